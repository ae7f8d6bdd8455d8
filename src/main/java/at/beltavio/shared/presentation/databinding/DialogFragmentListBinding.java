/*
 * Gives typed access to the dialog_fragment_list layout: a title and subtitle, a TextInputLayout
 * with its TextInputEditText, a RecyclerView for the entries and a text view for the empty state.
 * inflate creates the layout and passes it to bind. bind resolves all six children before
 * constructing the object, so either every field is set or no binding is created.
 */
package at.beltavio.shared.presentation.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.shared.presentation.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentListBinding implements ViewBinding {

  /**
   * Private and returned by getRoot; it is the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The explicit cast in bind throws ClassCastException if the view with this id is not a
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView dialogFragmentListList;

  @NonNull
  public final TextView dialogFragmentListSubTitle;

  @NonNull
  public final TextView dialogFragmentListTitle;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  private DialogFragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogFragmentListList, @NonNull TextView dialogFragmentListSubTitle,
      @NonNull TextView dialogFragmentListTitle, @NonNull TextView emptyText,
      @NonNull TextInputEditText searchInput, @NonNull TextInputLayout searchInputLayout) {
    this.rootView = rootView;
    this.dialogFragmentListList = dialogFragmentListList;
    this.dialogFragmentListSubTitle = dialogFragmentListSubTitle;
    this.dialogFragmentListTitle = dialogFragmentListTitle;
    this.emptyText = emptyText;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means layout parameters on the root are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root, which bind needs; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block early so the id of the missing view can be reported.
    int id;
    // Because the lookups are checked in sequence, if empty_text and search_input are both absent
    // the error names only empty_text.
    missingId: {
      id = R.id.dialog_fragment_list_list;
      RecyclerView dialogFragmentListList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentListList == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_list_sub_title;
      TextView dialogFragmentListSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentListSubTitle == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_list_title;
      TextView dialogFragmentListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentListTitle == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_input_layout;
      TextInputLayout searchInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the given root is of another type.
      return new DialogFragmentListBinding((LinearLayout) rootView, dialogFragmentListList,
          dialogFragmentListSubTitle, dialogFragmentListTitle, emptyText, searchInput,
          searchInputLayout);
    }
    // For a missing search_input_layout the message is the fixed prefix followed by the package
    // name and :id/search_input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
