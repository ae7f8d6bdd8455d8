/*
 * Gives typed access to the activity_main layout: a FrameLayout root with a single required child,
 * the floating demo GPS controls view. The inflate overloads inflate the layout and hand the root
 * to bind, which either returns the binding or throws, naming the missing view.
 */
package at.beltavio.awm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.R;
import at.beltavio.shared.presentation.demogpscontrols.FloatingDemoGPSControlsView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingDemoGPSControlsView floatingDemoGpsControlsView;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingDemoGPSControlsView floatingDemoGpsControlsView) {
    this.rootView = rootView;
    this.floatingDemoGpsControlsView = floatingDemoGpsControlsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    FloatingDemoGPSControlsView floatingDemoGpsControlsView = (FloatingDemoGPSControlsView) ViewBindings.findChildViewById(rootView, R.id.floating_demo_gps_controls_view);
    // A missing child is reported by its resource name rather than its numeric ID.
    if (floatingDemoGpsControlsView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.floating_demo_gps_controls_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException when the root passed in is not a FrameLayout.
    return new ActivityMainBinding((FrameLayout) rootView, floatingDemoGpsControlsView);
  }
}
