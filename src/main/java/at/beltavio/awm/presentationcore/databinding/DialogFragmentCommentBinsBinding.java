/*
 * Holds the views of the comment bins dialog layout: a search text field inside its
 * TextInputLayout and a RecyclerView. inflate builds the view tree and hands it to bind, which
 * looks up all three children by id and throws a NullPointerException naming the first one absent,
 * so an instance always carries non-null views.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.presentationcore.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentCommentBinsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView searchRecyclerView;

    @NonNull
    public final TextInputEditText searchTextInputEditText;

    @NonNull
    public final TextInputLayout searchTextInputLayout;

    private DialogFragmentCommentBinsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView searchRecyclerView,
            @NonNull TextInputEditText searchTextInputEditText,
            @NonNull TextInputLayout searchTextInputLayout) {
        this.rootView = rootView;
        this.searchRecyclerView = searchRecyclerView;
        this.searchTextInputEditText = searchTextInputEditText;
        this.searchTextInputLayout = searchTextInputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentCommentBinsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentCommentBinsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards; parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fragment_comment_bins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentCommentBinsBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.searchRecyclerView;
            // findChildViewById searches below rootView; a view of another type under this id
            // fails the cast with ClassCastException.
            RecyclerView searchRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (searchRecyclerView == null) {
                break missingId;
            }

            id = R.id.searchTextInputEditText;
            TextInputEditText searchTextInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchTextInputEditText == null) {
                break missingId;
            }

            id = R.id.searchTextInputLayout;
            TextInputLayout searchTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchTextInputLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; rootView must itself be a
            // ConstraintLayout or this cast throws.
            return new DialogFragmentCommentBinsBinding((ConstraintLayout) rootView,
                    searchRecyclerView, searchTextInputEditText, searchTextInputLayout);
        }
        // getResourceName gives the full package:type/name of the id, so the message names the
        // missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
