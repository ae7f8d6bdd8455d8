/*
 * Routes one-argument callbacks to static handlers of OfflineMapSelectionDialogFragment and passes
 * the fragment held since construction. The selector picks between two list handlers and a
 * navigation event handler.
 */
package at.beltavio.shared.offlineMaps.presentation.mapSelection;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OfflineMapSelectionFunction implements Function1 {
    public final int selector;
    public final OfflineMapSelectionDialogFragment fragment;

    public OfflineMapSelectionFunction(OfflineMapSelectionDialogFragment offlineMapSelectionDialogFragment, int i) {
        this.selector = i;
        this.fragment = offlineMapSelectionDialogFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0:
                return OfflineMapSelectionDialogFragment.o(fragment, (List) p0);
            case 1:
                return OfflineMapSelectionDialogFragment.q(fragment, (List) p0);
            // Every selector other than 0 or 1 casts its argument to NavigationEvent, so a List
            // given here throws ClassCastException.
            default:
                return OfflineMapSelectionDialogFragment.s(fragment, (NavigationEvent) p0);
        }
    }
}
