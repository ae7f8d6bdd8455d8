/*
 * Turns a CommentCollectionPointsDialogFragment into a one-argument callback. Kind 0 hands a
 * CollectionPointDistance to the fragment's pick handler, and any other kind passes a Boolean to
 * its search-all state handler.
 */
package at.beltavio.awm.presentationcore.commentDialog.collectionpoints;

import at.beltavio.awm.presentationcore.models.CollectionPointDistance;

import kotlin.jvm.functions.Function1;

public final class CommentCollectionPointsInvoker implements Function1 {
    public final int kind;
    public final CommentCollectionPointsDialogFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The cast follows kind, so an argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return CommentCollectionPointsDialogFragment.onCollectionPointPicked(fragment, (CollectionPointDistance) obj);
            default:
                return CommentCollectionPointsDialogFragment.onSearchAllStateChanged(fragment, (Boolean) obj);
        }
    }

    public CommentCollectionPointsInvoker(CommentCollectionPointsDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
