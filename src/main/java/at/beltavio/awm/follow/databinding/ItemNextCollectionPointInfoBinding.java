/*
 * Wraps the item_next_collection_point_info layout, a LinearLayout holding four TextViews, and
 * exposes each of them as a field. inflate builds the view tree and hands it to bind. bind looks
 * up every required child by id and either returns a complete binding or throws with the name of
 * the first id it cannot find, so a returned binding never holds a null view.
 */
package at.beltavio.awm.follow.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.follow.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNextCollectionPointInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextCollectionPointAddressInfo;

  @NonNull
  public final TextView nextCollectionPointBinNames;

  @NonNull
  public final TextView nextCollectionPointBins;

  @NonNull
  public final LinearLayout nextCollectionPointInfoTextContainer;

  @NonNull
  public final TextView nextCollectionPointPickupInfo;

  private ItemNextCollectionPointInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nextCollectionPointAddressInfo,
      @NonNull TextView nextCollectionPointBinNames, @NonNull TextView nextCollectionPointBins,
      @NonNull LinearLayout nextCollectionPointInfoTextContainer,
      @NonNull TextView nextCollectionPointPickupInfo) {
    this.rootView = rootView;
    this.nextCollectionPointAddressInfo = nextCollectionPointAddressInfo;
    this.nextCollectionPointBinNames = nextCollectionPointBinNames;
    this.nextCollectionPointBins = nextCollectionPointBins;
    this.nextCollectionPointInfoTextContainer = nextCollectionPointInfoTextContainer;
    this.nextCollectionPointPickupInfo = nextCollectionPointPickupInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextCollectionPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextCollectionPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is always the item's own LinearLayout;
    // attaching is then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_next_collection_point_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextCollectionPointInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.next_collection_point_address_info;
      TextView nextCollectionPointAddressInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextCollectionPointAddressInfo == null) {
        break missingId;
      }

      id = R.id.next_collection_point_bin_names;
      TextView nextCollectionPointBinNames = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextCollectionPointBinNames == null) {
        break missingId;
      }

      id = R.id.next_collection_point_bins;
      TextView nextCollectionPointBins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextCollectionPointBins == null) {
        break missingId;
      }

      // The text container is the root view itself, so it needs no lookup and can never be
      // missing.
      LinearLayout nextCollectionPointInfoTextContainer = (LinearLayout) rootView;

      id = R.id.next_collection_point_pickup_info;
      TextView nextCollectionPointPickupInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextCollectionPointPickupInfo == null) {
        break missingId;
      }

      return new ItemNextCollectionPointInfoBinding((LinearLayout) rootView,
          nextCollectionPointAddressInfo, nextCollectionPointBinNames, nextCollectionPointBins,
          nextCollectionPointInfoTextContainer, nextCollectionPointPickupInfo);
    }
    // Turns the remaining id into its resource name for the message; for example, a missing bins
    // view gives a message ending in the full resource name of next_collection_point_bins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
