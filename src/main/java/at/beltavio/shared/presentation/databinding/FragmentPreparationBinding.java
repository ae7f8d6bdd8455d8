/*
 * Wraps the preparation screen layout, giving typed fields for its logo image, status text,
 * progress bar, toolbar and app bar layout. inflate builds the layout and passes the root to bind.
 * bind resolves each of the five views below the root and, if all are present, casts the root to
 * ConstraintLayout and returns the instance.
 */
package at.beltavio.shared.presentation.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.beltavio.shared.presentation.R;
import at.beltavio.shared.presentation.view.TrackableToolbar;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPreparationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView preparationText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TrackableToolbar toolbar;

  @NonNull
  public final AppBarLayout topBar;

  private FragmentPreparationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogo, @NonNull TextView preparationText,
      @NonNull ProgressBar progressBar, @NonNull TrackableToolbar toolbar,
      @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.preparationText = preparationText;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the later addView does the attaching. That way
    // inflate returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_preparation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order app_logo, preparation_text, progress_bar, toolbar, top_bar. The
   * exception names the first of these not found, because id is updated before every search.
   */
  public static FragmentPreparationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.preparation_text;
      TextView preparationText = ViewBindings.findChildViewById(rootView, id);
      if (preparationText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById's generic result is cast to TrackableToolbar at this assignment. A view
      // with this id but of another type throws ClassCastException here, not the missing-view
      // exception.
      TrackableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentPreparationBinding((ConstraintLayout) rootView, appLogo, preparationText,
          progressBar, toolbar, topBar);
    }
    // For example, with only top_bar missing, the four earlier checks pass and the message ends in
    // that view's full resource name, such as package:id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
