/*
 * View-binding holder for the number picker dialog layout: a LinearLayout root with a decrement
 * button, an editable display and an increment button. inflate inflates the layout without
 * attaching it, adds it to parent only when asked, and passes the result to bind. bind resolves
 * each child by id in a fixed order and either returns a holder with all three or throws on the
 * first missing one.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.presentationcore.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackableMaterialButton decrement;

  @NonNull
  public final EditText display;

  @NonNull
  public final TrackableMaterialButton increment;

  private DialogFragmentNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TrackableMaterialButton decrement, @NonNull EditText display,
      @NonNull TrackableMaterialButton increment) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.display = display;
    this.increment = increment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNumberPickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup jump straight to the error path while id still holds the
    // id that failed; e.g. a missing display leaves id at R.id.display.
    missingId: {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogFragmentNumberPickerBinding((LinearLayout) rootView, decrement, display,
          increment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by resource name, so the exception points at the exact id in the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
