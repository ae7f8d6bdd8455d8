/*
 * Declares the data-binding holder for the weighing event dialog layout. It holds a RecyclerView,
 * a comment text, three autocomplete fields with their input layouts, two trackable buttons and
 * three weight texts. It also keeps a view model reference, which only a subclass stores, through
 * setViewModel. Public entry points initialise DataBindingUtil, then delegate with a null
 * component to inflateInternal or bind with this layout id.
 */
package at.beltavio.awm.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.bluetooth.R;
import at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogFragmentBluetoothWeighingEventBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bluetoothWeighingEventDialogList;

  @NonNull
  public final TextView comment;

  @NonNull
  public final AutoCompleteTextView communityAutoCompleteTextView;

  @NonNull
  public final TextInputLayout communityInput;

  @NonNull
  public final AutoCompleteTextView communityTariffAutoCompleteTextView;

  @NonNull
  public final TextInputLayout communityTariffInput;

  @NonNull
  public final AutoCompleteTextView fractionAutocomplete;

  @NonNull
  public final TextInputLayout fractionInput;

  @NonNull
  public final TrackableMaterialButton ignore;

  @NonNull
  public final TrackableMaterialButton submit;

  @NonNull
  public final TextView weightGrossText;

  @NonNull
  public final TextView weightNetText;

  @NonNull
  public final TextView weightTareText;

  /**
   * Protected so the concrete subclass can store the model in setViewModel. It stays null until
   * then, and getViewModel returns whatever was last stored.
   */
  protected BluetoothWeighingEventDialogViewModel mViewModel;

  /**
   * Called by the concrete subclass with views already resolved from the layout. Each is kept in a
   * final field, so the holder always refers to one inflated tree.
   */
  public DialogFragmentBluetoothWeighingEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bluetoothWeighingEventDialogList, TextView comment,
      AutoCompleteTextView communityAutoCompleteTextView, TextInputLayout communityInput,
      AutoCompleteTextView communityTariffAutoCompleteTextView,
      TextInputLayout communityTariffInput, AutoCompleteTextView fractionAutocomplete,
      TextInputLayout fractionInput, TrackableMaterialButton ignore, TrackableMaterialButton submit,
      TextView weightGrossText, TextView weightNetText, TextView weightTareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothWeighingEventDialogList = bluetoothWeighingEventDialogList;
    this.comment = comment;
    this.communityAutoCompleteTextView = communityAutoCompleteTextView;
    this.communityInput = communityInput;
    this.communityTariffAutoCompleteTextView = communityTariffAutoCompleteTextView;
    this.communityTariffInput = communityTariffInput;
    this.fractionAutocomplete = fractionAutocomplete;
    this.fractionInput = fractionInput;
    this.ignore = ignore;
    this.submit = submit;
    this.weightGrossText = weightGrossText;
    this.weightNetText = weightNetText;
    this.weightTareText = weightTareText;
  }

  /**
   * Abstract, so how the model is stored and applied to the views is decided by the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable BluetoothWeighingEventDialogViewModel viewModel);

  @Nullable
  public BluetoothWeighingEventDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentBluetoothWeighingEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBluetoothWeighingEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root is created detached.
    return (DialogFragmentBluetoothWeighingEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_bluetooth_weighing_event, null, false, component);
  }

  @NonNull
  public static DialogFragmentBluetoothWeighingEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBluetoothWeighingEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent reaches inflation directly here, unlike the view-binding holders, which add
    // the root with addView afterwards.
    return (DialogFragmentBluetoothWeighingEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_bluetooth_weighing_event, parent, attachToParent, component);
  }

  @NonNull
  public static DialogFragmentBluetoothWeighingEventBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentBluetoothWeighingEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to build for the view. The cast assumes the view came
    // from this layout.
    return (DialogFragmentBluetoothWeighingEventBinding)bind(component, view, R.layout.dialog_fragment_bluetooth_weighing_event);
  }
}
