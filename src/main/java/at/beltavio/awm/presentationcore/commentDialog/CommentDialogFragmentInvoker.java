/*
 * Routes one-argument callbacks to static handlers on CommentDialogFragment, so a single class can
 * serve as many different listeners. Each instance pairs one fragment with one fixed kind. invoke
 * casts its argument to the type that kind's handler takes, passes the fragment first, and returns
 * the handler's result unchanged.
 */
package at.beltavio.awm.presentationcore.commentDialog;

import android.view.View;

import at.beltavio.awm.presentationcore.models.CollectionPointDistance;
import at.beltavio.awm.presentationcore.models.CommentBin;

import kotlin.jvm.functions.Function1;

public final class CommentDialogFragmentInvoker implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always calls the same handler.
     */
    public final int kind;
    public final CommentDialogFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 16 each select one handler, and any other value, such as 17 or -1, falls to
        // the bin input visibility handler. The cast follows kind: a View for the click kinds 2 to
        // 11, a Boolean for kinds 0, 12 to 15 and the default, a CollectionPointDistance for 1 and
        // a CommentBin for 16. An argument of the wrong type throws ClassCastException before any
        // handler runs, while null passes every cast.
        switch (kind) {
            case 0:
                return CommentDialogFragment.onBinInputClearVisibilityChanged(fragment, (Boolean) obj);
            case 1:
                return CommentDialogFragment.onSelectedCollectionPointChanged(fragment, (CollectionPointDistance) obj);
            case 2:
                return CommentDialogFragment.onBinInputClick(fragment, (View) obj);
            case 3:
                return CommentDialogFragment.onCollectionPointInputClick(fragment, (View) obj);
            case 4:
                return CommentDialogFragment.onCaptureImageClick(fragment, (View) obj);
            case 5:
                return CommentDialogFragment.onQuickCommentBinNotAccessibleClick(fragment, (View) obj);
            case 6:
                return CommentDialogFragment.onQuickCommentBinMissingClick(fragment, (View) obj);
            case 7:
                return CommentDialogFragment.onQuickCommentBinLockedClick(fragment, (View) obj);
            case 8:
                return CommentDialogFragment.onQuickCommentBinOverfilledClick(fragment, (View) obj);
            case 9:
                return CommentDialogFragment.onCollectionPointClearClick(fragment, (View) obj);
            case 10:
                return CommentDialogFragment.onBinClearClick(fragment, (View) obj);
            case 11:
                return CommentDialogFragment.onSaveClick(fragment, (View) obj);
            case 12:
                return CommentDialogFragment.onCollectionPointInputEnabledChanged(fragment, (Boolean) obj);
            case 13:
                return CommentDialogFragment.onCollectionPointInputVisibilityChanged(fragment, (Boolean) obj);
            case 14:
                return CommentDialogFragment.onBinInputClearShownChanged(fragment, (Boolean) obj);
            case 15:
                return CommentDialogFragment.onCollectionPointClearVisibilityChanged(fragment, (Boolean) obj);
            case 16:
                return CommentDialogFragment.onSelectedBinChanged(fragment, (CommentBin) obj);
            default:
                return CommentDialogFragment.onBinInputVisibilityChanged(fragment, (Boolean) obj);
        }
    }

    public CommentDialogFragmentInvoker(CommentDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
