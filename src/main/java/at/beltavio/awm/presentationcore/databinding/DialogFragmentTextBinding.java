/*
 * Abstract data-binding holder for the text dialog layout: it keeps final references to the
 * description, title, input layout and input edit text, and stores the TextDialogViewModel in
 * mViewModel. Writing that field is left to DialogFragmentTextBindingImpl.setViewModel. Each
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_fragment_text, and the short overloads pass a null component.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.R;
import at.beltavio.awm.presentationcore.textDialog.TextDialogViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogFragmentTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs, and getViewModel returns it as is.
   * DialogFragmentTextBindingImpl's click listeners and text watcher read it.
   */
  protected TextDialogViewModel mViewModel;

  public DialogFragmentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextInputLayout textInput, TextInputEditText textInputEdit,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.textInput = textInput;
    this.textInputEdit = textInputEdit;
    this.title = title;
  }

  /**
   * The concrete setter also marks the binding dirty and requests a rebind, so views change on the
   * next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable TextDialogViewModel viewModel);

  @Nullable
  public TextDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null component, so it reaches the deprecated overload that inflates with no
    // parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogFragmentTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload below with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogFragmentTextBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_text and returns the binding matched to
    // that layout, typed by the explicit type argument.
    return ViewDataBinding.<DialogFragmentTextBinding>inflateInternal(inflater, R.layout.dialog_fragment_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTextBinding>inflateInternal(inflater, R.layout.dialog_fragment_text, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, so the cast narrows it
    // to this binding.
    return (DialogFragmentTextBinding)bind(component, view, R.layout.dialog_fragment_text);
  }
}
