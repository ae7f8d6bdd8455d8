/*
 * Gives typed access to the navigation bottom bar layout: an ETA container, five texts for
 * destination, arrival time, distance, duration and hint, and buttons to report a problem and stop
 * navigation. inflate builds the layout and passes its root to bind. bind finds all eight children
 * beneath the root and returns one immutable instance, or throws naming the first id it could not
 * find. Callers read the public fields directly; only the root is reached through getRoot.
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

import at.beltavio.shared.presentation.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import androidx.viewbinding.ViewBinding;

public final class LayoutNavigationBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etaArrivalTimeText;

  @NonNull
  public final LinearLayout etaContainer;

  @NonNull
  public final TextView etaDestinationText;

  @NonNull
  public final TextView etaDistanceText;

  @NonNull
  public final TextView etaDurationText;

  @NonNull
  public final TextView etaHintText;

  @NonNull
  public final TrackableMaterialButton reportProblemButton;

  @NonNull
  public final TrackableMaterialButton stopNavigationButton;

  /**
   * Parameters follow the same order as the fields and the lookups in bind, sorted by view id.
   * Five of them are TextView, so the compiler would not catch an ordering error.
   */
  private LayoutNavigationBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etaArrivalTimeText, @NonNull LinearLayout etaContainer,
      @NonNull TextView etaDestinationText, @NonNull TextView etaDistanceText,
      @NonNull TextView etaDurationText, @NonNull TextView etaHintText,
      @NonNull TrackableMaterialButton reportProblemButton,
      @NonNull TrackableMaterialButton stopNavigationButton) {
    this.rootView = rootView;
    this.etaArrivalTimeText = etaArrivalTimeText;
    this.etaContainer = etaContainer;
    this.etaDestinationText = etaDestinationText;
    this.etaDistanceText = etaDistanceText;
    this.etaDurationText = etaDurationText;
    this.etaHintText = etaHintText;
    this.reportProblemButton = reportProblemButton;
    this.stopNavigationButton = stopNavigationButton;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The result has no parent, and the root's layout params
   * from the XML are not applied.
   */
  public static LayoutNavigationBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNavigationBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it instead. So inflate always returns the
    // inflated LinearLayout root that bind expects, and a true attachToParent with a null parent
    // throws.
    View root = inflater.inflate(R.layout.layout_navigation_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each of the eight lookups, so when any lookup returns null, the break
   * leaves id pointing at that view. For example, if eta_hint_text is missing, the first five
   * lookups succeed, the sixth breaks out, and the message names eta_hint_text.
   */
  public static LayoutNavigationBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eta_arrival_time_text;
      TextView etaArrivalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (etaArrivalTimeText == null) {
        break missingId;
      }

      id = R.id.eta_container;
      LinearLayout etaContainer = ViewBindings.findChildViewById(rootView, id);
      if (etaContainer == null) {
        break missingId;
      }

      id = R.id.eta_destination_text;
      TextView etaDestinationText = ViewBindings.findChildViewById(rootView, id);
      if (etaDestinationText == null) {
        break missingId;
      }

      id = R.id.eta_distance_text;
      TextView etaDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (etaDistanceText == null) {
        break missingId;
      }

      id = R.id.eta_duration_text;
      TextView etaDurationText = ViewBindings.findChildViewById(rootView, id);
      if (etaDurationText == null) {
        break missingId;
      }

      id = R.id.eta_hint_text;
      TextView etaHintText = ViewBindings.findChildViewById(rootView, id);
      if (etaHintText == null) {
        break missingId;
      }

      id = R.id.report_problem_button;
      TrackableMaterialButton reportProblemButton = ViewBindings.findChildViewById(rootView, id);
      if (reportProblemButton == null) {
        break missingId;
      }

      id = R.id.stop_navigation_button;
      TrackableMaterialButton stopNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (stopNavigationButton == null) {
        break missingId;
      }

      return new LayoutNavigationBottomBarBinding((LinearLayout) rootView, etaArrivalTimeText,
          etaContainer, etaDestinationText, etaDistanceText, etaDurationText, etaHintText,
          reportProblemButton, stopNavigationButton);
    }
    // Reached only by a break. The name comes from rootView's own Resources, so the message gives
    // the full name, such as package:id/stop_navigation_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
