/*
 * Wraps the inflated offline-maps activity layout, whose root is a FrameLayout with no bound child
 * views, so callers reach it only through getRoot.
 */
package at.beltavio.shared.offlineMaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import at.beltavio.shared.offlineMaps.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityOfflineMapsBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ActivityOfflineMapsBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityOfflineMapsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOfflineMapsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root that parent's layout
    // params; attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offline_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOfflineMapsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new ActivityOfflineMapsBinding((FrameLayout) rootView);
  }
}
