/*
 * Declares the typed binding for the info-scan dialog layout. It exposes five views (two
 * LinearLayouts, one of them the button row, and three text views) as public final fields and
 * holds a nullable InfoScanDialogViewModel. Static inflate and bind overloads create or attach
 * instances for that layout, and the short forms supply the default binding component.
 * setViewModel is abstract, so the concrete binding decides how a new model is applied.
 */
package at.beltavio.awm.bluetooth.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogFragmentInfoScanBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    @Deprecated
    public static DialogFragmentInfoScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the info-scan layout and returns its binding. attachToRoot decides whether the
        // view joins root.
        return androidx.databinding.ViewDataBinding.<DialogFragmentInfoScanBinding>inflateInternal(inflater, at.beltavio.awm.bluetooth.R.layout.dialog_fragment_info_scan, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFragmentInfoScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentInfoScanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view has no parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentInfoScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogFragmentInfoScanBinding>inflateInternal(inflater, at.beltavio.awm.bluetooth.R.layout.dialog_fragment_info_scan, null, false, component);
    }
    public static DialogFragmentInfoScanBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentInfoScanBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the library result to this
        // type.
        return (DialogFragmentInfoScanBinding) androidx.databinding.ViewDataBinding.bind(component, view, at.beltavio.awm.bluetooth.R.layout.dialog_fragment_info_scan);
    }
    // Field variables
    @NonNull
    public final android.widget.LinearLayout buttonRow;
    @NonNull
    public final android.widget.TextView infoScanAction;
    @NonNull
    public final android.widget.TextView infoScanHint;
    @NonNull
    public final android.widget.TextView infoScanTitle;
    @NonNull
    public final android.widget.LinearLayout scanInfo;
    // variables
    @Nullable
    protected at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogViewModel mViewModel;
    // methods
    public abstract void setViewModel(@Nullable at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogViewModel ViewModel);
    /**
     * Returns the model last stored in mViewModel, or null before a setter has stored one.
     */
    public at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Subclasses pass views already looked up from the inflated layout. Because the fields are
     * final, each field keeps that same view instance for the binding's lifetime.
     */
    public DialogFragmentInfoScanBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , @NonNull android.widget.LinearLayout buttonRow
        , @NonNull android.widget.TextView infoScanAction
        , @NonNull android.widget.TextView infoScanHint
        , @NonNull android.widget.TextView infoScanTitle
        , @NonNull android.widget.LinearLayout scanInfo
    ) {
        // localFieldCount is forwarded unchanged; it is the number of observable slots the
        // subclass uses.
        super(bindingComponent, root, localFieldCount);
        this.buttonRow = buttonRow;
        this.infoScanAction = infoScanAction;
        this.infoScanHint = infoScanHint;
        this.infoScanTitle = infoScanTitle;
        this.scanInfo = scanInfo;
    }
}
