/*
 * Forwards fragment results to CommentDialogFragment: kind 0 sends them to the collection point
 * result handler, and any other kind sends them to the bin selection handler.
 */
package at.beltavio.awm.presentationcore.commentDialog;

import android.os.Bundle;

import androidx.fragment.app.t0_2;

public final class CommentDialogResultListener implements t0_2 {
    public final int kind;
    public final CommentDialogFragment fragment;

    @Override
    public final void e(Bundle result, String request) {
        switch (kind) {
            case 0:
                CommentDialogFragment.onCollectionPointResult(fragment, request, result);
                return;
            default:
                CommentDialogFragment.onBinSelectionResult(fragment, request, result);
                return;
        }
    }

    public CommentDialogResultListener(CommentDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
