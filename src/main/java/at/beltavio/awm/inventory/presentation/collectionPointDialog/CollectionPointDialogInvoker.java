/*
 * Acts as a one-argument function for CollectionPointDialogFragment: kind 0 forwards a
 * NavigationEvent, and any other kind forwards a View to the current position click handler.
 */
package at.beltavio.awm.inventory.presentation.collectionPointDialog;

import android.view.View;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

// synthetic class
public final class CollectionPointDialogInvoker implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ CollectionPointDialogFragment fragment;
    public /* synthetic */ CollectionPointDialogInvoker(CollectionPointDialogFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The chosen handler's result is returned as it is. The argument's type must match the
        // branch or the cast throws ClassCastException.
        switch(this.kind){
            case 0:
                return CollectionPointDialogFragment.handleNavigationEvent(this.fragment,(NavigationEvent) obj);
            default:
                return CollectionPointDialogFragment.onCurrentPositionClicked(this.fragment,(View) obj);
        }
    }
}
