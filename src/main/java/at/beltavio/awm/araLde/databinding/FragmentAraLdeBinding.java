/*
 * Typed binding for the fragment_ara_lde layout. It holds final references to thirteen of the
 * layout's views and to an AraLdeViewModel variable. The static inflate overloads create the view
 * tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Both pass R.layout.fragment_ara_lde, so the data binding mapper can choose the
 * concrete subclass from the layout id and the root tag. Subclasses supply setViewModel.
 */
package at.beltavio.awm.araLde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.araLde.R;
import at.beltavio.awm.presentation.AraLdeViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;
import at.beltavio.shared.presentation.view.TrackableToolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so that the mapper can return a concrete implementation, while callers only see these
 * fields and the view model accessors.
 */
public abstract class FragmentAraLdeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bagButton;

  @NonNull
  public final AppBarLayout bottomToolbarLayout;

  @NonNull
  public final TrackableToolbar bottomToolbarLeft;

  @NonNull
  public final TrackableToolbar bottomToolbarRight;

  @NonNull
  public final LinearLayout buttonRowOneContainer;

  @NonNull
  public final LinearLayout buttonRowTwoContainer;

  @NonNull
  public final ImageButton containerButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageButton createComment;

  @NonNull
  public final TrackableToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TrackableMaterialButton tourInterruptionStopButton;

  @NonNull
  public final TextView tourInterruptionTitle;

  /**
   * getViewModel returns this field, and it stays null unless a setter stores a model. Writing it
   * is left to the subclass's setViewModel.
   */
  @Bindable
  protected AraLdeViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged. Each view argument is stored in
   * the field of the same name, so the argument order must match the field list.
   */
  public FragmentAraLdeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bagButton, AppBarLayout bottomToolbarLayout, TrackableToolbar bottomToolbarLeft,
      TrackableToolbar bottomToolbarRight, LinearLayout buttonRowOneContainer,
      LinearLayout buttonRowTwoContainer, ImageButton containerButton, LinearLayout contentContainer,
      ImageButton createComment, TrackableToolbar toolbar, AppBarLayout toolbarLayout,
      TrackableMaterialButton tourInterruptionStopButton, TextView tourInterruptionTitle) {
    // Java requires the super call first. The view fields are assigned only after ViewDataBinding
    // has set up the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.bagButton = bagButton;
    this.bottomToolbarLayout = bottomToolbarLayout;
    this.bottomToolbarLeft = bottomToolbarLeft;
    this.bottomToolbarRight = bottomToolbarRight;
    this.buttonRowOneContainer = buttonRowOneContainer;
    this.buttonRowTwoContainer = buttonRowTwoContainer;
    this.containerButton = containerButton;
    this.contentContainer = contentContainer;
    this.createComment = createComment;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tourInterruptionStopButton = tourInterruptionStopButton;
    this.tourInterruptionTitle = tourInterruptionTitle;
  }

  /**
   * Declared without a body. How the model is stored and the bindings refreshed depends on the
   * subclass.
   */
  public abstract void setViewModel(@Nullable AraLdeViewModel viewModel);

  @Nullable
  public AraLdeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAraLdeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAraLdeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it forwards with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAraLdeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here. The fixed layout id ties the inflated tree to this binding type.
    return ViewDataBinding.<FragmentAraLdeBinding>inflateInternal(inflater, R.layout.fragment_ara_lde, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAraLdeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater applies no parent layout params to the new root view.
    return ViewDataBinding.<FragmentAraLdeBinding>inflateInternal(inflater, R.layout.fragment_ara_lde, null, false, component);
  }

  public static FragmentAraLdeBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAraLdeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper returns this type. For fragment_ara_lde, a view whose
    // tag is not the expected string throws IllegalArgumentException in DataBinderMapperImpl, and
    // a view with no tag throws RuntimeException.
    return (FragmentAraLdeBinding)bind(component, view, R.layout.fragment_ara_lde);
  }
}
