/*
 * Abstract data binding for the QR scanner dialog layout, holding a title TextView, a map-scheme
 * toggle button and a camera PreviewView as final fields, plus a QrScannerDialogViewModel
 * variable. setViewModel is left to the concrete subclass, which stores the value in mViewModel
 * and updates the views from it. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on. The others inflate or bind
 * R.layout.dialog_fragment_qr_scanner through ViewDataBinding.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.R;
import at.beltavio.awm.presentationcore.qrScannerDialog.QrScannerDialogViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

public abstract class DialogFragmentQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TrackableMaterialButton toggleMapScheme;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Written by the subclass's setViewModel; null until a view model is set.
   */
  protected QrScannerDialogViewModel mViewModel;

  public DialogFragmentQrScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TrackableMaterialButton toggleMapScheme,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.toggleMapScheme = toggleMapScheme;
    this.viewFinder = viewFinder;
  }

  /**
   * Implementations decide how a new view model, including null, is reflected in the views.
   */
  public abstract void setViewModel(@Nullable QrScannerDialogViewModel viewModel);

  @Nullable
  public QrScannerDialogViewModel getViewModel() {
    // Returns whatever was last stored through setViewModel, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the returned binding is cast to
    // this abstract type.
    return ViewDataBinding.<DialogFragmentQrScannerBinding>inflateInternal(inflater, R.layout.dialog_fragment_qr_scanner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentQrScannerBinding>inflateInternal(inflater, R.layout.dialog_fragment_qr_scanner, null, false, component);
  }

  public static DialogFragmentQrScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentQrScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the QR scanner layout for the lookup by layout id to
    // yield this binding type.
    return (DialogFragmentQrScannerBinding)bind(component, view, R.layout.dialog_fragment_qr_scanner);
  }
}
