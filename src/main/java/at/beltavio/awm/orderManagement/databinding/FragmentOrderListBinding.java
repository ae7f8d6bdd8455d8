/*
 * Gives typed access to the views of the fragment_order_list layout, whose root is a
 * ConstraintLayout. The layout holds a toolbar inside an app bar, three chips, and an order list
 * inside a refresh layout. inflate builds the root and passes it to bind. bind fetches the seven
 * children in a fixed order and either returns a binding with all of them set or throws, naming
 * the first id it could not find.
 */
package at.beltavio.awm.orderManagement.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.beltavio.awm.orderManagement.R;
import at.beltavio.shared.presentation.view.TrackableToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip filterBinChangeOrdersChip;

  @NonNull
  public final Chip filterComplaintOrdersChip;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Chip sortTypeChip;

  @NonNull
  public final TrackableToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Private; instances come only from bind, once all seven lookups have returned non-null views.
   */
  private FragmentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip filterBinChangeOrdersChip, @NonNull Chip filterComplaintOrdersChip,
      @NonNull RecyclerView orderList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Chip sortTypeChip, @NonNull TrackableToolbar toolbar,
      @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.filterBinChangeOrdersChip = filterBinChangeOrdersChip;
    this.filterComplaintOrdersChip = filterComplaintOrdersChip;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.sortTypeChip = sortTypeChip;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout root itself, which is what bind
    // expects; the parent, when given, only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Setting id before each lookup is what lets the code after the block report which view was
    // missing. The order matters: with both chips present but order_list absent, the message names
    // order_list.
    missingId: {
      id = R.id.filter_bin_change_orders_chip;
      Chip filterBinChangeOrdersChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (filterBinChangeOrdersChip == null) {
        break missingId;
      }

      id = R.id.filter_complaint_orders_chip;
      Chip filterComplaintOrdersChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (filterComplaintOrdersChip == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sort_type_chip;
      Chip sortTypeChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (sortTypeChip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast fails with ClassCastException if the view with this id is a plain Toolbar and not
      // the trackable subclass; the Chip and AppBarLayout casts have the same requirement.
      TrackableToolbar toolbar = (TrackableToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentOrderListBinding((ConstraintLayout) rootView, filterBinChangeOrdersChip,
          filterComplaintOrdersChip, orderList, refreshLayout, sortTypeChip, toolbar, toolbarLayout);
    }
    // Only a break leads here, with id naming the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
