/*
 * Abstract binding for R.layout.fragment_home that exposes the layout's views as public final
 * fields and holds one bindable HomeViewModel. A subclass supplies the views to the constructor,
 * which stores each one unchanged. The static inflate and bind factories create or attach the
 * binding; the shorter overloads delegate to the fuller ones with DataBindingUtil's default
 * component. setViewModel is left to the concrete binding, while getViewModel returns the stored
 * field.
 */
package at.beltavio.awm.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.beltavio.awm.home.R;
import at.beltavio.awm.home.presentation.HomeViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;
import at.beltavio.shared.presentation.view.TrackableToolbar;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected HomeViewModel mViewModel;

  public final Barrier barrier;

  public final ConstraintLayout centerContent;

  public final TrackableMaterialButton continueButton;

  @NonNull
  public final LinearLayout failedContainer;

  public final FlexboxLayout flexbox;

  public final TextView fragmentHomeSelectedVehicle;

  public final TrackableMaterialButton fragmentHomeStartAraLde;

  public final TrackableMaterialButton fragmentHomeStartBulkyWaste;

  public final TrackableMaterialButton fragmentHomeStartFollow;

  public final TrackableMaterialButton fragmentHomeStartInventory;

  public final TrackableMaterialButton fragmentHomeStartJobs;

  public final TrackableMaterialButton fragmentHomeStartNavigation;

  public final TrackableMaterialButton fragmentHomeStartTracking;

  public final TextView fragmentHomeVehicleTitle;

  public final TrackableMaterialButton goToSettings;

  @NonNull
  public final LinearLayout loadingContainer;

  public final NestedScrollView mainContentContainer;

  public final SwipeRefreshLayout refreshLayout;

  public final TrackableMaterialButton retryButton;

  public final TrackableToolbar toolbar;

  public final AppBarLayout topBar;

  public final Barrier vehicleBottomBarrier;



  /**
   * The subclass must pass the views in exactly this parameter order, because several neighbouring
   * parameters share a type (TrackableMaterialButton, TextView, LinearLayout, Barrier), so a swap
   * would still compile and leave fields holding the wrong view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout centerContent, TrackableMaterialButton continueButton,
      LinearLayout failedContainer, FlexboxLayout flexbox, TextView fragmentHomeSelectedVehicle,
      TrackableMaterialButton fragmentHomeStartAraLde,
      TrackableMaterialButton fragmentHomeStartBulkyWaste,
      TrackableMaterialButton fragmentHomeStartFollow,
      TrackableMaterialButton fragmentHomeStartInventory,
      TrackableMaterialButton fragmentHomeStartJobs,
      TrackableMaterialButton fragmentHomeStartNavigation,
      TrackableMaterialButton fragmentHomeStartTracking, TextView fragmentHomeVehicleTitle,
      TrackableMaterialButton goToSettings, LinearLayout loadingContainer,
      NestedScrollView mainContentContainer, SwipeRefreshLayout refreshLayout,
      TrackableMaterialButton retryButton, TrackableToolbar toolbar, AppBarLayout topBar,
      Barrier vehicleBottomBarrier) {
    // _localFieldCount sets how many observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.centerContent = centerContent;
    this.continueButton = continueButton;
    this.failedContainer = failedContainer;
    this.flexbox = flexbox;
    this.fragmentHomeSelectedVehicle = fragmentHomeSelectedVehicle;
    this.fragmentHomeStartAraLde = fragmentHomeStartAraLde;
    this.fragmentHomeStartBulkyWaste = fragmentHomeStartBulkyWaste;
    this.fragmentHomeStartFollow = fragmentHomeStartFollow;
    this.fragmentHomeStartInventory = fragmentHomeStartInventory;
    this.fragmentHomeStartJobs = fragmentHomeStartJobs;
    this.fragmentHomeStartNavigation = fragmentHomeStartNavigation;
    this.fragmentHomeStartTracking = fragmentHomeStartTracking;
    this.fragmentHomeVehicleTitle = fragmentHomeVehicleTitle;
    this.goToSettings = goToSettings;
    this.loadingContainer = loadingContainer;
    this.mainContentContainer = mainContentContainer;
    this.refreshLayout = refreshLayout;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.vehicleBottomBarrier = vehicleBottomBarrier;
  }

  /**
   * Abstract here; the concrete subclass stores the view model and triggers its own rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached; the caller places the root view itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }


  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component, as the other short overloads do.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Passing the parent lets the root receive layout params from it, and it is attached only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For a view already inflated from fragment_home; the result is cast to this abstract type.
    return (FragmentHomeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home);
  }
}
