/*
 * Holds typed references to the views of the password dialog layout, so callers avoid repeated
 * findViewById calls. Both inflate overloads end in bind. bind looks up the close button, error
 * text, password field wrapper, its edit text and the submit button under the root, then stores
 * them in one immutable instance. Lookup stops at the first absent view and throws with that
 * view's resource name.
 */
package at.beltavio.shared.presentation.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.shared.presentation.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackableMaterialButton closeButton;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputEditText passwordInputEdittext;

  @NonNull
  public final TrackableMaterialButton submitButton;

  private DialogFragmentPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TrackableMaterialButton closeButton, @NonNull TextView error,
      @NonNull TextInputLayout passwordInput, @NonNull TextInputEditText passwordInputEdittext,
      @NonNull TrackableMaterialButton submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.error = error;
    this.passwordInput = passwordInput;
    this.passwordInputEdittext = passwordInputEdittext;
    this.submitButton = submitButton;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and parent is passed only so the root gets layout
   * params from it. When attachToParent is true, parent must be non-null, because addView is then
   * called on it directly.
   */
  public static DialogFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when the labeled block is left early, id names the
   * first absent view in field order. For example, with close_button present but error missing,
   * the message ends in the resource name of error, in the form package:id/error.
   */
  public static DialogFragmentPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      TrackableMaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_edittext;
      TextInputEditText passwordInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputEdittext == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TrackableMaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new DialogFragmentPasswordBinding((LinearLayout) rootView, closeButton, error,
          passwordInput, passwordInputEdittext, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
