/*
 * Acts as a Kotlin single-argument callback for NumberDialogFragment and forwards each value to
 * one of four static handlers selected by the fixed caseIndex. Indices 0 and 1 expect a View, 2 a
 * NavigationEvent, and any other index a Boolean for updateConfirmButton. The handler's result is
 * returned unchanged.
 */
package at.beltavio.shared.presentation.dialogs.number;

import android.view.View;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

import kotlin.jvm.functions.Function1;

public final class NumberDialogDispatcher implements Function1 {

    public final int caseIndex;
    public final NumberDialogFragment fragment;

    public  NumberDialogDispatcher(NumberDialogFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj){
        return switch (caseIndex) {
            case 0 -> NumberDialogFragment.cancelClick(fragment, (View) obj);
            case 1 -> NumberDialogFragment.confirmClick(fragment, (View) obj);
            case 2 -> NumberDialogFragment.handleNavigationEvent(fragment, (NavigationEvent) obj);
            default -> NumberDialogFragment.updateConfirmButton(fragment, (Boolean) obj);
        };

    }
}
