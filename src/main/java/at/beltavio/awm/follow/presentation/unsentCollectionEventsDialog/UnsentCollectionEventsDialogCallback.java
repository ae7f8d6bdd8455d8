/*
 * Adapts five static fragment handlers to the Kotlin one-argument function type, so one class can
 * serve as several listeners. The id chosen at construction decides which handler invoke() calls,
 * and the argument is cast to the type that handler expects.
 */
package at.beltavio.awm.follow.presentation.unsentCollectionEventsDialog;

import android.view.View;

import at.beltavio.awm.localdatasource.views.CollectionEventWithBinView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UnsentCollectionEventsDialogCallback implements Function1 {
    // Selects which fragment callback invoke() forwards to
    public final int callbackId;
    public final UnsentCollectionEventsDialogFragment fragment;

    public UnsentCollectionEventsDialogCallback(UnsentCollectionEventsDialogFragment unsentCollectionEventsDialogFragment, int i) {
        this.callbackId = i;
        this.fragment = unsentCollectionEventsDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 3 each pass an argument of a different type, so giving an id the wrong kind
        // of object throws ClassCastException at the cast.
        switch (this.callbackId) {
            case 0:
                return UnsentCollectionEventsDialogFragment.onCollectionEventClicked$lambda$15(this.fragment, (CollectionEventWithBinView) obj);
            case 1:
                return UnsentCollectionEventsDialogFragment.onSyncingChanged$lambda$14(this.fragment, (Boolean) obj);
            case 2:
                return UnsentCollectionEventsDialogFragment.onItemsChanged$lambda$13(this.fragment, (List) obj);
            case 3:
                return UnsentCollectionEventsDialogFragment.onCloseClicked$lambda$12(this.fragment, (View) obj);
            // Any id other than 0 to 3 lands here, so an unexpected id such as 7 still calls the
            // sync handler instead of failing.
            default:
                return UnsentCollectionEventsDialogFragment.onSyncClicked$lambda$11(this.fragment, (View) obj);
        }
    }
}
