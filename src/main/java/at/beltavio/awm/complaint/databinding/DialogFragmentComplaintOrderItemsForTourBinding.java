/*
 * Holds typed references to the views of the dialog_fragment_complaint_order_items_for_tour
 * layout, whose root is a LinearLayout. inflate builds the view tree and hands it to bind. bind
 * looks up each of nine required children by id in a fixed order and builds the binding only when
 * all nine are found. If a lookup fails, bind throws a NullPointerException naming the resource of
 * the first missing id, so every public field of a returned binding is non-null.
 */
package at.beltavio.awm.complaint.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.beltavio.awm.complaint.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentComplaintOrderItemsForTourBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TrackableMaterialButton closeButton;

  /**
   * A ConstraintLayout found by id among the descendants of the root, a separate view from
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout complaintOrderItemsForTourDialogRoot;

  @NonNull
  public final LinearLayout emptyPlaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView refreshWarningTextView;

  @NonNull
  public final Chip sortTypeChip;

  @NonNull
  public final TextView title;

  private DialogFragmentComplaintOrderItemsForTourBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull TrackableMaterialButton closeButton,
      @NonNull ConstraintLayout complaintOrderItemsForTourDialogRoot,
      @NonNull LinearLayout emptyPlaceholder, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView refreshWarningTextView,
      @NonNull Chip sortTypeChip, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.closeButton = closeButton;
    this.complaintOrderItemsForTourDialogRoot = complaintOrderItemsForTourDialogRoot;
    this.emptyPlaceholder = emptyPlaceholder;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshWarningTextView = refreshWarningTextView;
    this.sortTypeChip = sortTypeChip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentComplaintOrderItemsForTourBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers that place the root themselves: there is no parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentComplaintOrderItemsForTourBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent, and
    // bind receives the right view. When attaching is requested, addView on the next line does it.
    View root = inflater.inflate(R.layout.dialog_fragment_complaint_order_items_for_tour, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentComplaintOrderItemsForTourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves that id behind. For example,
    // if recycler_view is absent, the first four lookups succeed, id becomes recycler_view, and
    // the remaining four views are never searched.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.close_button;
      TrackableMaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.complaint_order_items_for_tour_dialog_root;
      ConstraintLayout complaintOrderItemsForTourDialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (complaintOrderItemsForTourDialogRoot == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      LinearLayout emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refresh_warning_text_view;
      TextView refreshWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (refreshWarningTextView == null) {
        break missingId;
      }

      id = R.id.sort_type_chip;
      Chip sortTypeChip = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeChip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. If it is not, a
      // ClassCastException is thrown, but only after all nine lookups have succeeded.
      return new DialogFragmentComplaintOrderItemsForTourBinding((LinearLayout) rootView,
          actionBar, closeButton, complaintOrderItemsForTourDialogRoot, emptyPlaceholder,
          recyclerView, refreshLayout, refreshWarningTextView, sortTypeChip, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a changed or mismatched layout at bind time rather than on first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
