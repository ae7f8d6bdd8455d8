/*
 * Gives typed access to the views of the layout_navigation_header layout. Either inflate overload
 * builds the view tree from that layout and passes its root to bind. bind looks up six required
 * descendants by ID and stores them, with the root, in the final fields of one new instance. If
 * any lookup fails, bind throws a NullPointerException naming the missing resource instead of
 * returning a partly filled binding. The fields point at the views in the hierarchy, so writes
 * through them change what the layout shows.
 */
package at.beltavio.shared.presentation.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.shared.presentation.R;

import androidx.viewbinding.ViewBinding;

/**
 * Contains various fields that we use to display our data info in the header.
 */
public final class LayoutNavigationHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to LinearLayout, so the
   * layout's top element must be one, or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout laneInfoView;

  @NonNull
  public final TextView maneuverDistance;

  @NonNull
  public final ImageView maneuverIcon;

  @NonNull
  public final TextView maneuverInfo1;

  @NonNull
  public final TextView maneuverInfo2;

  @NonNull
  public final LinearLayout maneuverInfoContainer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the stored fields
   * is null.
   */
  private LayoutNavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout laneInfoView, @NonNull TextView maneuverDistance,
      @NonNull ImageView maneuverIcon, @NonNull TextView maneuverInfo1,
      @NonNull TextView maneuverInfo2, @NonNull LinearLayout maneuverInfoContainer) {
    this.rootView = rootView;
    this.laneInfoView = laneInfoView;
    this.maneuverDistance = maneuverDistance;
    this.maneuverIcon = maneuverIcon;
    this.maneuverInfo1 = maneuverInfo1;
    this.maneuverInfo2 = maneuverInfo2;
    this.maneuverInfoContainer = maneuverInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the root still takes its layout params from
    // parent when one is given, then attaches it by hand below. A true flag therefore needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The labeled block holds the success path. Leaving it early means id still holds the ID whose
    // lookup returned null. For example, if laneInfoView and maneuverDistance are found but
    // maneuverIcon is not, id is R.id.maneuverIcon when the error is built.
    missingId: {
      id = R.id.lane_info_view;
      LinearLayout laneInfoView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (laneInfoView == null) {
        break missingId;
      }

      id = R.id.maneuverDistance;
      TextView maneuverDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maneuverDistance == null) {
        break missingId;
      }

      id = R.id.maneuverIcon;
      ImageView maneuverIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (maneuverIcon == null) {
        break missingId;
      }

      id = R.id.maneuverInfo1;
      TextView maneuverInfo1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maneuverInfo1 == null) {
        break missingId;
      }

      id = R.id.maneuverInfo2;
      TextView maneuverInfo2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maneuverInfo2 == null) {
        break missingId;
      }

      id = R.id.maneuverInfoContainer;
      LinearLayout maneuverInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (maneuverInfoContainer == null) {
        break missingId;
      }

      return new LayoutNavigationHeaderBinding((LinearLayout) rootView, laneInfoView,
          maneuverDistance, maneuverIcon, maneuverInfo1, maneuverInfo2, maneuverInfoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
