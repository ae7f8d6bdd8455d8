/*
 * Dispatches a single-argument callback to one of eight static BulkyWasteDetailFragment methods
 * and returns what that method returns. The choice is fixed by the kind set at construction, and
 * each case casts the argument to the type its target expects: a Boolean for confirmations and
 * flags, a Uri, or an Integer.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class BulkyWasteDetailFunction implements Function1 {
    public final int kind;
    public final BulkyWasteDetailFragment fragment;

    public BulkyWasteDetailFunction(BulkyWasteDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 to 6 are matched one by one, and any other value runs setEmployeeMenuVisible.
        // Cases 0, 2 and 3 unbox the Boolean, so a null argument throws there. Cases 1, 5 and the
        // default pass the Boolean object through boxed.
        switch(kind) {
            case 0:
                return BulkyWasteDetailFragment.onLastOrderItemOtherOpenConfirmed(fragment, ((Boolean)object).booleanValue());
            case 1:
                return BulkyWasteDetailFragment.updateProgressDialog(fragment, (Boolean) object);
            case 2:
                return BulkyWasteDetailFragment.onLastOrderItemNoOtherOpenConfirmed(fragment, ((Boolean)object).booleanValue());
            case 3:
                return BulkyWasteDetailFragment.onInstallMapsConfirmed(fragment, ((Boolean)object).booleanValue());
            case 4:
                return BulkyWasteDetailFragment.setDemoGpsControlsVisible(fragment, (Uri)object);
            case 5:
                return BulkyWasteDetailFragment.updateDemoGpsMenuTitle(fragment, (Boolean) object);
            case 6:
                return BulkyWasteDetailFragment.updateWirelessIcons(fragment, (Integer) object);
            default:
                return BulkyWasteDetailFragment.setEmployeeMenuVisible(fragment, (Boolean) object);
        }
    }
}
