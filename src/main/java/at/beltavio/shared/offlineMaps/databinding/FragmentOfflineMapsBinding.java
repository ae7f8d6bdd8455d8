/*
 * Binds the offline-maps screen layout, holding its list, progress bar, free-space text, download
 * and update buttons, bottom bar, toolbar and app bar. inflate builds the tree without attaching,
 * optionally adds it to the parent, then calls bind, which looks up the eight children by id in a
 * fixed order. The first absent id stops the lookups and is reported by name in a
 * NullPointerException. On success every field is non-null.
 */
package at.beltavio.shared.offlineMaps.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.shared.offlineMaps.R;
import at.beltavio.shared.presentation.view.TrackableToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentOfflineMapsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, with the ConstraintLayout type that the
   * layout root must have.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton downloadButton;

  public final LinearLayout fragmentMapsBottomBar;

  public final RecyclerView fragmentMapsList;

  public final ProgressBar fragmentMapsProgress;

  public final TextView freeSpaceText;

  public final TrackableToolbar toolbar;

  public final AppBarLayout toolbarLayout;

  public final MaterialButton updateButton;

  private FragmentOfflineMapsBinding(ConstraintLayout rootView,
      MaterialButton downloadButton, LinearLayout fragmentMapsBottomBar,
      RecyclerView fragmentMapsList, ProgressBar fragmentMapsProgress,
      TextView freeSpaceText, TrackableToolbar toolbar,
      AppBarLayout toolbarLayout, MaterialButton updateButton) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.fragmentMapsBottomBar = fragmentMapsBottomBar;
    this.fragmentMapsList = fragmentMapsList;
    this.fragmentMapsProgress = fragmentMapsProgress;
    this.freeSpaceText = freeSpaceText;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.updateButton = updateButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOfflineMapsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static FragmentOfflineMapsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline_maps, parent, false);
    // Attaching by addView after inflating, not through the inflater, means bind receives the
    // inflated root itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOfflineMapsBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go in a fixed order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.download_button;
      MaterialButton downloadButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.fragment_maps_bottom_bar;
      LinearLayout fragmentMapsBottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapsBottomBar == null) {
        break missingId;
      }

      id = R.id.fragment_maps_list;
      RecyclerView fragmentMapsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapsList == null) {
        break missingId;
      }

      id = R.id.fragment_maps_progress;
      ProgressBar fragmentMapsProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapsProgress == null) {
        break missingId;
      }

      id = R.id.free_space_text;
      TextView freeSpaceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // TrackableToolbar is this program's own view type; the layout must declare that class for
      // the cast to succeed.
      TrackableToolbar toolbar = (TrackableToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.update_button;
      MaterialButton updateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // All eight lookups returned non-null views, so the binding is only ever built in this fully
      // resolved state.
      return new FragmentOfflineMapsBinding((ConstraintLayout) rootView, downloadButton,
          fragmentMapsBottomBar, fragmentMapsList, fragmentMapsProgress, freeSpaceText, toolbar,
          toolbarLayout, updateButton);
    }
    // id still holds the value that failed, since each assignment comes before its lookup;
    // getResourceName renders it as a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
