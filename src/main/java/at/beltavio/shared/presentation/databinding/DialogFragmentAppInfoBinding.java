/*
 * Holds typed references to the views of the dialog_fragment_app_info layout, so callers do not
 * repeat id lookups. An instance comes either from inflate, which inflates the layout and then
 * calls bind, or from bind called directly on a view already inflated from that layout. bind
 * confirms that every required child exists before the constructor runs, so each field is non-null
 * once an instance exists.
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

public final class DialogFragmentAppInfoBinding implements ViewBinding {

  /**
   * Private and returned by getRoot: the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackableMaterialButton closeButton;

  @NonNull
  public final TextView imei;

  @NonNull
  public final LinearLayout textImei;

  @NonNull
  public final LinearLayout textVersion;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView versionName;

  private DialogFragmentAppInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TrackableMaterialButton closeButton, @NonNull TextView imei,
      @NonNull LinearLayout textImei, @NonNull LinearLayout textVersion, @NonNull TextView title,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imei = imei;
    this.textImei = textImei;
    this.textVersion = textVersion;
    this.title = title;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout root are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters can be generated from it. attachToRoot
    // is false and attaching is done below, so bind always gets the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_fragment_app_info, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAppInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block early so the id of the missing view can be reported.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one is
    // reported, starting with close_button.
    missingId: {
      id = R.id.close_button;
      TrackableMaterialButton closeButton = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imei;
      TextView imei = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.text_imei;
      LinearLayout textImei = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textImei == null) {
        break missingId;
      }

      id = R.id.text_version;
      LinearLayout textVersion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a view whose children match these ids but whose
      // root is of another type throws ClassCastException here.
      return new DialogFragmentAppInfoBinding((LinearLayout) rootView, closeButton, imei, textImei,
          textVersion, title, versionName);
    }
    // getResourceName returns the name in package:id/entry form, so a missing title ends the
    // message with :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
