/*
 * Binds the dialog_fragment_list_item layout to typed fields: a ConstraintLayout root with an
 * icon, three text views and a LinearLayout text container. bind looks up the five children by id
 * one after another and constructs the binding only when all of them are found. inflate inflates
 * the layout first and then runs bind.
 */
package at.beltavio.shared.presentation.databinding;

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

import at.beltavio.shared.presentation.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentListItemBinding implements ViewBinding {

  /**
   * A ConstraintLayout, unlike the LinearLayout roots of the dialog bindings in this package;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView listItemDescription;

  @NonNull
  public final TextView listItemText;

  @NonNull
  public final TextView listItemTextAppendix;

  @NonNull
  public final LinearLayout listItemTextContainer;

  private DialogFragmentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView listItemDescription,
      @NonNull TextView listItemText, @NonNull TextView listItemTextAppendix,
      @NonNull LinearLayout listItemTextContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.listItemDescription = listItemDescription;
    this.listItemText = listItemText;
    this.listItemTextAppendix = listItemTextAppendix;
    this.listItemTextContainer = listItemTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters come from a container and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets its layout parameters apply, and the
    // returned view is still the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_fragment_list_item, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentListItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block early so the id of the missing view can be reported.
    int id;
    // Children are checked from icon through list_item_text_container, and the first missing one
    // is the only one named in the error.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list_item_description;
      TextView listItemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemDescription == null) {
        break missingId;
      }

      id = R.id.list_item_text;
      TextView listItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemText == null) {
        break missingId;
      }

      id = R.id.list_item_text_appendix;
      TextView listItemTextAppendix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemTextAppendix == null) {
        break missingId;
      }

      id = R.id.list_item_text_container;
      LinearLayout listItemTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listItemTextContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFragmentListItemBinding((ConstraintLayout) rootView, icon,
          listItemDescription, listItemText, listItemTextAppendix, listItemTextContainer);
    }
    // The resource name carries the package and type, so a missing icon gives a message ending in
    // :id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
