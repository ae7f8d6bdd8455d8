/*
 * Declares the typed view fields and static factory methods for the bin chipnumber dialog layout
 * as an abstract ViewDataBinding; a subclass must supply setViewModel. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that call
 * inflateInternal with R.layout.dialog_fragment_inventory_bin_chipnumber. bind does the same for a
 * view that is already inflated.
 */
package at.beltavio.awm.inventory.databinding;

import at.beltavio.awm.inventory.R;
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

import at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

public abstract class DialogFragmentInventoryBinChipnumberBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final TrackableMaterialButton dialogFragmentNumberInputCancel;
    @NonNull
    public final TrackableMaterialButton dialogFragmentNumberInputSave;
    @NonNull
    public final TextView title;

    /**
     * Written by the subclass's setViewModel; getViewModel returns null until that has run.
     */
    @Bindable
    protected InventoryBinChipnumberDialogViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * come from the subclass after it maps the layout.
     */
    public DialogFragmentInventoryBinChipnumberBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout buttonRow,
            TrackableMaterialButton dialogFragmentNumberInputCancel,
            TrackableMaterialButton dialogFragmentNumberInputSave, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRow = buttonRow;
        this.dialogFragmentNumberInputCancel = dialogFragmentNumberInputCancel;
        this.dialogFragmentNumberInputSave = dialogFragmentNumberInputSave;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable
                                              InventoryBinChipnumberDialogViewModel viewModel);

    @Nullable
    public InventoryBinChipnumberDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogFragmentInventoryBinChipnumberBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentInventoryBinChipnumberBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentInventoryBinChipnumberBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogFragmentInventoryBinChipnumberBinding>inflateInternal(
                inflater, R.layout.dialog_fragment_inventory_bin_chipnumber, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentInventoryBinChipnumberBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<DialogFragmentInventoryBinChipnumberBinding>inflateInternal(
                inflater, R.layout.dialog_fragment_inventory_bin_chipnumber, null, false, bindingComponent);
    }

    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static DialogFragmentInventoryBinChipnumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentInventoryBinChipnumberBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (DialogFragmentInventoryBinChipnumberBinding)bind(bindingComponent, view, R.layout.dialog_fragment_inventory_bin_chipnumber);
    }
}
