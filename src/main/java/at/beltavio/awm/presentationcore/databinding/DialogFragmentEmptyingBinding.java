/*
 * Declares the typed data-binding surface for the dialog_fragment_emptying layout: twelve public
 * view fields and a single EmptyingDialogViewModel variable. An instance comes from inflate or
 * bind; the view model is then set through the abstract setViewModel, which a subclass implements.
 * getViewModel returns whatever that setter stored. The short factories forward to deprecated
 * overloads with DataBindingUtil's default component, and those pass the layout id to
 * ViewDataBinding.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.R;
import at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogFragmentEmptyingBinding extends ViewDataBinding {
  /**
   * Views that have ids in the layout are exposed as final public fields, so callers can read the
   * text inputs and wire the buttons directly.
   */
  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView descriptionAdditionalData;

  @NonNull
  public final TextView descriptionFirstFraction;

  @NonNull
  public final TextView descriptionSecondFraction;

  @NonNull
  public final TrackableMaterialButton dialogFragmentNumberInputCancel;

  @NonNull
  public final TrackableMaterialButton dialogFragmentNumberInputSave;

  @NonNull
  public final TextInputEditText inputAdditionalData;

  @NonNull
  public final LinearLayout inputRowFirstFraction;

  @NonNull
  public final LinearLayout inputRowSecondFraction;

  @NonNull
  public final TextInputEditText numberInputFirstFraction;

  @NonNull
  public final TextInputEditText numberInputSecondFraction;

  @NonNull
  public final TextView title;

  /**
   * The only layout variable; only the subclass setter writes it, so getViewModel returns null
   * before setViewModel runs.
   */
  @Bindable
  protected EmptyingDialogViewModel mViewModel;

  public DialogFragmentEmptyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonRow, TextView descriptionAdditionalData,
      TextView descriptionFirstFraction, TextView descriptionSecondFraction,
      TrackableMaterialButton dialogFragmentNumberInputCancel,
      TrackableMaterialButton dialogFragmentNumberInputSave, TextInputEditText inputAdditionalData,
      LinearLayout inputRowFirstFraction, LinearLayout inputRowSecondFraction,
      TextInputEditText numberInputFirstFraction, TextInputEditText numberInputSecondFraction,
      TextView title) {
    // Arguments are positional and several share a type, such as three TextViews in a row, so
    // passing them out of order still compiles but assigns the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRow = buttonRow;
    this.descriptionAdditionalData = descriptionAdditionalData;
    this.descriptionFirstFraction = descriptionFirstFraction;
    this.descriptionSecondFraction = descriptionSecondFraction;
    this.dialogFragmentNumberInputCancel = dialogFragmentNumberInputCancel;
    this.dialogFragmentNumberInputSave = dialogFragmentNumberInputSave;
    this.inputAdditionalData = inputAdditionalData;
    this.inputRowFirstFraction = inputRowFirstFraction;
    this.inputRowSecondFraction = inputRowSecondFraction;
    this.numberInputFirstFraction = numberInputFirstFraction;
    this.numberInputSecondFraction = numberInputSecondFraction;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable EmptyingDialogViewModel viewModel);

  @Nullable
  public EmptyingDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentEmptyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentEmptyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentEmptyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEmptyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding; with attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_emptying, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEmptyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view, as suits content handed to a dialog that
    // attaches it later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_emptying, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEmptyingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for this view by layout id; the cast assumes the
    // view came from dialog_fragment_emptying.
    return (DialogFragmentEmptyingBinding)bind(component, view, R.layout.dialog_fragment_emptying);
  }
}
