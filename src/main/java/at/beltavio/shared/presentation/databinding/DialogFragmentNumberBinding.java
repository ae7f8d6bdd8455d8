/*
 * Holds the views of the dialog_fragment_number layout: a title, an input ConstraintLayout, a
 * numberInput EditText, and four TrackableMaterialButtons for increment, decrement, confirm and
 * cancel. inflate creates the layout and delegates to bind. bind checks all seven children by id
 * before constructing, so a binding exists only when every field is non-null.
 */
package at.beltavio.shared.presentation.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.beltavio.shared.presentation.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentNumberBinding implements ViewBinding {

  /**
   * Private and returned by getRoot; it is the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackableMaterialButton cancelButton;

  @NonNull
  public final TrackableMaterialButton confirmButton;

  @NonNull
  public final TrackableMaterialButton decrement;

  @NonNull
  public final TrackableMaterialButton increment;

  @NonNull
  public final ConstraintLayout input;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final TextView title;

  private DialogFragmentNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TrackableMaterialButton cancelButton,
      @NonNull TrackableMaterialButton confirmButton, @NonNull TrackableMaterialButton decrement,
      @NonNull TrackableMaterialButton increment, @NonNull ConstraintLayout input,
      @NonNull EditText numberInput, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.decrement = decrement;
    this.increment = increment;
    this.input = input;
    this.numberInput = numberInput;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout parameters on the root are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, so the inflater returns the layout root,
    // which bind requires.
    View root = inflater.inflate(R.layout.dialog_fragment_number, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNumberBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block early so the id of the missing view can be reported.
    int id;
    // The seven lookups run from cancel_button to title, so if both decrement and title are
    // missing the error names decrement.
    missingId: {
      id = R.id.cancel_button;
      TrackableMaterialButton cancelButton = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TrackableMaterialButton confirmButton = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.decrement;
      TrackableMaterialButton decrement = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.increment;
      TrackableMaterialButton increment = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.input;
      ConstraintLayout input = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the other ids, and must match the layout exactly
      // or the lookup returns null.
      id = R.id.numberInput;
      EditText numberInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for a root of any other view type.
      return new DialogFragmentNumberBinding((LinearLayout) rootView, cancelButton, confirmButton,
          decrement, increment, input, numberInput, title);
    }
    // A missing numberInput yields the fixed prefix followed by the package name and
    // :id/numberInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
