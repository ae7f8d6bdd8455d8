/*
 * Base binding type for the dialog_fragment_location_list_bin_depot_item layout. Its inflate
 * overloads go through ViewDataBinding.inflateInternal, and its bind overloads through bind, with
 * that layout id. The shorter overloads fill in DataBindingUtil.getDefaultComponent(). The row's
 * BinDepotListItem variable is kept in mBinDepotListItem.
 * DialogFragmentLocationListBinDepotItemBindingImpl implements setBinDepotListItem to store the
 * item and refresh the row.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentLocationListBinDepotItemBinding extends ViewDataBinding {

    @NonNull
    public static DialogFragmentLocationListBinDepotItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentLocationListBinDepotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentLocationListBinDepotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentLocationListBinDepotItemBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_bin_depot_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentLocationListBinDepotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated row is detached and has no parent layout parameters.
        return ViewDataBinding.<DialogFragmentLocationListBinDepotItemBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_bin_depot_item, null, false, component);
    }

    public static DialogFragmentLocationListBinDepotItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentLocationListBinDepotItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from this layout.
        return (DialogFragmentLocationListBinDepotItemBinding)bind(component, view, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_bin_depot_item);
    }

    public DialogFragmentLocationListBinDepotItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observed fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind.
     */
    public abstract void setBinDepotListItem(@Nullable at.beltavio.awm.presentationcore.data.models.BinDepotListItem binDepotListItem);

    @Nullable
    public at.beltavio.awm.presentationcore.data.models.BinDepotListItem getBinDepotListItem() {
        // Returns the last item set, or null before any call.
        return mBinDepotListItem;
    }
    
    /**
     * Read by the subclass in executeBindings.
     */
    protected at.beltavio.awm.presentationcore.data.models.BinDepotListItem mBinDepotListItem;
}
