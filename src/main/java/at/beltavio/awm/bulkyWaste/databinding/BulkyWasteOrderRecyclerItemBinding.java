/*
 * Holds direct references to the views of the bulky_waste_order_recycler_item layout: a
 * ConstraintLayout root, seven TextViews and one status View. A list row can then be filled
 * without repeated lookups. Both inflate overloads end in bind, which resolves every child by id
 * once and throws as soon as one is absent. An instance only stores what bind found and exposes it
 * through final fields and getRoot.
 */
package at.beltavio.awm.bulkyWaste.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.beltavio.awm.bulkyWaste.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("RedundantSuppression")
public final class BulkyWasteOrderRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulkyWasteOrderItemAddress;

  @NonNull
  public final TextView bulkyWasteOrderItemAddressPickupPointDescription;

  @NonNull
  public final TextView bulkyWasteOrderItemCustomer;

  @NonNull
  public final TextView bulkyWasteOrderItemDescription;

  @NonNull
  public final TextView bulkyWasteOrderItemName;

  @NonNull
  public final TextView bulkyWasteOrderItemPickupPointDescription;

  @NonNull
  public final TextView sequenceText;

  /**
   * Looked up as a plain View rather than cast to TextView, so any view type with this id
   * satisfies the binding.
   */
  @NonNull
  public final View statusIcon;

  private BulkyWasteOrderRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bulkyWasteOrderItemAddress,
      @NonNull TextView bulkyWasteOrderItemAddressPickupPointDescription,
      @NonNull TextView bulkyWasteOrderItemCustomer,
      @NonNull TextView bulkyWasteOrderItemDescription, @NonNull TextView bulkyWasteOrderItemName,
      @NonNull TextView bulkyWasteOrderItemPickupPointDescription,
      @NonNull TextView sequenceText, @NonNull View statusIcon) {
    this.rootView = rootView;
    this.bulkyWasteOrderItemAddress = bulkyWasteOrderItemAddress;
    this.bulkyWasteOrderItemAddressPickupPointDescription = bulkyWasteOrderItemAddressPickupPointDescription;
    this.bulkyWasteOrderItemCustomer = bulkyWasteOrderItemCustomer;
    this.bulkyWasteOrderItemDescription = bulkyWasteOrderItemDescription;
    this.bulkyWasteOrderItemName = bulkyWasteOrderItemName;
    this.bulkyWasteOrderItemPickupPointDescription = bulkyWasteOrderItemPickupPointDescription;
    this.sequenceText = sequenceText;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulkyWasteOrderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly in addView.
   * The inflater is always told not to attach, and attaching is done afterwards. The parent still
   * supplies layout params, and bind receives the item root itself rather than the parent.
   */
  @NonNull
  public static BulkyWasteOrderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bulky_waste_order_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulkyWasteOrderRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bulky_waste_order_item_address;
      TextView bulkyWasteOrderItemAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bulkyWasteOrderItemAddress == null) {
        break missingId;
      }

      id = R.id.bulky_waste_order_item_address_pickup_point_description;
      TextView bulkyWasteOrderItemAddressPickupPointDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bulkyWasteOrderItemAddressPickupPointDescription == null) {
        break missingId;
      }

      id = R.id.bulky_waste_order_item_customer;
      TextView bulkyWasteOrderItemCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bulkyWasteOrderItemCustomer == null) {
        break missingId;
      }

      id = R.id.bulky_waste_order_item_description;
      TextView bulkyWasteOrderItemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bulkyWasteOrderItemDescription == null) {
        break missingId;
      }

      id = R.id.bulky_waste_order_item_name;
      TextView bulkyWasteOrderItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bulkyWasteOrderItemName == null) {
        break missingId;
      }

      id = R.id.bulky_waste_order_item_pickup_point_description;
      TextView bulkyWasteOrderItemPickupPointDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bulkyWasteOrderItemPickupPointDescription == null) {
        break missingId;
      }

      id = R.id.sequence_text;
      TextView sequenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sequenceText == null) {
        break missingId;
      }

      id = R.id.status_icon;
      View statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new BulkyWasteOrderRecyclerItemBinding((ConstraintLayout) rootView,
          bulkyWasteOrderItemAddress, bulkyWasteOrderItemAddressPickupPointDescription,
          bulkyWasteOrderItemCustomer, bulkyWasteOrderItemDescription, bulkyWasteOrderItemName,
          bulkyWasteOrderItemPickupPointDescription, sequenceText, statusIcon);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
