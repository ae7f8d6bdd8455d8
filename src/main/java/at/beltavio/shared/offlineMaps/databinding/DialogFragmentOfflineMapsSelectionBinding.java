/*
 * Binds the offline-map selection dialog layout: inflate builds the view tree and hands it to
 * bind, which looks up the one required RecyclerView by id and throws a NullPointerException
 * naming that id if it is absent. The root is cast to LinearLayout and kept for getRoot.
 */
package at.beltavio.shared.offlineMaps.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.shared.offlineMaps.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentOfflineMapsSelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView installableMapsList;

  private DialogFragmentOfflineMapsSelectionBinding(LinearLayout rootView,
      RecyclerView installableMapsList) {
    this.rootView = rootView;
    this.installableMapsList = installableMapsList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentOfflineMapsSelectionBinding inflate(
      LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static DialogFragmentOfflineMapsSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(
        R.layout.dialog_fragment_offline_maps_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentOfflineMapsSelectionBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.installable_maps_list;
      // A view with this id but another type fails the cast here rather than the null check.
      RecyclerView installableMapsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (installableMapsList == null) {
        break missingId;
      }

      return new DialogFragmentOfflineMapsSelectionBinding((LinearLayout) rootView,
          installableMapsList);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
