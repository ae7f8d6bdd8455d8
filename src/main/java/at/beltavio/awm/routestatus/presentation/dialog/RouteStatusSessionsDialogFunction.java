/*
 * Serves as the Kotlin function behind three RouteStatusSessionsDialogFragment actions. invoke
 * casts its argument according to the selector, calls the fragment's static handler and returns
 * its result. Selectors 0 and 1 take a clicked View for confirm and deny, and any other selector
 * takes the RouteStatusSession to select.
 */
package at.beltavio.awm.routestatus.presentation.dialog;

import android.view.View;

import at.beltavio.awm.routestatus.domain.entity.RouteStatusSession;

import kotlin.jvm.functions.Function1;

public final class RouteStatusSessionsDialogFunction implements Function1 {
	public final RouteStatusSessionsDialogFragment fragment;
	public RouteStatusSessionsDialogFunction(RouteStatusSessionsDialogFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(final Object selected) {
		Object unboxReturn = selected;
		switch(this.selector){
			case 0:
				return RouteStatusSessionsDialogFragment.onConfirmSessionClick(fragment, (View)unboxReturn);
			case 1:
				return RouteStatusSessionsDialogFragment.onDenySessionClick(fragment, (View)unboxReturn);
			default:
				//param0 is RouteStatusSession target
				return RouteStatusSessionsDialogFragment.selectRouteStatus(fragment, (RouteStatusSession)unboxReturn);
		}
	}
	public final int selector;
}
