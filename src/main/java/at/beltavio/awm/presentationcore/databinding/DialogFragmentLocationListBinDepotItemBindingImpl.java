/*
 * Binds one bin depot row. From a BinDepotListItem it takes the wrapped BinDepot, sets its name on
 * the first TextView and its address text on the second. It also passes show() whether that
 * address is non-empty. setBinDepotListItem sets flag 0 and requests a rebind. executeBindings
 * re-reads every value and sets all three view properties on any pass, since both flags fall under
 * the single mask 0x3.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.BR;

public class DialogFragmentLocationListBinDepotItemBindingImpl extends DialogFragmentLocationListBinDepotItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids or includes, so the root and both TextViews are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogFragmentLocationListBinDepotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the name view, 2 the address view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFragmentLocationListBinDepotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Changes inside the item reach the views only through another
        // setBinDepotListItem call or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces the first pass after construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than binDepotListItem returns false and changes nothing.
        if (BR.binDepotListItem == variableId) {
            setBinDepotListItem((at.beltavio.awm.presentationcore.data.models.BinDepotListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinDepotListItem(@Nullable at.beltavio.awm.presentationcore.data.models.BinDepotListItem BinDepotListItem) {
        this.mBinDepotListItem = BinDepotListItem;
        synchronized(this) {
            // Flag 0 marks the new item, null included, for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binDepotListItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change applies to this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change made during the pass starts a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        at.beltavio.awm.presentationcore.data.models.BinDepotListItem binDepotListItem = mBinDepotListItem;
        at.beltavio.awm.localdatasource.models.BinDepot binDepotListItemItem = null;
        java.lang.String binDepotListItemItemAddressText = null;
        boolean binDepotListItemItemAddressTextNotEmpty = false;
        java.lang.String binDepotListItemItemName = null;
        boolean binDepotListItemItemAddressTextIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null checks run step by step, so a null list item or a null wrapped BinDepot
                // leaves name and address null.
                if (binDepotListItem != null) {
                    // read binDepotListItem.item
                    binDepotListItemItem = binDepotListItem.getItem();
                }


                if (binDepotListItemItem != null) {
                    // read binDepotListItem.item.addressText
                    binDepotListItemItemAddressText = binDepotListItemItem.getAddressText();
                    // read binDepotListItem.item.name
                    binDepotListItemItemName = binDepotListItemItem.getName();
                }


                // The empty check only runs for a non-null address, so isEmpty stays false when
                // the address is null.
                if (binDepotListItemItemAddressText != null) {
                    // read binDepotListItem.item.addressText.isEmpty()
                    binDepotListItemItemAddressTextIsEmpty = binDepotListItemItemAddressText.isEmpty();
                }


                // read !binDepotListItem.item.addressText.isEmpty()
                binDepotListItemItemAddressTextNotEmpty = !(binDepotListItemItemAddressTextIsEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, binDepotListItemItemName);
            TextViewBindingAdapter.setText(this.mboundView2, binDepotListItemItemAddressText);
            // The primitive is boxed because show() takes a Boolean.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView2, java.lang.Boolean.valueOf(binDepotListItemItemAddressTextNotEmpty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binDepotListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
