/*
 * Turns a one-argument callback that receives a Boolean into a call on BulkyWasteDetailFragment.
 * It carries the fragment and an int value captured at construction, and kind picks which of two
 * fragment methods runs.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail;

import kotlin.jvm.functions.Function1;

public final class BulkyWasteDetailBooleanFunction implements Function1 {
    public final int kind;

    public final BulkyWasteDetailFragment fragment;
    /**
     * Passed unchanged as the int argument to whichever fragment method kind selects.
     */
    public final int value;

    public BulkyWasteDetailBooleanFunction(BulkyWasteDetailFragment fragment, int value, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.value = value;

    }

    @Override
    public final Object invoke(Object object) {
        // Only kind 0 marks the item done; every other kind, negatives included, resets it. The
        // argument is unboxed, so it must be a non-null Boolean.
        switch(kind) {
            case 0:
                return BulkyWasteDetailFragment.markOrderItemDoneOnConfirm(fragment, value, ((Boolean)object).booleanValue());
            default:
                return BulkyWasteDetailFragment.resetOrderItemOnConfirm(fragment, value, ((Boolean)object).booleanValue());
        }
    }
}
