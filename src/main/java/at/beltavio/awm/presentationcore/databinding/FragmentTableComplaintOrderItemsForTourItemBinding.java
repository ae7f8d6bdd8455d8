/*
 * Holds typed references to the views of the complaint order item layout, with the root
 * ConstraintLayout also exposed as container. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and passes it to bind. bind looks up each required child
 * by id and throws NullPointerException naming the first one it cannot find.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.beltavio.awm.presentationcore.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTableComplaintOrderItemsForTourItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentTableComplaintOrderItemsForTourItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comment, @NonNull ConstraintLayout container, @NonNull View status,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.comment = comment;
    this.container = container;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableComplaintOrderItemsForTourItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableComplaintOrderItemsForTourItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root and not the parent. With
    // attachToParent true and a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_table_complaint_order_items_for_tour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableComplaintOrderItemsForTourItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that was
    // missing.
    missingId: {
      id = R.id.comment;
      TextView comment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // container is the root itself and is never looked up. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentTableComplaintOrderItemsForTourItemBinding((ConstraintLayout) rootView,
          comment, container, status, subtitle, title);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
