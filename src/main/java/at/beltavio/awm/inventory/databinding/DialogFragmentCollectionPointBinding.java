/*
 * Abstract binding for the collection-point dialog layout: it holds final references to its input
 * fields, map, buttons and title, plus the bound CollectionPointDialogViewModel. A subclass
 * implements setViewModel. The mapper's getDataBinder creates
 * DialogFragmentCollectionPointBindingImpl for this layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_fragment_collection_point. Every bind
 * overload goes through ViewDataBinding.bind with the same layout id, so the mapper's tag check
 * applies to the view passed in.
 */
package at.beltavio.awm.inventory.databinding;

import at.beltavio.awm.inventory.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import com.google.android.material.textfield.TextInputLayout;
import com.here.sdk.mapview.MapView;

public abstract class DialogFragmentCollectionPointBinding extends ViewDataBinding {
  public final TextInputLayout cityInput;

  public final TextInputLayout housenumberInput;

  public final ConstraintLayout mapContainer;

  public final MapView mapInput;

  public final TrackableMaterialButton refreshCurrentAddress;

  public final TrackableMaterialButton setCurrentPosition;

  public final TextInputLayout streetInput;

  public final TrackableMaterialButton submitCollectionPoint;

  public final TextView title;

  public final TrackableMaterialButton toggleMapScheme;

  public final TextInputLayout topnumberInput;

  public final TextInputLayout zipInput;

  /**
   * This field is protected so the subclass's setViewModel can store the model. getViewModel
   * returns null until setViewModel is called.
   */
  protected CollectionPointDialogViewModel mViewModel;

  /**
   * The view references are assigned once here, and _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  public DialogFragmentCollectionPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout cityInput, TextInputLayout housenumberInput,
      ConstraintLayout mapContainer, MapView mapInput, TrackableMaterialButton refreshCurrentAddress,
      TrackableMaterialButton setCurrentPosition, TextInputLayout streetInput,
      TrackableMaterialButton submitCollectionPoint, TextView title,
      TrackableMaterialButton toggleMapScheme, TextInputLayout topnumberInput,
      TextInputLayout zipInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityInput = cityInput;
    this.housenumberInput = housenumberInput;
    this.mapContainer = mapContainer;
    this.mapInput = mapInput;
    this.refreshCurrentAddress = refreshCurrentAddress;
    this.setCurrentPosition = setCurrentPosition;
    this.streetInput = streetInput;
    this.submitCollectionPoint = submitCollectionPoint;
    this.title = title;
    this.toggleMapScheme = toggleMapScheme;
    this.topnumberInput = topnumberInput;
    this.zipInput = zipInput;
  }

  /**
   * The subclass decides how a new view model is stored and how the views are refreshed.
   */
  public abstract void setViewModel(
      CollectionPointDialogViewModel viewModel);

  public CollectionPointDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  public static DialogFragmentCollectionPointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true, the inflated root is added to root.
   */
  public static DialogFragmentCollectionPointBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object and pass it through unchanged.
   */
  @Deprecated
  public static DialogFragmentCollectionPointBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    return (DialogFragmentCollectionPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_collection_point, root, attachToParent, component);
  }

  @Deprecated
  public static DialogFragmentCollectionPointBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and no attaching, LayoutInflater ignores the layout params of the root
    // element.
    return (DialogFragmentCollectionPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_collection_point, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static DialogFragmentCollectionPointBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCollectionPointBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (DialogFragmentCollectionPointBinding) ViewDataBinding.bind(component, view, R.layout.dialog_fragment_collection_point);
  }
}
