/*
 * Binds a downloadable offline-map list row: inflate creates the row and passes it to bind, which
 * fetches the download button, the name and size texts and a plain view by id in that order. It
 * stops at the first one missing and throws a NullPointerException that names it. The root itself
 * doubles as listItemRoot, so both fields refer to the same ConstraintLayout.
 */
package at.beltavio.shared.offlineMaps.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.beltavio.shared.offlineMaps.R;

import androidx.viewbinding.ViewBinding;

public final class DownloadableOfflineMapListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView downloadButton;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  public final ConstraintLayout listItemRoot;

  public final TextView name;

  public final TextView size;

  public final View view;

  private DownloadableOfflineMapListItemBinding(ConstraintLayout rootView,
      ImageView downloadButton, ConstraintLayout listItemRoot,
      TextView name, TextView size, View view) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.listItemRoot = listItemRoot;
    this.name = name;
    this.size = size;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DownloadableOfflineMapListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DownloadableOfflineMapListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.downloadable_offline_map_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DownloadableOfflineMapListItemBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.download_button;
      ImageView downloadButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // The root is taken as listItemRoot without a lookup, so no id check can fail here; only the
      // cast can.
      ConstraintLayout listItemRoot = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a plain View, so any view type with this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; otherwise id holds the last id tried, which
      // is the missing one.
      return new DownloadableOfflineMapListItemBinding(listItemRoot, downloadButton,
          listItemRoot, name, size, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
