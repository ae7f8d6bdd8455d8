/*
 * Gives typed access to the views of the item_order_overview layout on a ConstraintLayout root: a
 * date, a title, a subtitle and a status icon. inflate creates the root and bind looks up the four
 * children in order. container is the root itself, so it and getRoot return the same object.
 */
package at.beltavio.awm.orderManagement.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.beltavio.awm.orderManagement.R;

import androidx.viewbinding.ViewBinding;

public final class ItemOrderOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the root at the start of bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderSubTitle;

  @NonNull
  public final TextView orderTitle;

  /**
   * Typed only as View, since bind applies no cast to it.
   */
  @NonNull
  public final View statusIcon;

  private ItemOrderOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView orderDate,
      @NonNull TextView orderSubTitle, @NonNull TextView orderTitle, @NonNull View statusIcon) {
    this.rootView = rootView;
    this.container = container;
    this.orderDate = orderDate;
    this.orderSubTitle = orderSubTitle;
    this.orderTitle = orderTitle;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so a container's layout parameters are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_order_overview, parent, false);
    // A non-null parent is required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Taken from the root first, before any id is assigned. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.order_date;
      // From here on, each id is set before its lookup, so if order_date is missing the message
      // names order_date.
      TextView orderDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_sub_title;
      TextView orderSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderSubTitle == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.status_icon;
      View statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // All four children are non-null here, so the binding is complete.
      return new ItemOrderOverviewBinding((ConstraintLayout) rootView, container, orderDate,
          orderSubTitle, orderTitle, statusIcon);
    }
    // Only reached through a break; getResourceName gives the package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
