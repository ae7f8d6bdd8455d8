/*
 * Gives typed access to the views of the dialog_fragment_order_list_change layout, whose root must
 * be a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required child once by id and stores it in a final field, so callers read the
 * confirm button, header texts, list and refresh layout directly instead of calling findViewById.
 * If any of the nine children is missing, bind throws, so an instance that exists always holds all
 * of them.
 */
package at.beltavio.awm.orderManagement.databinding;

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

import at.beltavio.awm.orderManagement.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentOrderListChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is private, so callers reach the root only through the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackableMaterialButton confirmButton;

  @NonNull
  public final TextView headerChangeAddCount;

  @NonNull
  public final TextView headerChangeRemoveCount;

  @NonNull
  public final TextView headerChangeTitle;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to create an instance, and every view has passed its null
   * check before it gets here.
   */
  private DialogFragmentOrderListChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TrackableMaterialButton confirmButton, @NonNull TextView headerChangeAddCount,
      @NonNull TextView headerChangeRemoveCount, @NonNull TextView headerChangeTitle,
      @NonNull ConstraintLayout headerContainer, @NonNull TextView hint,
      @NonNull RecyclerView ordersList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.headerChangeAddCount = headerChangeAddCount;
    this.headerChangeRemoveCount = headerChangeRemoveCount;
    this.headerChangeTitle = headerChangeTitle;
    this.headerContainer = headerContainer;
    this.hint = hint;
    this.ordersList = ordersList;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOrderListChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container; use the
    // three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOrderListChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // inflated root when it attaches; here the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_order_list_change, parent, false);
    // Attaching requires a non-null parent. The view is added after inflation so that bind still
    // receives the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOrderListChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each id is assigned before its lookup, so a break leaves id set to the view that failed. The
    // checks run in field order: if confirm_button is found but header_change_add_count is not,
    // the error names header_change_add_count and the later views are never searched.
    missingId: {
      id = R.id.confirm_button;
      TrackableMaterialButton confirmButton = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.header_change_add_count;
      TextView headerChangeAddCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerChangeAddCount == null) {
        break missingId;
      }

      id = R.id.header_change_remove_count;
      TextView headerChangeRemoveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerChangeRemoveCount == null) {
        break missingId;
      }

      id = R.id.header_change_title;
      TextView headerChangeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerChangeTitle == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.orders_list;
      RecyclerView ordersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      // A child found under the right id but of another class fails the same way at its own cast.
      return new DialogFragmentOrderListChangeBinding((LinearLayout) rootView, confirmButton,
          headerChangeAddCount, headerChangeRemoveCount, headerChangeTitle, headerContainer, hint,
          ordersList, refreshLayout, title);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name, so the exception message names the resource and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
