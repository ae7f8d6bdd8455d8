/*
 * Binds one row of the bin collection event list to typed view references. Inflating loads the row
 * layout and passes its root to bind, which finds all six child views by id and gives them to the
 * private constructor. Every view is required; the first lookup that returns null stops binding
 * with a NullPointerException naming that id. After construction the fields never change.
 */
package at.beltavio.awm.follow.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.beltavio.awm.follow.R;

import androidx.viewbinding.ViewBinding;

/**
 * Expects a ConstraintLayout root, which bind casts before building the instance.
 */
public final class DialogFragmentBinCollectionEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout binCollectionEventItem;

  @NonNull
  public final TextView binId;

  @NonNull
  public final TextView fraction;

  @NonNull
  public final ImageView fractionColorCircle;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView volume;

  /**
   * Only bind calls this, so all six fields are non-null by the time a caller sees them.
   */
  private DialogFragmentBinCollectionEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout binCollectionEventItem, @NonNull TextView binId,
      @NonNull TextView fraction, @NonNull ImageView fractionColorCircle,
      @NonNull TextView percentage, @NonNull TextView volume) {
    this.rootView = rootView;
    this.binCollectionEventItem = binCollectionEventItem;
    this.binId = binId;
    this.fraction = fraction;
    this.fractionColorCircle = fractionColorCircle;
    this.percentage = percentage;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBinCollectionEventItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBinCollectionEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, not the parent; a true
    // attachToParent with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.dialog_fragment_bin_collection_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBinCollectionEventItemBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block acts as an early exit. A failed check breaks out past the return, and id
    // still holds the id that failed. For example, if percentage is missing, the first four
    // lookups succeed and the exception names percentage.
    missingId: {
      id = R.id.bin_collection_event_item;
      LinearLayout binCollectionEventItem = ViewBindings.findChildViewById(rootView, id);
      if (binCollectionEventItem == null) {
        break missingId;
      }

      id = R.id.bin_id;
      TextView binId = ViewBindings.findChildViewById(rootView, id);
      if (binId == null) {
        break missingId;
      }

      id = R.id.fraction;
      TextView fraction = ViewBindings.findChildViewById(rootView, id);
      if (fraction == null) {
        break missingId;
      }

      id = R.id.fraction_color_circle;
      ImageView fractionColorCircle = ViewBindings.findChildViewById(rootView, id);
      if (fractionColorCircle == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have passed.
      return new DialogFragmentBinCollectionEventItemBinding((ConstraintLayout) rootView,
          binCollectionEventItem, binId, fraction, fractionColorCircle, percentage, volume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
