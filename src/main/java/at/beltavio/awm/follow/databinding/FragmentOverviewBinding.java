package at.beltavio.awm.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import at.beltavio.awm.follow.R;
import at.beltavio.awm.follow.presentation.overview.OverviewViewModel;

import com.here.sdk.mapview.MapView;

/**
 * Binding of fragment_overview.xml
 */
public abstract class FragmentOverviewBinding extends ViewDataBinding {
  /**
   * Constructor.
   *
   * @param _bindingComponent The data binding component.
   * @param _root             The root.
   * @param _localFieldCount  The number of local fields, hierarchically combined up the tree.
   * @param fragmentOverviewContainer Container of the HERE-Maps map.
   * @param mapView           The HERE-Maps mapView.
   * @param positionButton   Position button; its clicks go to the view model.
   */
  public FragmentOverviewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout fragmentOverviewContainer,
      final MapView mapView, final RelativeLayout positionButton) {
    // The local field count passed here sets how many observable fields this binding can track.
    // The implementation passes 1, for the position button's visibility.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOverviewContainer = fragmentOverviewContainer;
    this.mapView = mapView;
    this.positionButton = positionButton;
  }

  //region Variables

  /**
   * Container of the HERE-Maps map.
   */
  public final ConstraintLayout fragmentOverviewContainer;

  /**
   * The HERE-Maps mapView.
   */
  public final MapView mapView;

  /**
   * Position button; its clicks go to the view model.
   */
  public final RelativeLayout positionButton;

  /**
   * The OverviewViewModel.
   */
  protected OverviewViewModel mViewModel;

  //endregion

  //region Functions

  /**
   * Retrieves the ViewModel.
   */
  public OverviewViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * Sets the ViewModel.
   */
  public abstract void setViewModel(@Nullable final OverviewViewModel vm);

  /**
   * Inflates fragment_overview without a binding component. It delegates to the four-argument
   * overload with a null component.
   */
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared binder mapper; no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the layout `fragment_overview`.
   */
  @NonNull
  @Deprecated
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and returns the binding generated for it. When
    // attachToRoot is true, root must be the parent that receives the view.
    return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating without a parent. The result is not attached to any view.
   */
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means layout params from a parent are not applied.
    return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, null, false, component);
  }

  /**
   * Binds an already inflated fragment_overview view, with no binding component.
   */
  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_overview.
    return (FragmentOverviewBinding)bind(component, view, R.layout.fragment_overview);
  }

  //endregion
}
