/*
 * Wraps a fragment and a list position into a no-argument Kotlin Function0, so the position
 * captured at construction is passed later to one of three navigation handlers on
 * BulkyWasteFragment, chosen by selector.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste;

import kotlin.jvm.functions.Function0;

public final class BulkyWasteIndexedSupplier implements Function0 {
    public final int selector;

    public final int index;

    public final BulkyWasteFragment fragment;

    public BulkyWasteIndexedSupplier(BulkyWasteFragment bulkyWasteFragment, int index, int selector) {
        this.selector = selector;
        this.fragment = bulkyWasteFragment;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        int index = this.index;
        BulkyWasteFragment bulkyWasteFragment = this.fragment;
        switch (selector) {
            case 0:
                return BulkyWasteFragment.startNavigationFromList(bulkyWasteFragment, index);
            case 1:
                return BulkyWasteFragment.startGoogleNavigationFromList(bulkyWasteFragment, index);
            // Any selector other than 0 or 1 opens the engine chooser for the same index.
            default:
                return BulkyWasteFragment.showNavigationEngineChooser(bulkyWasteFragment, index);
        }
    }
}
