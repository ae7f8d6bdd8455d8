/*
 * Holds typed references to the four required children of the dialog_fragment_near_complaint
 * layout, whose root is a ConstraintLayout. inflate creates the view tree and passes it to bind.
 * bind resolves close_button, message, navigateButton and title in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package at.beltavio.awm.complaint.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.beltavio.awm.complaint.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentNearComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrackableMaterialButton closeButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TrackableMaterialButton navigateButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private DialogFragmentNearComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrackableMaterialButton closeButton, @NonNull TextView message,
      @NonNull TrackableMaterialButton navigateButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.message = message;
    this.navigateButton = navigateButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNearComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNearComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot false keeps
    // the return value the layout root, so bind gets the view it expects.
    View root = inflater.inflate(R.layout.dialog_fragment_near_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNearComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if message is absent, close_button is found, id is then set to message, and the
    // lookup returns null. The exception names message, and navigateButton and title are never
    // searched.
    missingId: {
      id = R.id.close_button;
      TrackableMaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The lookup uses the id navigateButton exactly as spelled in the layout, so the layout id
      // and this reference must change together.
      id = R.id.navigateButton;
      TrackableMaterialButton navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new DialogFragmentNearComplaintBinding((ConstraintLayout) rootView, closeButton,
          message, navigateButton, title);
    }
    // The numeric id is turned into its package:type/entry resource name only to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
