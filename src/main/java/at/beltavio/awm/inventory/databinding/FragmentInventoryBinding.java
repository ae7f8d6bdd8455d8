/*
 * Declares typed references to the views of the fragment_inventory layout and a viewModel
 * variable, plus static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_inventory, and each bind overload casts
 * the binding that the library looks up for an existing view. The class is abstract: a concrete
 * binding passes the views to the constructor and implements setViewModel.
 */
package at.beltavio.awm.inventory.databinding;

import at.beltavio.awm.inventory.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;
import at.beltavio.shared.presentation.view.TrackableToolbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentInventoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collectionPointSection;

  @NonNull
  public final TextView error;

  @NonNull
  public final TrackableMaterialButton goToSettings;

  @NonNull
  public final TrackableMaterialButton inventoryFragmentCollectionPoint;

  @NonNull
  public final RecyclerView inventoryFragmentListView;

  @NonNull
  public final TextView processText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TrackableMaterialButton requestAddListItems;

  @NonNull
  public final TrackableMaterialButton requestDeleteListItems;

  @NonNull
  public final TrackableMaterialButton requestDuplicateListItems;

  @NonNull
  public final TrackableToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @Bindable
  protected InventoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete binding tracks;
   * each view argument is stored in the matching final field without checks.
   */
  public FragmentInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collectionPointSection, TextView error, TrackableMaterialButton goToSettings,
      TrackableMaterialButton inventoryFragmentCollectionPoint,
      RecyclerView inventoryFragmentListView, TextView processText, ProgressBar progressBar,
      TrackableMaterialButton requestAddListItems, TrackableMaterialButton requestDeleteListItems,
      TrackableMaterialButton requestDuplicateListItems, TrackableToolbar toolbar,
      AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionPointSection = collectionPointSection;
    this.error = error;
    this.goToSettings = goToSettings;
    this.inventoryFragmentCollectionPoint = inventoryFragmentCollectionPoint;
    this.inventoryFragmentListView = inventoryFragmentListView;
    this.processText = processText;
    this.progressBar = progressBar;
    this.requestAddListItems = requestAddListItems;
    this.requestDeleteListItems = requestDeleteListItems;
    this.requestDuplicateListItems = requestDuplicateListItems;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * getViewModel returns mViewModel, so an implementation must store the model there for it to be
   * readable.
   */
  public abstract void setViewModel(@Nullable InventoryViewModel viewModel);

  @Nullable
  public InventoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view and
    // is not its parent.
    return ViewDataBinding.<FragmentInventoryBinding>inflateInternal(inflater, R.layout.fragment_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentInventoryBinding>inflateInternal(inflater, R.layout.fragment_inventory, null, false, component);
  }

  public static FragmentInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that is already inflated; the cast assumes that view
    // came from fragment_inventory.
    return (FragmentInventoryBinding)bind(component, view, R.layout.fragment_inventory);
  }
}
