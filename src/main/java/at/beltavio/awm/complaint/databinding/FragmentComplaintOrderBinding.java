/*
 * Holds typed references to the views of the fragment_complaint_order layout: text fields for the
 * complaint details, two action buttons, a toolbar inside an app bar, and a plain status view.
 * inflate builds the tree and hands it to bind. bind looks up fourteen children by id in a fixed
 * order and throws a NullPointerException naming the first missing one. complaintOrderRoot is not
 * looked up but is the root itself, so the root is exposed both through getRoot and through that
 * public field.
 */
package at.beltavio.awm.complaint.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.complaint.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;
import at.beltavio.shared.presentation.view.TrackableToolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentComplaintOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as complaintOrderRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView binId;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TrackableMaterialButton complaintDoneButton;

  @NonNull
  public final TrackableMaterialButton complaintNotPossibleButton;

  /**
   * Set from the cast root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout complaintOrderRoot;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final TextView feedbackValue;

  @NonNull
  public final TextView sequenceNumber;

  /**
   * Typed only as View, so callers get no widget-specific methods, and any widget class with this
   * id in the layout satisfies the lookup.
   */
  @NonNull
  public final View status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TrackableToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  private FragmentComplaintOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView binId,
      @NonNull TextView comment, @NonNull TrackableMaterialButton complaintDoneButton,
      @NonNull TrackableMaterialButton complaintNotPossibleButton,
      @NonNull LinearLayout complaintOrderRoot, @NonNull TextView contactTitle,
      @NonNull TextView contactValue, @NonNull TextView feedbackTitle,
      @NonNull TextView feedbackValue, @NonNull TextView sequenceNumber, @NonNull View status,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TrackableToolbar toolbar,
      @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.binId = binId;
    this.comment = comment;
    this.complaintDoneButton = complaintDoneButton;
    this.complaintNotPossibleButton = complaintNotPossibleButton;
    this.complaintOrderRoot = complaintOrderRoot;
    this.contactTitle = contactTitle;
    this.contactValue = contactValue;
    this.feedbackTitle = feedbackTitle;
    this.feedbackValue = feedbackValue;
    this.sequenceNumber = sequenceNumber;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent.
    // Attaching, when asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_complaint_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. For example, if both title and toolbar are missing, id holds
    // title when the break happens, so only title is named.
    missingId: {
      id = R.id.binId;
      TextView binId = ViewBindings.findChildViewById(rootView, id);
      if (binId == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.complaint_done_button;
      TrackableMaterialButton complaintDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (complaintDoneButton == null) {
        break missingId;
      }

      id = R.id.complaint_not_possible_button;
      TrackableMaterialButton complaintNotPossibleButton = ViewBindings.findChildViewById(rootView, id);
      if (complaintNotPossibleButton == null) {
        break missingId;
      }

      // complaintOrderRoot is the root view itself, so no lookup or id change happens here. If the
      // root is not a LinearLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      LinearLayout complaintOrderRoot = (LinearLayout) rootView;

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.contact_value;
      TextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_value;
      TextView feedbackValue = ViewBindings.findChildViewById(rootView, id);
      if (feedbackValue == null) {
        break missingId;
      }

      id = R.id.sequence_number;
      TextView sequenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (sequenceNumber == null) {
        break missingId;
      }

      id = R.id.status;
      // Found as a generic View, so the null check is the only requirement on it.
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TrackableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // rootView and complaintOrderRoot receive the same LinearLayout. The cast repeats the one
      // made earlier and succeeds because that one did.
      return new FragmentComplaintOrderBinding((LinearLayout) rootView, binId, comment,
          complaintDoneButton, complaintNotPossibleButton, complaintOrderRoot, contactTitle,
          contactValue, feedbackTitle, feedbackValue, sequenceNumber, status, subtitle, title,
          toolbar, toolbarLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null is what guarantees every field of a returned
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
