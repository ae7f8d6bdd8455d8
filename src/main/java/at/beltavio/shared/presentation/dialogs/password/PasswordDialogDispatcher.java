/*
 * Acts as a Kotlin single-argument callback for PasswordDialogFragment and sends each value to one
 * of four static handlers chosen by the fixed caseIndex. Index 0 takes a Boolean for
 * onInputErrorChanged and 1 a NavigationEvent. Index 2 takes the clicked View for onCloseClick,
 * and any other index takes a View for onSubmitClick.
 */
package at.beltavio.shared.presentation.dialogs.password;

import android.view.View;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

import kotlin.jvm.functions.Function1;

public final class PasswordDialogDispatcher implements Function1 {

    public final int caseIndex;
    public final PasswordDialogFragment fragment;

    public PasswordDialogDispatcher(PasswordDialogFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        return switch (caseIndex) {
            case 0 -> PasswordDialogFragment.onInputErrorChanged(fragment, (Boolean) value);
            case 1 -> PasswordDialogFragment.handleNavigationEvent(fragment, (NavigationEvent) value);
            case 2 -> PasswordDialogFragment.onCloseClick(fragment, (View) value);
            default -> PasswordDialogFragment.onSubmitClick(fragment, (View) value);
        };

    }
}
