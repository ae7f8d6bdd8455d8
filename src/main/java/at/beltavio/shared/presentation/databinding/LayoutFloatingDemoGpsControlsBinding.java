/*
 * Binds the floating demo GPS control panel layout: five buttons for faster, slower, pause/resume,
 * restart and real speed, a speed text, and a drag handle image, all held as final fields. The two
 * inflate overloads create the layout and call bind, and bind can also wrap a view that is already
 * inflated. In each case, every view must be found under the root, or construction stops with an
 * exception naming the first absent id.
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
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import androidx.viewbinding.ViewBinding;

public final class LayoutFloatingDemoGpsControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackableMaterialButton demoGpsFasterButton;

  @NonNull
  public final TrackableMaterialButton demoGpsPauseResumeButton;

  @NonNull
  public final TrackableMaterialButton demoGpsRestartButton;

  @NonNull
  public final TrackableMaterialButton demoGpsSlowerButton;

  @NonNull
  public final TextView demoGpsSpeedText;

  @NonNull
  public final TrackableMaterialButton demoGpsUseRealSpeed;

  @NonNull
  public final ImageView dragHandle;

  /**
   * Five parameters share the TrackableMaterialButton type, so the caller, here only bind, must
   * keep this order. A swapped pair would still compile.
   */
  private LayoutFloatingDemoGpsControlsBinding(@NonNull LinearLayout rootView,
      @NonNull TrackableMaterialButton demoGpsFasterButton,
      @NonNull TrackableMaterialButton demoGpsPauseResumeButton,
      @NonNull TrackableMaterialButton demoGpsRestartButton,
      @NonNull TrackableMaterialButton demoGpsSlowerButton, @NonNull TextView demoGpsSpeedText,
      @NonNull TrackableMaterialButton demoGpsUseRealSpeed, @NonNull ImageView dragHandle) {
    this.rootView = rootView;
    this.demoGpsFasterButton = demoGpsFasterButton;
    this.demoGpsPauseResumeButton = demoGpsPauseResumeButton;
    this.demoGpsRestartButton = demoGpsRestartButton;
    this.demoGpsSlowerButton = demoGpsSlowerButton;
    this.demoGpsSpeedText = demoGpsSpeedText;
    this.demoGpsUseRealSpeed = demoGpsUseRealSpeed;
    this.dragHandle = dragHandle;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutFloatingDemoGpsControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. The
   * inflater itself is always told not to attach, so the returned view is this layout's root,
   * which bind needs.
   */
  public static LayoutFloatingDemoGpsControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_floating_demo_gps_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in declared field order. id is set before each one, so a break out of
   * missingId carries the failing id to the message below.
   */
  public static LayoutFloatingDemoGpsControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.demo_gps_faster_button;
      TrackableMaterialButton demoGpsFasterButton = ViewBindings.findChildViewById(rootView, id);
      if (demoGpsFasterButton == null) {
        break missingId;
      }

      id = R.id.demo_gps_pause_resume_button;
      TrackableMaterialButton demoGpsPauseResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (demoGpsPauseResumeButton == null) {
        break missingId;
      }

      id = R.id.demo_gps_restart_button;
      TrackableMaterialButton demoGpsRestartButton = ViewBindings.findChildViewById(rootView, id);
      if (demoGpsRestartButton == null) {
        break missingId;
      }

      id = R.id.demo_gps_slower_button;
      TrackableMaterialButton demoGpsSlowerButton = ViewBindings.findChildViewById(rootView, id);
      if (demoGpsSlowerButton == null) {
        break missingId;
      }

      id = R.id.demo_gps_speed_text;
      TextView demoGpsSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (demoGpsSpeedText == null) {
        break missingId;
      }

      id = R.id.demo_gps_use_real_speed;
      // A view with this id that is not a TrackableMaterialButton fails with ClassCastException at
      // this assignment, not with the missing-view exception.
      TrackableMaterialButton demoGpsUseRealSpeed = ViewBindings.findChildViewById(rootView, id);
      if (demoGpsUseRealSpeed == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast comes only after all seven children were found,
      // so a wrong root type surfaces as ClassCastException rather than the missing-view message.
      return new LayoutFloatingDemoGpsControlsBinding((LinearLayout) rootView, demoGpsFasterButton,
          demoGpsPauseResumeButton, demoGpsRestartButton, demoGpsSlowerButton, demoGpsSpeedText,
          demoGpsUseRealSpeed, dragHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
