/*
 * Holds typed references to the views of the fragment_tracking layout and to its bound
 * TrackingViewModel, so callers read fields instead of looking views up. An instance comes from
 * the static inflate overloads, which inflate the layout, or from bind, which wraps a view that
 * already exists. Each path goes through ViewDataBinding with a binding component, using
 * DataBindingUtil's default component when none is passed. A concrete subclass supplies
 * setViewModel, while getViewModel reads the shared mViewModel field.
 */
package at.beltavio.awm.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.follow.R;
import at.beltavio.awm.follow.presentation.tracking.TrackingViewModel;
import at.beltavio.awm.presentationcore.databinding.LayoutTourInterruptionOverlayBinding;
import at.beltavio.shared.presentation.view.TrackableToolbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backwards;

  @NonNull
  public final ImageButton backwardsPlaceholder;

  @NonNull
  public final ImageButton bag;

  @NonNull
  public final ImageButton bigContainer;

  @NonNull
  public final ImageButton bin;

  @NonNull
  public final AppBarLayout bottomToolbarLayout;

  @NonNull
  public final TrackableToolbar bottomToolbarLeft;

  @NonNull
  public final TrackableToolbar bottomToolbarRight;

  @NonNull
  public final ImageButton createComment;

  @NonNull
  public final LinearLayout infobox;

  @NonNull
  public final ImageButton largeBin;

  @NonNull
  public final TrackableToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Nested binding for the included tour interruption overlay, so its views are reached through
   * this object rather than searched for from the root.
   */
  @NonNull
  public final LayoutTourInterruptionOverlayBinding tourInterruptionOverlay;

  /**
   * Bindable state returned by getViewModel; it stays null until a subclass's setViewModel stores
   * a model.
   */
  @Bindable
  protected TrackingViewModel mViewModel;

  public FragmentTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backwards, ImageButton backwardsPlaceholder, ImageButton bag,
      ImageButton bigContainer, ImageButton bin, AppBarLayout bottomToolbarLayout,
      TrackableToolbar bottomToolbarLeft, TrackableToolbar bottomToolbarRight,
      ImageButton createComment, LinearLayout infobox, ImageButton largeBin,
      TrackableToolbar toolbar, AppBarLayout toolbarLayout,
      LayoutTourInterruptionOverlayBinding tourInterruptionOverlay) {
    // Hands the component, the root view and the count of locally observed fields to
    // ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backwards = backwards;
    this.backwardsPlaceholder = backwardsPlaceholder;
    this.bag = bag;
    this.bigContainer = bigContainer;
    this.bin = bin;
    this.bottomToolbarLayout = bottomToolbarLayout;
    this.bottomToolbarLeft = bottomToolbarLeft;
    this.bottomToolbarRight = bottomToolbarRight;
    this.createComment = createComment;
    this.infobox = infobox;
    this.largeBin = largeBin;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tourInterruptionOverlay = tourInterruptionOverlay;
  }

  /**
   * Left abstract so the concrete subclass decides how a new model is stored and applied; the
   * parameter may be null.
   */
  public abstract void setViewModel(@Nullable TrackingViewModel viewModel);

  @Nullable
  public TrackingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so the result is the same as calling the
    // deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tracking and wraps it; the tree is added to root only when
    // attachToRoot is true, and root may be null.
    return ViewDataBinding.<FragmentTrackingBinding>inflateInternal(inflater, R.layout.fragment_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the binding's root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackingBinding>inflateInternal(inflater, R.layout.fragment_tracking, null, false, component);
  }

  public static FragmentTrackingBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_tracking, because the base bind
    // is keyed on that layout id.
    return (FragmentTrackingBinding)bind(component, view, R.layout.fragment_tracking);
  }
}
