/*
 * Exposes the views of the fragment_follow layout together with a bindable FollowViewModel.
 * Besides plain views, it holds a nested LayoutTourInterruptionOverlayBinding for the included
 * interruption overlay. The static inflate and bind overloads create an instance from the layout
 * resource, and they fill in DataBindingUtil's default component where none is given. setViewModel
 * is left to the subclass, which stores the model in mViewModel; getViewModel returns whatever was
 * stored last.
 */
package at.beltavio.awm.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.follow.R;
import at.beltavio.awm.follow.presentation.follow.FollowViewModel;
import at.beltavio.awm.presentationcore.databinding.LayoutTourInterruptionOverlayBinding;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;
import at.beltavio.shared.presentation.view.TrackableToolbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout bottomToolbarLayout;

  @NonNull
  public final TrackableToolbar bottomToolbarLeft;

  @NonNull
  public final TrackableToolbar bottomToolbarRight;

  @NonNull
  public final FrameLayout childFragmentContainer;

  @NonNull
  public final LinearLayout overviewBottomToolbar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TrackableMaterialButton stopOverviewButton;

  @NonNull
  public final TrackableToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TrackableToolbar toolbarOverview;

  /**
   * This is the binding of the included overlay layout, not a view, so it carries its own
   * variables and its own invalidate and pending-binding state.
   */
  @NonNull
  public final LayoutTourInterruptionOverlayBinding tourInterruptionOverlay;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected FollowViewModel mViewModel;

  /**
   * The subclass passes 6 as _localFieldCount, one for each of the five LiveData it observes and
   * one for the nested overlay binding.
   */
  public FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout bottomToolbarLayout, TrackableToolbar bottomToolbarLeft,
      TrackableToolbar bottomToolbarRight, FrameLayout childFragmentContainer,
      LinearLayout overviewBottomToolbar, TextView progressText,
      TrackableMaterialButton stopOverviewButton, TrackableToolbar toolbar,
      AppBarLayout toolbarLayout, TrackableToolbar toolbarOverview,
      LayoutTourInterruptionOverlayBinding tourInterruptionOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbarLayout = bottomToolbarLayout;
    this.bottomToolbarLeft = bottomToolbarLeft;
    this.bottomToolbarRight = bottomToolbarRight;
    this.childFragmentContainer = childFragmentContainer;
    this.overviewBottomToolbar = overviewBottomToolbar;
    this.progressText = progressText;
    this.stopOverviewButton = stopOverviewButton;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarOverview = toolbarOverview;
    this.tourInterruptionOverlay = tourInterruptionOverlay;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root at once or only uses it as
    // a parent reference.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }

  /**
   * Abstract so that the implementation can mark its dirty flag and schedule a rebind along with
   * storing the model.
   */
  public abstract void setViewModel(@Nullable FollowViewModel viewModel);

  @Nullable
  public FollowViewModel getViewModel() {
    return mViewModel;
  }
}
