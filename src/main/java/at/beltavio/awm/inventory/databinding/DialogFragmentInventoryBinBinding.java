/*
 * Declares the binding for the dialog_fragment_inventory_bin layout: its views as public final
 * fields, the bound InventoryBinDialogViewModel, and static factories that inflate or bind the
 * layout. The constructor only stores the views it is given and passes the field count on to
 * ViewDataBinding. setViewModel is left to a subclass. Each factory without a component argument
 * calls its deprecated counterpart with DataBindingUtil.getDefaultComponent(), and those in turn
 * call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package at.beltavio.awm.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogFragmentInventoryBinBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Non-null views of the layout, each assigned once by the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout actionRow;
    @NonNull
    public final android.widget.AutoCompleteTextView binTypeAutocomplete;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout binTypeInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout chipnumberHexInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout chipnumberIntInput;
    @NonNull
    public final at.beltavio.shared.presentation.view.TrackableMaterialButton close;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout collectionsPerYearInput;
    @NonNull
    public final at.beltavio.shared.presentation.view.TrackableMaterialButton confirm;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout descriptionInput;
    @NonNull
    public final android.widget.AutoCompleteTextView fractionAutocomplete;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fractionInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameInput;
    @NonNull
    public final at.beltavio.shared.presentation.view.TrackableMaterialButton showQrScanner;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout volumeInput;
    @Bindable
    protected at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel mViewModel;

    /**
     * _localFieldCount goes to the superclass, which sizes its table of observed fields from it.
     * The views follow in alphabetical order of their field names.
     */
    public DialogFragmentInventoryBinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actionRow, android.widget.AutoCompleteTextView binTypeAutocomplete, com.google.android.material.textfield.TextInputLayout binTypeInput, com.google.android.material.textfield.TextInputLayout chipnumberHexInput, com.google.android.material.textfield.TextInputLayout chipnumberIntInput, at.beltavio.shared.presentation.view.TrackableMaterialButton close, com.google.android.material.textfield.TextInputLayout collectionsPerYearInput, at.beltavio.shared.presentation.view.TrackableMaterialButton confirm, com.google.android.material.textfield.TextInputLayout descriptionInput, android.widget.AutoCompleteTextView fractionAutocomplete, com.google.android.material.textfield.TextInputLayout fractionInput, com.google.android.material.textfield.TextInputLayout nameInput, at.beltavio.shared.presentation.view.TrackableMaterialButton showQrScanner, com.google.android.material.textfield.TextInputLayout volumeInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionRow = actionRow;
        this.binTypeAutocomplete = binTypeAutocomplete;
        this.binTypeInput = binTypeInput;
        this.chipnumberHexInput = chipnumberHexInput;
        this.chipnumberIntInput = chipnumberIntInput;
        this.close = close;
        this.collectionsPerYearInput = collectionsPerYearInput;
        this.confirm = confirm;
        this.descriptionInput = descriptionInput;
        this.fractionAutocomplete = fractionAutocomplete;
        this.fractionInput = fractionInput;
        this.nameInput = nameInput;
        this.showQrScanner = showQrScanner;
        this.volumeInput = volumeInput;
    }
    /**
     * Abstract, so the concrete binding decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel viewModel);
    @Nullable
    public at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DialogFragmentInventoryBinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentInventoryBinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentInventoryBinBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static DialogFragmentInventoryBinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns its binding, typed by the type
        // argument.
        return androidx.databinding.ViewDataBinding.<DialogFragmentInventoryBinBinding>inflateInternal(inflater, at.beltavio.awm.inventory.R.layout.dialog_fragment_inventory_bin, root, attachToRoot, component);
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static DialogFragmentInventoryBinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the method above, with no parent and no attaching.
        return androidx.databinding.ViewDataBinding.<DialogFragmentInventoryBinBinding>inflateInternal(inflater, at.beltavio.awm.inventory.R.layout.dialog_fragment_inventory_bin, null, false, component);
    }
    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static DialogFragmentInventoryBinBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing the layout id tells ViewDataBinding which layout's binding to create for the
        // given view.
        return (DialogFragmentInventoryBinBinding)androidx.databinding.ViewDataBinding.<DialogFragmentInventoryBinBinding>bind(component, view, at.beltavio.awm.inventory.R.layout.dialog_fragment_inventory_bin);
    }
}
