/*
 * Pairs an OfflineMapsFragment with a selector so that one Function1 type can serve as many
 * different fragment callbacks. On each invoke the argument is cast to the type the selected
 * static handler takes, then passed with the fragment, and that handler's result is returned. The
 * payloads include strings, integers, lists, a loading state, navigation events, a map package
 * wrapper, dialog builders and views.
 */
package at.beltavio.shared.offlineMaps.presentation.installedMaps;

import android.view.View;

import at.beltavio.shared.core.viewmodel.NavigationEvent;
import at.beltavio.shared.offlineMaps.data.MapPackageWrapper;
import at.beltavio.shared.presentation.dialogs.BeltavioMaterialAlertDialogBuilder;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OfflineMapsFunction implements Function1 {
    public final int selector;
    /**
     * Passed as the first argument of every handler, and strongly referenced for as long as this
     * function object is reachable.
     */
    public final OfflineMapsFragment fragment;

    public OfflineMapsFunction(OfflineMapsFragment offlineMapsFragment, int i) {
        this.selector = i;
        this.fragment = offlineMapsFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0:
                return OfflineMapsFragment.x(fragment, (String) p0);
            case 1:
                return OfflineMapsFragment.v(fragment, (Integer) p0);
            case 2:
                return OfflineMapsFragment.F(fragment, (List) p0);
            case 3:
                return OfflineMapsFragment.w(fragment, (OfflineMapsViewModel.LoadingState) p0);
            case 4:
                return OfflineMapsFragment.n(fragment, (NavigationEvent) p0);
            case 5:
                return OfflineMapsFragment.J(fragment, (MapPackageWrapper) p0);
            case 6:
                return OfflineMapsFragment.r(fragment, (BeltavioMaterialAlertDialogBuilder) p0);
            case 7:
                return OfflineMapsFragment.u(fragment, (BeltavioMaterialAlertDialogBuilder) p0);
            case 8:
                return OfflineMapsFragment.D(fragment, (View) p0);
            case 9:
                return OfflineMapsFragment.y(fragment, (View) p0);
            // Selector 2 and every selector outside 0 to 9 both take a List but reach different
            // handlers, so the number decides the target, not the payload type.
            default:
                return OfflineMapsFragment.G(fragment, (List) p0);
        }
    }
}
