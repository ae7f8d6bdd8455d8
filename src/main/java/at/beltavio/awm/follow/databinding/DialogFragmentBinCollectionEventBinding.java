/*
 * Binds the bin collection event dialog layout to typed view references. Either inflate overload
 * loads the layout and passes its root to bind, which looks up each child by id and hands them to
 * the private constructor. Every view except the scroll view is required: the first one not found
 * ends the lookups and raises a NullPointerException that names its resource. The binding holds
 * only these final references and changes no view state itself, so callers read the fields and
 * wire behaviour onto them.
 */
package at.beltavio.awm.follow.databinding;

import androidx.viewbinding.ViewBindings;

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

import at.beltavio.awm.follow.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * The root passed to bind must be a ConstraintLayout, because bind casts it before construction;
 * any other root type fails with a ClassCastException.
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
   * The only field that may be null, since bind does not require a scroll view; check it before
   * use.
   */
  @Nullable
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, and each required reference has already been
   * null-checked by then.
   */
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
    // Returns the same view that bind received and cast, so it is also the view the layout was
    // inflated into.
    return rootView;
  }

  @NonNull
  public static DialogFragmentBinCollectionEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout params
    // declared on the root are not applied and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBinCollectionEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs; the parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_fragment_bin_collection_event, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws NullPointerException
      // before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBinCollectionEventBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this block and skips the return, so the code after it always runs with id
    // holding the lookup that failed. For example, if bin_list_forward is absent, the two earlier
    // lookups succeed, id is R.id.bin_list_forward, and the message names that resource.
    missingId: {
      id = R.id.bin_list;
      RecyclerView binList = ViewBindings.findChildViewById(rootView, id);
      if (binList == null) {
        break missingId;
      }

      id = R.id.bin_list_backward;
      ImageView binListBackward = ViewBindings.findChildViewById(rootView, id);
      if (binListBackward == null) {
        break missingId;
      }

      id = R.id.bin_list_forward;
      ImageView binListForward = ViewBindings.findChildViewById(rootView, id);
      if (binListForward == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TrackableMaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TrackableMaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.decrement;
      TrackableMaterialButton decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.done_badge;
      ImageView doneBadge = ViewBindings.findChildViewById(rootView, id);
      if (doneBadge == null) {
        break missingId;
      }

      id = R.id.emtpy_button;
      TrackableMaterialButton emtpyButton = ViewBindings.findChildViewById(rootView, id);
      if (emtpyButton == null) {
        break missingId;
      }

      id = R.id.full_button;
      TrackableMaterialButton fullButton = ViewBindings.findChildViewById(rootView, id);
      if (fullButton == null) {
        break missingId;
      }

      id = R.id.half_button;
      TrackableMaterialButton halfButton = ViewBindings.findChildViewById(rootView, id);
      if (halfButton == null) {
        break missingId;
      }

      id = R.id.increment;
      TrackableMaterialButton increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.not_done_badge;
      TextView notDoneBadge = ViewBindings.findChildViewById(rootView, id);
      if (notDoneBadge == null) {
        break missingId;
      }

      id = R.id.numberInput;
      EditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.numberInputLayout;
      LinearLayout numberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberInputLayout == null) {
        break missingId;
      }

      id = R.id.over_full_button;
      TrackableMaterialButton overFullButton = ViewBindings.findChildViewById(rootView, id);
      if (overFullButton == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when every required lookup succeeded; scrollView is passed on whether or not
      // it was found.
      return new DialogFragmentBinCollectionEventBinding((ConstraintLayout) rootView, binList,
          binListBackward, binListForward, cancelButton, confirmButton, decrement, doneBadge,
          emtpyButton, fullButton, halfButton, increment, notDoneBadge, numberInput,
          numberInputLayout, overFullButton, scrollView, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message gives
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
