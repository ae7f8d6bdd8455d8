/*
 * Binds an installed offline-map list row with a delete icon, name and size texts and a plain
 * view. bind resolves the four children by id in that order and throws a NullPointerException
 * naming the first id it cannot find. inflate creates the row and routes it through bind.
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

public final class OfflineMapListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView delete;

  public final TextView name;

  public final TextView size;

  /**
   * Looked up without a cast, so its concrete type is not constrained.
   */
  public final View view;

  private OfflineMapListItemBinding(ConstraintLayout rootView, ImageView delete,
      TextView name, TextView size, View view) {
    this.rootView = rootView;
    this.delete = delete;
    this.name = name;
    this.size = size;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OfflineMapListItemBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches the row.
    return inflate(inflater, null, false);
  }

  public static OfflineMapListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_map_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OfflineMapListItemBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.delete;
      // findChildViewById returns null when no view under rootView has the id, which is the only
      // case the checks catch; a wrong view type fails the cast first.
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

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
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast throws ClassCastException otherwise, after
      // all lookups have passed.
      return new OfflineMapListItemBinding((ConstraintLayout) rootView, delete, name, size, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
