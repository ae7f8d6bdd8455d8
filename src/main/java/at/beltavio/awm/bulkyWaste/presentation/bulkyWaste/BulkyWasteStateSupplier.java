/*
 * Supplies values for a BulkyWasteFragment on demand through Kotlin's Function0: each invoke calls
 * one of three static fragment factories or actions, picked by the selector, and returns its
 * result.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste;

import kotlin.jvm.functions.Function0;

public final class BulkyWasteStateSupplier implements Function0 {
    public final int selector;

    public final BulkyWasteFragment fragment;

    public BulkyWasteStateSupplier(BulkyWasteFragment bulkyWasteFragment, int selector) {
        this.selector = selector;
        this.fragment = bulkyWasteFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BulkyWasteFragment.createOrdersAdapter(this.fragment);
            case 1:
                return BulkyWasteFragment.createExternalDeviceDriverPreference(this.fragment);
            // Every selector other than 0 or 1 runs resetAndMoveHome.
            default:
                return BulkyWasteFragment$onViewCreated$1.resetAndMoveHome(this.fragment);
        }
    }
}
