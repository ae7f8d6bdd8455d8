/*
 * Gives typed access to the views of the item_order_change layout: a title and two count texts
 * inside a ConstraintLayout root. inflate creates the root and bind looks up the three texts. bind
 * exposes the root a second time as container, and container is the same object that getRoot
 * returns.
 */
package at.beltavio.awm.orderManagement.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.beltavio.awm.orderManagement.R;

import androidx.viewbinding.ViewBinding;

public final class ItemOrderChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeAddCount;

  @NonNull
  public final TextView changeRemoveCount;

  @NonNull
  public final TextView changeTitle;

  /**
   * Same object as rootView: bind fills it from the root itself, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  private ItemOrderChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeAddCount, @NonNull TextView changeRemoveCount,
      @NonNull TextView changeTitle, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.changeAddCount = changeAddCount;
    this.changeRemoveCount = changeRemoveCount;
    this.changeTitle = changeTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from a list or other container are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_order_change, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The three texts are checked in order, and the first one missing stops the search with id
    // still set to it.
    missingId: {
      id = R.id.change_add_count;
      TextView changeAddCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeAddCount == null) {
        break missingId;
      }

      id = R.id.change_remove_count;
      TextView changeRemoveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeRemoveCount == null) {
        break missingId;
      }

      id = R.id.change_title;
      TextView changeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeTitle == null) {
        break missingId;
      }

      // Not looked up, because the id lookup searches only the root's descendants and would never
      // match the root; the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemOrderChangeBinding((ConstraintLayout) rootView, changeAddCount,
          changeRemoveCount, changeTitle, container);
    }
    // Reached only through a break; the message names the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
