/*
 * Declares the contract for a single-button item layout with two bindable variables, the button's
 * title text and its click listener, and no named view fields. Subclasses implement the two
 * setters, and the getters return the fields those setters fill. The static factories inflate or
 * bind this item's layout through ViewDataBinding, defaulting to
 * DataBindingUtil.getDefaultComponent().
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentEmployeeButtonItemBinding extends ViewDataBinding {
  /**
   * Listener attached to the button when bindings run; a null value removes any listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mButtonClicked;

  /**
   * Text shown on the button; null is passed through to the text adapter as is.
   */
  @Bindable
  protected String mButtonTitle;

  public DialogFragmentEmployeeButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view arguments are needed because the button is the layout root and is held by the
    // concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setButtonTitle(@Nullable String buttonTitle);

  @Nullable
  public String getButtonTitle() {
    return mButtonTitle;
  }

  public abstract void setButtonClicked(@Nullable android.view.View.OnClickListener buttonClicked);

  @Nullable
  public android.view.View.OnClickListener getButtonClicked() {
    return mButtonClicked;
  }

  @NonNull
  public static DialogFragmentEmployeeButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEmployeeButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEmployeeButtonItemBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEmployeeButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEmployeeButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEmployeeButtonItemBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee_button_item, null, false, component);
  }

  @NonNull
  public static DialogFragmentEmployeeButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEmployeeButtonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this item's layout.
    return (DialogFragmentEmployeeButtonItemBinding)bind(component, view, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee_button_item);
  }
}
