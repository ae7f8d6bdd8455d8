/*
 * Binds the twelve child views of the text-or-QR scanner dialog layout to typed fields: a
 * PreviewView and its container, a permission notice, a text input with its edit field, two title
 * texts, a button row, an input container and three buttons. Callers either inflate the layout
 * through the two inflate overloads or wrap an existing view with bind. Every path ends in bind,
 * which resolves all the views before building the instance. Fields are final and set once, so the
 * instance mirrors the hierarchy as it stood at bind time.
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
import androidx.camera.view.PreviewView;

import at.beltavio.shared.presentation.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFragmentTextQrScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TrackableMaterialButton keyboardButton;

  @NonNull
  public final TextView noPermissionText;

  @NonNull
  public final TrackableMaterialButton openCameraButton;

  @NonNull
  public final TrackableMaterialButton submit;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleScan;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final LinearLayout viewFinderParent;

  /**
   * The argument order must match the call in bind exactly. Several parameters share a type, so a
   * swap would compile but bind the wrong views.
   */
  private DialogFragmentTextQrScannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonRow, @NonNull LinearLayout inputContainer,
      @NonNull TrackableMaterialButton keyboardButton, @NonNull TextView noPermissionText,
      @NonNull TrackableMaterialButton openCameraButton, @NonNull TrackableMaterialButton submit,
      @NonNull TextInputLayout textInput, @NonNull TextInputEditText textInputEdit,
      @NonNull TextView title, @NonNull TextView titleScan, @NonNull PreviewView viewFinder,
      @NonNull LinearLayout viewFinderParent) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.inputContainer = inputContainer;
    this.keyboardButton = keyboardButton;
    this.noPermissionText = noPermissionText;
    this.openCameraButton = openCameraButton;
    this.submit = submit;
    this.textInput = textInput;
    this.textInputEdit = textInputEdit;
    this.title = title;
    this.titleScan = titleScan;
    this.viewFinder = viewFinder;
    this.viewFinderParent = viewFinderParent;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container.
   */
  public static DialogFragmentTextQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentTextQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent. The addView below does the attaching, and it needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_text_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in field order, and each writes id first, so breaking out of the labeled
   * block leaves id at the first missing view. For example, if only text_input_edit is absent, the
   * seven earlier lookups succeed, the eighth breaks out, and the message names text_input_edit.
   */
  public static DialogFragmentTextQrScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.keyboard_button;
      TrackableMaterialButton keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.no_permission_text;
      TextView noPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionText == null) {
        break missingId;
      }

      id = R.id.open_camera_button;
      TrackableMaterialButton openCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (openCameraButton == null) {
        break missingId;
      }

      id = R.id.submit;
      TrackableMaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.text_input_edit;
      TextInputEditText textInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleScan;
      TextView titleScan = ViewBindings.findChildViewById(rootView, id);
      if (titleScan == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.view_finder_parent;
      LinearLayout viewFinderParent = ViewBindings.findChildViewById(rootView, id);
      if (viewFinderParent == null) {
        break missingId;
      }

      return new DialogFragmentTextQrScannerBinding((LinearLayout) rootView, buttonRow,
          inputContainer, keyboardButton, noPermissionText, openCameraButton, submit, textInput,
          textInputEdit, title, titleScan, viewFinder, viewFinderParent);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. This
    // line is reached only through a break, never after the constructor call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
