/*
 * Builds a typed holder for the route status dialog layout: a linear root with a title, a status
 * list and two session buttons. The inflate overloads inflate the layout resource and hand the new
 * root to bind. bind resolves each child by resource ID and constructs the holder only when all
 * four are present. Callers then use the public fields directly and getRoot for the view to show;
 * the holder keeps no other state.
 */
package at.beltavio.awm.tourstatus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.tourstatus.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * This binding class is used to bind the root view of the dialog_fragment_route_status layout.
 * 
 * The layout should be inflated with the  inflate
 * method and the root view can be accessed with the  getRoot
 * method after inflation. Alternatively the  bind method binds
 * an already inflated root view.
 */
public final class DialogFragmentRouteStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView tourStatusList;

  @NonNull
  public final TrackableMaterialButton useNewSessionButton;

  @NonNull
  public final TrackableMaterialButton useSessionButton;

  private DialogFragmentRouteStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull RecyclerView tourStatusList,
      @NonNull TrackableMaterialButton useNewSessionButton,
      @NonNull TrackableMaterialButton useSessionButton) {
    this.rootView = rootView;
    this.title = title;
    this.tourStatusList = tourStatusList;
    this.useNewSessionButton = useNewSessionButton;
    this.useSessionButton = useSessionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRouteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRouteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take layout params from it, but attaching is left
    // to the next step. Setting attachToParent to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_route_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRouteStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // child that was missing. For example, if the title exists but tour_status_list does not, the
    // error names tour_status_list and neither button is looked up.
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tour_status_list;
      RecyclerView tourStatusList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tourStatusList == null) {
        break missingId;
      }

      id = R.id.use_new_session_button;
      TrackableMaterialButton useNewSessionButton = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (useNewSessionButton == null) {
        break missingId;
      }

      id = R.id.use_session_button;
      TrackableMaterialButton useSessionButton = (TrackableMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (useSessionButton == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails with a
      // ClassCastException even when all children were found.
      return new DialogFragmentRouteStatusBinding((LinearLayout) rootView, title, tourStatusList,
          useNewSessionButton, useSessionButton);
    }
    // Reached only through a break; the resource name turns the numeric ID into a readable one for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
