/*
 * Bundles a V_2 instance and a BulkyWasteViewModel into a Kotlin Function1, so each invoke passes
 * both, together with the argument, to one of two static view-model handlers chosen by the
 * selector.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste;

import androidx.lifecycle.V_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BulkyWasteViewModelFunction implements Function1 {
    public final int selector;

    public final V_2 liveData;
    public final BulkyWasteViewModel viewModel;

    public BulkyWasteViewModelFunction(V_2 liveData, BulkyWasteViewModel bulkyWasteViewModel, int selector) {
        this.selector = selector;
        this.liveData = liveData;
        this.viewModel = bulkyWasteViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                String str = (String) value;
                return BulkyWasteViewModel.applySortTypePreference(this.liveData, this.viewModel, str);
            // Any selector other than 0 casts the argument to a List and passes it to updateTitle.
            default:
                List list = (List) value;
                return BulkyWasteViewModel.updateTitle(this.liveData, this.viewModel, list);
        }
    }
}
