/*
 * Declares the typed view references for the dialog_fragment_double layout: a title and a
 * description TextView, and a Material text input with its edit field. It also holds the slot for
 * a DoubleDialogViewModel. Every inflate and bind overload passes that layout id into the data
 * binding runtime, which builds the concrete binding. setViewModel is abstract, so the
 * implementing class decides how a new model marks views dirty and schedules a rebind.
 */
package at.beltavio.awm.bulkyWaste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.bulkyWaste.R;
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.doubleDialog.DoubleDialogViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("RedundantSuppression")
public abstract class DialogFragmentDoubleBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextView title;

  /**
   * Written by the implementing setViewModel; stays null until a model is set.
   */
  @Bindable
  protected DoubleDialogViewModel mViewModel;

  public DialogFragmentDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextInputLayout textInput, TextInputEditText textInputEdit,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.textInput = textInput;
    this.textInputEdit = textInputEdit;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DoubleDialogViewModel viewModel);

  @Nullable
  public DoubleDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the deprecated overload taking an Object component, so
    // this inflates with no parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with a null component; when attachToRoot is true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentDoubleBinding>inflateInternal(inflater, R.layout.dialog_fragment_double, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentDoubleBinding>inflateInternal(inflater, R.layout.dialog_fragment_double, null, false, component);
  }

  @NonNull
  public static DialogFragmentDoubleBinding bind(@NonNull View view) {
    // Delegates with a null component; the view must be the root of a dialog_fragment_double
    // layout.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the runtime can pick the binding for this layout; the result is then
    // cast to this type.
    return (DialogFragmentDoubleBinding)bind(component, view, R.layout.dialog_fragment_double);
  }
}
