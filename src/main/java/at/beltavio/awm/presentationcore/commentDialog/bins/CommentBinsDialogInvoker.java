/*
 * Exposes a CommentBinsDialogViewModel as a no-argument function: invoke returns getTitle when
 * kind is 0 and getBins for any other kind, calling the getter again on every invoke.
 */
package at.beltavio.awm.presentationcore.commentDialog.bins;

import kotlin.jvm.functions.Function0;

public final class CommentBinsDialogInvoker implements Function0 {
    public final int kind;
    public final CommentBinsDialogViewModel model;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CommentBinsDialogViewModel.getTitle(model);
            default:
                return CommentBinsDialogViewModel.getBins(model);
        }
    }

    public CommentBinsDialogInvoker(CommentBinsDialogViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }
}
