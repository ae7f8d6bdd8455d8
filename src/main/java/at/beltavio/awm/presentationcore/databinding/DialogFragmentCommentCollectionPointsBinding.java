/*
 * Holds direct references to the views of the comment collection points dialog layout: a progress
 * indicator, a chip, a RecyclerView, and a text input with its layout, all under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by id and
 * fails fast with the resource name of the first one it cannot find. So a layout edit that drops
 * or renames one of these views surfaces at bind time rather than as a later null.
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
import androidx.viewbinding.ViewBinding;

import at.beltavio.awm.presentationcore.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFragmentCommentCollectionPointsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view passed in to ConstraintLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final Chip searchAllSwitch;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextInputEditText searchTextInputEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  private DialogFragmentCommentCollectionPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull Chip searchAllSwitch,
      @NonNull RecyclerView searchRecyclerView, @NonNull TextInputEditText searchTextInputEditText,
      @NonNull TextInputLayout searchTextInputLayout) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.searchAllSwitch = searchAllSwitch;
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
  public static DialogFragmentCommentCollectionPointsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommentCollectionPointsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind always receives the layout
    // root rather than the parent. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(at.beltavio.awm.presentationcore.R.layout.dialog_fragment_comment_collection_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCommentCollectionPointsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Views are checked in this fixed order, so when several are missing only the first one's id
      // is reported.
      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.searchAllSwitch;
      Chip searchAllSwitch = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (searchAllSwitch == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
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

      // Reached only when all five lookups returned a view.
      return new DialogFragmentCommentCollectionPointsBinding((ConstraintLayout) rootView,
          progressIndicator, searchAllSwitch, searchRecyclerView, searchTextInputEditText,
          searchTextInputLayout);
    }
    // getResourceName gives the full package:type/name form, for example a name ending in
    // id/searchAllSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
