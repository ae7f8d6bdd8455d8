/*
 * Declares the data binding contract for the app info dialog layout. It holds the title text view
 * and two row containers for IMEI and version, and keeps the current AppInfoDialogViewModel. It
 * also offers static factories that inflate the layout or bind an existing view. Subclasses must
 * implement setViewModel; getViewModel only reads the stored field. The short inflate and bind
 * overloads read the default component, then pass a null component to the deprecated overloads,
 * which do the work through ViewDataBinding.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import at.beltavio.awm.presentationcore.R;
import at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogViewModel;

public abstract class DialogFragmentAppInfoBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout textImei;

  @NonNull
  public final LinearLayout textVersion;

  @NonNull
  public final TextView title;

  /**
   * Stored by the subclass's setViewModel. It stays null until then, and getViewModel returns it
   * as is.
   */
  protected AppInfoDialogViewModel mViewModel;

  public DialogFragmentAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout textImei, LinearLayout textVersion, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textImei = textImei;
    this.textVersion = textVersion;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AppInfoDialogViewModel viewModel);

  @Nullable
  public AppInfoDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // reading the shared mapper makes sure it is initialised
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  @NonNull
  public static DialogFragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the shared mapper makes sure it is initialised
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so the layout is inflated unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_app_info, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_app_info, null, false, component);
  }

  public static DialogFragmentAppInfoBinding bind(@NonNull View view) {
    // reading the shared mapper makes sure it is initialised
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind resolves the binding by layout id, and the cast assumes the view
    // comes from dialog_fragment_app_info.
    return (DialogFragmentAppInfoBinding)bind(component, view, R.layout.dialog_fragment_app_info);
  }
}
