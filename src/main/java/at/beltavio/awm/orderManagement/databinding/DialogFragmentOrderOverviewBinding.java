/*
 * Gives typed access to the views of the dialog_fragment_order_overview layout, which shows a
 * from/to pair, a title, a hint, an order list inside a refresh layout, and a loading overlay over
 * a LinearLayout root. inflate produces the root and hands it to bind. bind resolves every child
 * once and fails on the first one it cannot find, so the public fields of any instance are all
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.beltavio.awm.orderManagement.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentOrderOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fromTitle;

  @NonNull
  public final TextView fromValue;

  @NonNull
  public final TextView hint;

  /**
   * Typed only as View: bind does no cast for it, so callers get only the plain View API unless
   * they cast it themselves.
   */
  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toTitle;

  @NonNull
  public final TextView toValue;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogFragmentOrderOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fromTitle, @NonNull TextView fromValue, @NonNull TextView hint,
      @NonNull View loadingOverlay, @NonNull RecyclerView ordersList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView title, @NonNull TextView toTitle,
      @NonNull TextView toValue) {
    this.rootView = rootView;
    this.fromTitle = fromTitle;
    this.fromValue = fromValue;
    this.hint = hint;
    this.loadingOverlay = loadingOverlay;
    this.ordersList = ordersList;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.toTitle = toTitle;
    this.toValue = toValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOrderOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's own layout
    // parameters from the XML have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOrderOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: attaching here would make LayoutInflater return the parent, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.dialog_fragment_order_overview, parent, false);
    // When attaching, parent must be non-null. The add happens after inflation, and the inflated
    // root is still the view that gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOrderOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if loading_overlay is
    // absent, id still holds R.id.loading_overlay when the block exits, and orders_list and the
    // views after it are not searched.
    missingId: {
      id = R.id.from_title;
      TextView fromTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromTitle == null) {
        break missingId;
      }

      id = R.id.from_value;
      TextView fromValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromValue == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      // No cast, unlike the other lookups, so any view class under this id is accepted.
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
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

      id = R.id.to_title;
      TextView toTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toTitle == null) {
        break missingId;
      }

      id = R.id.to_value;
      TextView toValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogFragmentOrderOverviewBinding((LinearLayout) rootView, fromTitle, fromValue,
          hint, loadingOverlay, ordersList, refreshLayout, title, toTitle, toValue);
    }
    // Only reached by a break. The exception message carries the package:type/entry name of the
    // last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
