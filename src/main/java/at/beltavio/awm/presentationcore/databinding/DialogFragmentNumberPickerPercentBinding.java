/*
 * View-binding holder for the percent number picker dialog layout: a LinearLayout root with
 * decrement and increment buttons, an editable display and a unit text view. inflate always
 * inflates unattached, adds the root to parent only on request, then binds. bind looks the four
 * children up by id in order, decrement, display, increment, unit, and stops at the first missing
 * one.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.presentationcore.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentNumberPickerPercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackableMaterialButton decrement;

  @NonNull
  public final EditText display;

  @NonNull
  public final TrackableMaterialButton increment;

  @NonNull
  public final TextView unit;

  private DialogFragmentNumberPickerPercentBinding(@NonNull LinearLayout rootView,
      @NonNull TrackableMaterialButton decrement, @NonNull EditText display,
      @NonNull TrackableMaterialButton increment, @NonNull TextView unit) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.display = display;
    this.increment = increment;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNumberPickerPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNumberPickerPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_number_picker_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNumberPickerPercentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that was not
      // found, e.g. R.id.unit if only the unit text view is absent.
      id = R.id.decrement;
      TrackableMaterialButton decrement = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.display;
      EditText display = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = R.id.increment;
      TrackableMaterialButton increment = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogFragmentNumberPickerPercentBinding((LinearLayout) rootView, decrement,
          display, increment, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name turns the numeric id into a readable name in the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
