package at.beltavio.awm.follow.databinding;

import bindingsupport.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.follow.ResourceIds;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import viewbinding.ViewBinding;

/**
 * Holds the views of the bin collection event dialog layout, looked up once by id so callers reach
 * them as fields instead of searching the tree each time.
 */
public final class DialogFragmentBinCollectionEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView binList;

  @NonNull
  public final ImageView binListBackward;

  @NonNull
  public final ImageView binListForward;

  @NonNull
  public final TrackableMaterialButton cancelButton;

  @NonNull
  public final TrackableMaterialButton confirmButton;

  @NonNull
  public final TrackableMaterialButton decrement;

  @NonNull
  public final ImageView doneBadge;

  @NonNull
  public final TrackableMaterialButton emtpyButton;

  @NonNull
  public final TrackableMaterialButton fullButton;

  @NonNull
  public final TrackableMaterialButton halfButton;

  @NonNull
  public final TrackableMaterialButton increment;

  @NonNull
  public final TextView notDoneBadge;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final LinearLayout numberInputLayout;

  @NonNull
  public final TrackableMaterialButton overFullButton;

  /**
   * The only field that may be null: bind looks it up without failing, so callers must check it
   * before use.
   */
  @Nullable
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  private DialogFragmentBinCollectionEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView binList, @NonNull ImageView binListBackward,
      @NonNull ImageView binListForward, @NonNull TrackableMaterialButton cancelButton,
      @NonNull TrackableMaterialButton confirmButton,
      @NonNull TrackableMaterialButton decrement, @NonNull ImageView doneBadge,
      @NonNull TrackableMaterialButton emtpyButton,
      @NonNull TrackableMaterialButton fullButton,
      @NonNull TrackableMaterialButton halfButton, @NonNull TrackableMaterialButton increment,
      @NonNull TextView notDoneBadge, @NonNull EditText numberInput,
      @NonNull LinearLayout numberInputLayout, @NonNull TrackableMaterialButton overFullButton,
      @Nullable ScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.binList = binList;
    this.binListBackward = binListBackward;
    this.binListForward = binListForward;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.decrement = decrement;
    this.doneBadge = doneBadge;
    this.emtpyButton = emtpyButton;
    this.fullButton = fullButton;
    this.halfButton = halfButton;
    this.increment = increment;
    this.notDoneBadge = notDoneBadge;
    this.numberInput = numberInput;
    this.numberInputLayout = numberInputLayout;
    this.overFullButton = overFullButton;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBinCollectionEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBinCollectionEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand afterwards, so bind sees the same
    // tree whether or not a parent was given.
    View root = inflater.inflate(ResourceIds.layout.dialog_fragment_bin_collection_event, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBinCollectionEventBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be named in the exception.
    int id;
    // Every lookup that fails breaks out of this block with id still holding the missing view's
    // id; only a full run reaches the return.
    missingId: {
      id = ResourceIds.id.bin_list;
      RecyclerView binList = ViewBindings.findChildViewById(id, rootView);
      if (binList == null) {
        break missingId;
      }

      id = ResourceIds.id.bin_list_backward;
      ImageView binListBackward = ViewBindings.findChildViewById(id, rootView);
      if (binListBackward == null) {
        break missingId;
      }

      id = ResourceIds.id.bin_list_forward;
      ImageView binListForward = ViewBindings.findChildViewById(id, rootView);
      if (binListForward == null) {
        break missingId;
      }

      id = ResourceIds.id.cancel_button;
      TrackableMaterialButton cancelButton = ViewBindings.findChildViewById(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = ResourceIds.id.confirm_button;
      TrackableMaterialButton confirmButton = ViewBindings.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.id.decrement;
      TrackableMaterialButton decrement = ViewBindings.findChildViewById(id, rootView);
      if (decrement == null) {
        break missingId;
      }

      id = ResourceIds.id.done_badge;
      ImageView doneBadge = ViewBindings.findChildViewById(id, rootView);
      if (doneBadge == null) {
        break missingId;
      }

      id = ResourceIds.id.emtpy_button;
      TrackableMaterialButton emtpyButton = ViewBindings.findChildViewById(id, rootView);
      if (emtpyButton == null) {
        break missingId;
      }

      id = ResourceIds.id.full_button;
      TrackableMaterialButton fullButton = ViewBindings.findChildViewById(id, rootView);
      if (fullButton == null) {
        break missingId;
      }

      id = ResourceIds.id.half_button;
      TrackableMaterialButton halfButton = ViewBindings.findChildViewById(id, rootView);
      if (halfButton == null) {
        break missingId;
      }

      id = ResourceIds.id.increment;
      TrackableMaterialButton increment = ViewBindings.findChildViewById(id, rootView);
      if (increment == null) {
        break missingId;
      }

      id = ResourceIds.id.not_done_badge;
      TextView notDoneBadge = ViewBindings.findChildViewById(id, rootView);
      if (notDoneBadge == null) {
        break missingId;
      }

      id = ResourceIds.id.numberInput;
      EditText numberInput = ViewBindings.findChildViewById(id, rootView);
      if (numberInput == null) {
        break missingId;
      }

      id = ResourceIds.id.numberInputLayout;
      LinearLayout numberInputLayout = ViewBindings.findChildViewById(id, rootView);
      if (numberInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.over_full_button;
      TrackableMaterialButton overFullButton = ViewBindings.findChildViewById(id, rootView);
      if (overFullButton == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      ScrollView scrollView = ViewBindings.findChildViewById(ResourceIds.id.scroll_view, rootView);

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogFragmentBinCollectionEventBinding((ConstraintLayout) rootView, binList,
          binListBackward, binListForward, cancelButton, confirmButton, decrement, doneBadge,
          emtpyButton, fullButton, halfButton, increment, notDoneBadge, numberInput,
          numberInputLayout, overFullButton, scrollView, title);
    }
    // Resolves the numeric id to its resource name so the message can say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
