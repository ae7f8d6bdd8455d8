/*
 * Holds typed references to one route status list row: a frame root whose children are a content
 * layout and text views for address, datetime, sequence number, status and vehicles. inflate
 * creates the row from its layout resource and passes it to bind. bind looks up each of the six
 * children by ID in a fixed order and builds the holder only if none is missing. Row code reads
 * and fills the public fields, and getRoot returns the frame to place in a list.
 */
package at.beltavio.awm.tourstatus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.beltavio.awm.tourstatus.R;

import androidx.viewbinding.ViewBinding;

/**
 * This binding class is used to bind the root view of the item_route_status layout.
 * 
 * The layout should be inflated with the  inflate
 * method and the root view can be accessed with the  getRoot
 * method after inflation. Alternatively the  bind method binds
 * an already inflated root view.
 */
public final class ItemRouteStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView sequenceNumber;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView vehicles;

  private ItemRouteStatusBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout content, @NonNull TextView datetime,
      @NonNull TextView sequenceNumber, @NonNull TextView status, @NonNull TextView vehicles) {
    this.rootView = rootView;
    this.address = address;
    this.content = content;
    this.datetime = datetime;
    this.sequenceNumber = sequenceNumber;
    this.status = status;
    this.vehicles = vehicles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row get layout params suited to it while attaching stays under
    // the caller's control. With attachToParent set to true, a non-null parent is required.
    View root = inflater.inflate(R.layout.item_route_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run address, content, datetime, sequence_number, status, vehicles, and id always
    // holds the last ID tried. So the first absent child is the one reported, e.g. datetime when
    // address and content exist but datetime does not.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.sequence_number;
      TextView sequenceNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sequenceNumber == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.vehicles;
      TextView vehicles = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vehicles == null) {
        break missingId;
      }

      // Succeeds only for a FrameLayout root; another root type throws ClassCastException after
      // all six children were found.
      return new ItemRouteStatusBinding((FrameLayout) rootView, address, content, datetime,
          sequenceNumber, status, vehicles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
