/*
 * Declares the data-binding contract for the employee dialog layout: one bindable
 * EmployeeDialogViewModel and direct references to the layout's views. Besides plain widgets such
 * as the confirm and close buttons, the mileage input, and the title, it holds child bindings for
 * included layouts. These are two button items for choosing a driver and loaders, and five
 * employee items: one driver slot and four loader slots. Callers obtain an instance through the
 * inflate or bind factories, which defer to ViewDataBinding with this dialog's layout id, and then
 * set the view model through the abstract setter.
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

import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogFragmentEmployeeBinding extends ViewDataBinding {
  @Bindable
  protected EmployeeDialogViewModel mViewModel;

  /**
   * Child binding whose buttonTitle and buttonClicked variables set the text and click listener of
   * its single button; chooseLoaderItem uses the same type.
   */
  @NonNull
  public final DialogFragmentEmployeeButtonItemBinding chooseDriverItem;

  @NonNull
  public final DialogFragmentEmployeeButtonItemBinding chooseLoaderItem;

  @NonNull
  public final TrackableMaterialButton confirmButton;

  @NonNull
  public final LinearLayout contentWrapper;

  @NonNull
  public final DialogFragmentEmployeeItemBinding driverItem;

  /**
   * The loader rows are four separate fixed fields rather than a list, so code that fills them
   * addresses each one by name.
   */
  @NonNull
  public final DialogFragmentEmployeeItemBinding loaderItem1;

  @NonNull
  public final DialogFragmentEmployeeItemBinding loaderItem2;

  @NonNull
  public final DialogFragmentEmployeeItemBinding loaderItem3;

  @NonNull
  public final DialogFragmentEmployeeItemBinding loaderItem4;

  /**
   * TextInputLayout for the mileage entry; no separate reference to its inner edit text is kept
   * here.
   */
  @NonNull
  public final TextInputLayout mileageTextInput;

  @NonNull
  public final TrackableMaterialButton onCloseButton;

  @NonNull
  public final LinearLayout progressBarWrapper;

  @NonNull
  public final TextView title;

  public DialogFragmentEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DialogFragmentEmployeeButtonItemBinding chooseDriverItem,
      @NonNull DialogFragmentEmployeeButtonItemBinding chooseLoaderItem,
      @NonNull TrackableMaterialButton confirmButton, @NonNull LinearLayout contentWrapper,
      @NonNull DialogFragmentEmployeeItemBinding driverItem,
      @NonNull DialogFragmentEmployeeItemBinding loaderItem1,
      @NonNull DialogFragmentEmployeeItemBinding loaderItem2,
      @NonNull DialogFragmentEmployeeItemBinding loaderItem3,
      @NonNull DialogFragmentEmployeeItemBinding loaderItem4,
      @NonNull TextInputLayout mileageTextInput, @NonNull TrackableMaterialButton onCloseButton,
      @NonNull LinearLayout progressBarWrapper, @NonNull TextView title) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDriverItem = chooseDriverItem;
    this.chooseLoaderItem = chooseLoaderItem;
    this.confirmButton = confirmButton;
    this.contentWrapper = contentWrapper;
    this.driverItem = driverItem;
    this.loaderItem1 = loaderItem1;
    this.loaderItem2 = loaderItem2;
    this.loaderItem3 = loaderItem3;
    this.loaderItem4 = loaderItem4;
    this.mileageTextInput = mileageTextInput;
    this.onCloseButton = onCloseButton;
    this.progressBarWrapper = progressBarWrapper;
    this.title = title;
  }

  /**
   * Abstract: the concrete binding decides how a new view model, or null, is applied to the views.
   */
  public abstract void setViewModel(@Nullable EmployeeDialogViewModel viewModel);

  @Nullable
  public EmployeeDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEmployeeBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEmployeeBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee, null, false, component);
  }

  @NonNull
  public static DialogFragmentEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEmployeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind casts the result, so a view inflated from another layout causes a ClassCastException.
    return (DialogFragmentEmployeeBinding)bind(component, view, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee);
  }
}
