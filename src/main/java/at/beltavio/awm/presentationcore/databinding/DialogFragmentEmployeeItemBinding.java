/*
 * Declares the typed data-binding surface for the dialog_fragment_employee_item layout: the public
 * removeButton view, seven bindable variables, and static factories that inflate or bind that
 * layout. Callers get an instance from inflate or bind, then push values through the abstract
 * setters that a subclass implements. Getters only read the protected fields those setters write.
 * Each short factory forwards to a deprecated overload, filling in DataBindingUtil's default
 * binding component, and those overloads hand the layout id to ViewDataBinding.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

public abstract class DialogFragmentEmployeeItemBinding extends ViewDataBinding {
  /**
   * The one view exposed publicly; the subclass constructor supplies it and it is never
   * reassigned, so callers can reach it directly after inflate or bind.
   */
  @NonNull
  public final TrackableMaterialButton removeButton;

  /**
   * Backing fields for the layout variables: only subclass setters write them, so each getter
   * below returns null until its setter has run.
   */
  @Bindable
  protected String mAsText;

  @Bindable
  protected Boolean mCompensateOvertime;

  @Bindable
  protected String mNameText;

  @Bindable
  protected String mNumberText;

  @Bindable
  protected OnClickListener mRemoveClicked;

  @Bindable
  protected OnClickListener mReplaceClicked;

  @Bindable
  protected OnClickListener mToggleCompensateOvertime;

  public DialogFragmentEmployeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrackableMaterialButton removeButton) {
    // _localFieldCount tells the base class how many observable fields to track; removeButton
    // arrives already resolved from the inflated hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = removeButton;
  }

  public abstract void setAsText(@Nullable String asText);

  @Nullable
  public String getAsText() {
    return mAsText;
  }

  public abstract void setCompensateOvertime(@Nullable Boolean compensateOvertime);

  @Nullable
  public Boolean getCompensateOvertime() {
    return mCompensateOvertime;
  }

  public abstract void setNameText(@Nullable String nameText);

  @Nullable
  public String getNameText() {
    return mNameText;
  }

  public abstract void setNumberText(@Nullable String numberText);

  @Nullable
  public String getNumberText() {
    return mNumberText;
  }

  public abstract void setRemoveClicked(@Nullable OnClickListener removeClicked);

  @Nullable
  public OnClickListener getRemoveClicked() {
    return mRemoveClicked;
  }

  public abstract void setReplaceClicked(@Nullable OnClickListener replaceClicked);

  @Nullable
  public OnClickListener getReplaceClicked() {
    return mReplaceClicked;
  }

  public abstract void setToggleCompensateOvertime(
      @Nullable OnClickListener toggleCompensateOvertime);

  @Nullable
  public OnClickListener getToggleCompensateOvertime() {
    return mToggleCompensateOvertime;
  }

  @NonNull
  public static DialogFragmentEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentEmployeeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_employee_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view whose layout parameters are left to whichever
    // container later adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_employee_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEmployeeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for this view by layout id; the cast assumes
    // the view was inflated from dialog_fragment_employee_item.
    return (DialogFragmentEmployeeItemBinding)bind(component, view, R.layout.dialog_fragment_employee_item);
  }
}
