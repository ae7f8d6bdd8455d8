/*
 * Declares the signature dialog layout's binding: its description, signature pad, preview image
 * and title views, a bindable view-model slot, and static factories that inflate
 * dialog_fragment_signature or attach to an already inflated view. The plain inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work through ViewDataBinding. setViewModel is left to a subclass.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.R;
import at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogViewModel;

import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class DialogFragmentSignatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final ImageView signaturePreview;

  @NonNull
  public final TextView title;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected SignatureDialogViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the base class tracks; the four views arrive
   * already found in the layout.
   */
  public DialogFragmentSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, SignaturePad signaturePad, ImageView signaturePreview, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.signaturePad = signaturePad;
    this.signaturePreview = signaturePreview;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SignatureDialogViewModel viewModel);

  @Nullable
  public SignatureDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only serves as the
    // would-be parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSignatureBinding>inflateInternal(inflater, R.layout.dialog_fragment_signature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the tree is inflated standalone.
    return ViewDataBinding.<DialogFragmentSignatureBinding>inflateInternal(inflater, R.layout.dialog_fragment_signature, null, false, component);
  }

  public static DialogFragmentSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (DialogFragmentSignatureBinding)bind(component, view, R.layout.dialog_fragment_signature);
  }
}
