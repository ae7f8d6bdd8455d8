/*
 * Binds the collection event dialog layout to a holder of seventeen required child views plus its
 * LinearLayout root. These are input layouts with an autocomplete field, label and value text
 * views, two trackable buttons, a RecyclerView and a timer text. Both inflate overloads end in
 * bind, which resolves each view by id in a fixed order and returns a holder only when every
 * lookup succeeds. All fields are final and set once in the private constructor, so one instance
 * always refers to the views of a single inflated tree.
 */
package at.beltavio.awm.bluetooth.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.bluetooth.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentBluetoothCollectionEventBinding implements ViewBinding {
  /**
   * bind looks this view up first, so when several views are missing the error names this one.
   */
  @NonNull
  public final AutoCompleteTextView binAutocomplete;

  /**
   * The layout must declare a TextInputLayout for this id, or the cast in bind throws
   * ClassCastException before the missing-view check is reached.
   */
  @NonNull
  public final TextInputLayout binInput;

  @NonNull
  public final TextView binLabel;

  @NonNull
  public final TextView binValue;

  @NonNull
  public final TextView chipnumberLabel;

  @NonNull
  public final TextView chipnumberValue;

  /**
   * This holder exposes no separate field for the inner edit text of this input, unlike the bin
   * input with its autocomplete field.
   */
  @NonNull
  public final TextInputLayout collectionPointInput;

  @NonNull
  public final TextView collectionPointLabel;

  @NonNull
  public final TextView collectionPointValue;

  /**
   * Both buttons are the shared TrackableMaterialButton type, so the layout must use that class
   * for these ids or the cast in bind fails.
   */
  @NonNull
  public final TrackableMaterialButton confirmButton;

  @NonNull
  public final TrackableMaterialButton ignoreButton;

  /**
   * Bound as found. This holder sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView tabBar;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView weightValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogFragmentBluetoothCollectionEventBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView binAutocomplete, @NonNull TextInputLayout binInput,
      @NonNull TextView binLabel, @NonNull TextView binValue, @NonNull TextView chipnumberLabel,
      @NonNull TextView chipnumberValue, @NonNull TextInputLayout collectionPointInput,
      @NonNull TextView collectionPointLabel, @NonNull TextView collectionPointValue,
      @NonNull TrackableMaterialButton confirmButton, @NonNull TrackableMaterialButton ignoreButton,
      @NonNull RecyclerView tabBar, @NonNull TextView timeLabel, @NonNull TextView timeValue,
      @NonNull TextView timerText, @NonNull TextView weightLabel, @NonNull TextView weightValue) {
    this.rootView = rootView;
    this.binAutocomplete = binAutocomplete;
    this.binInput = binInput;
    this.binLabel = binLabel;
    this.binValue = binValue;
    this.chipnumberLabel = chipnumberLabel;
    this.chipnumberValue = chipnumberValue;
    this.collectionPointInput = collectionPointInput;
    this.collectionPointLabel = collectionPointLabel;
    this.collectionPointValue = collectionPointValue;
    this.confirmButton = confirmButton;
    this.ignoreButton = ignoreButton;
    this.tabBar = tabBar;
    this.timeLabel = timeLabel;
    this.timeValue = timeValue;
    this.timerText = timerText;
    this.weightLabel = weightLabel;
    this.weightValue = weightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Root of the inflated layout, returned by getRoot. It is the same object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static DialogFragmentBluetoothCollectionEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without a parent and never
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBluetoothCollectionEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching with addView afterwards means bind always receives the
    // layout root, not the parent that an attaching inflate would return. Parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_bluetooth_collection_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBluetoothCollectionEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names. The first null breaks out with id
      // still set, so the error names the earliest missing view in this order.
      id = R.id.bin_autocomplete;
      AutoCompleteTextView binAutocomplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (binAutocomplete == null) {
        break missingId;
      }

      id = R.id.bin_input;
      TextInputLayout binInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (binInput == null) {
        break missingId;
      }

      id = R.id.bin_label;
      TextView binLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (binLabel == null) {
        break missingId;
      }

      id = R.id.bin_value;
      TextView binValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (binValue == null) {
        break missingId;
      }

      id = R.id.chipnumber_label;
      TextView chipnumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chipnumberLabel == null) {
        break missingId;
      }

      id = R.id.chipnumber_value;
      TextView chipnumberValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chipnumberValue == null) {
        break missingId;
      }

      id = R.id.collection_point_input;
      TextInputLayout collectionPointInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectionPointInput == null) {
        break missingId;
      }

      id = R.id.collection_point_label;
      TextView collectionPointLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionPointLabel == null) {
        break missingId;
      }

      id = R.id.collection_point_value;
      TextView collectionPointValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionPointValue == null) {
        break missingId;
      }

      // A view of the wrong class with this id is not null, so the cast throws ClassCastException
      // instead of taking the missing-view path.
      id = R.id.confirm_button;
      TrackableMaterialButton confirmButton = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ignore_button;
      TrackableMaterialButton ignoreButton = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ignoreButton == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      RecyclerView tabBar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.weight_label;
      TextView weightLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weightLabel == null) {
        break missingId;
      }

      id = R.id.weight_value;
      TextView weightValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weightValue == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast assumes the layout root is
      // a LinearLayout.
      return new DialogFragmentBluetoothCollectionEventBinding((LinearLayout) rootView,
          binAutocomplete, binInput, binLabel, binValue, chipnumberLabel, chipnumberValue,
          collectionPointInput, collectionPointLabel, collectionPointValue, confirmButton,
          ignoreButton, tabBar, timeLabel, timeValue, timerText, weightLabel, weightValue);
    }
    // The message carries the resource name, of the form package:id/tab_bar when the RecyclerView
    // is absent. The failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
