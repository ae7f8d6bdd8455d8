/*
 * Gives typed access to the views of the item_order_list layout on a ConstraintLayout root. The
 * layout has title and subtitle texts, a second title view, a sequence number, a comment, an
 * important indicator image and a status view. inflate produces the root and bind resolves the
 * children, throwing on the first one that is missing. container is the root itself, so getRoot
 * and container return the same object.
 */
package at.beltavio.awm.orderManagement.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.beltavio.awm.orderManagement.R;

import androidx.viewbinding.ViewBinding;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  /**
   * Same object as rootView; it is taken from the root, not looked up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView importantIndicator;

  @NonNull
  public final TextView sequenceNumber;

  /**
   * Held as a plain View, since bind does not cast it to any subclass.
   */
  @NonNull
  public final View status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleInvisible;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private ItemOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
      @NonNull ConstraintLayout container, @NonNull ImageView importantIndicator,
      @NonNull TextView sequenceNumber, @NonNull View status, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView titleInvisible) {
    this.rootView = rootView;
    this.comment = comment;
    this.container = container;
    this.importantIndicator = importantIndicator;
    this.sequenceNumber = sequenceNumber;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
    this.titleInvisible = titleInvisible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so container layout parameters are not applied; pass the parent through
    // the other overload when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root, which bind needs; the parent only
    // shapes layout parameters.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in order and the first miss exits with id set to that view. For example, if
    // comment is found but sequence_number is not, the message names sequence_number.
    missingId: {
      id = R.id.comment;
      TextView comment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // Taken from the root without a lookup, because the child lookup does not match the root
      // itself. It does not change id, so the next failure still reports its own id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.important_indicator;
      ImageView importantIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (importantIndicator == null) {
        break missingId;
      }

      id = R.id.sequence_number;
      TextView sequenceNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sequenceNumber == null) {
        break missingId;
      }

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

      id = R.id.title_invisible;
      TextView titleInvisible = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleInvisible == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a ConstraintLayout; that
      // same cast already ran for container.
      return new ItemOrderListBinding((ConstraintLayout) rootView, comment, container,
          importantIndicator, sequenceNumber, status, subtitle, title, titleInvisible);
    }
    // Only reached by a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
