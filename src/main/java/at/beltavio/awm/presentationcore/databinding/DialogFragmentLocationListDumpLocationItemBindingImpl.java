/*
 * Fills a dump-location row from a DumpLocationListItem: the first TextView shows the location's
 * name and the second its address text. show() receives false for the second view only when the
 * address text is an empty string. setDumpLocationListItem sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock and rewrites all three view
 * properties when 0x1 or the full-rebind bit 0x2 is set. Nothing inside the item is observed, so
 * changes to its fields appear only after the item is set again.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.localdatasource.models.DumpLocation;
import at.beltavio.awm.presentationcore.BR;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;

public class DialogFragmentLocationListDumpLocationItemBindingImpl extends DialogFragmentLocationListDumpLocationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings only collects the three bound
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Slot 0 is the root LinearLayout, slot 1 the name TextView and slot 2 the address TextView.
     */
    public DialogFragmentLocationListDumpLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DialogFragmentLocationListDumpLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the row observes no LiveData, which is why onFieldChange always
        // returns false.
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

    /**
     * 0x2 is the full-rebind bit; it lies inside the 0x3 mask, so the next pass refreshes the
     * whole row.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.dumpLocationListItem is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dumpLocationListItem == variableId) {
            setDumpLocationListItem((at.beltavio.awm.presentationcore.data.models.DumpLocationListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, then notifies property listeners and schedules executeBindings;
     * passing null makes the next pass write null name and address.
     */
    @Override
    public void setDumpLocationListItem(@Nullable at.beltavio.awm.presentationcore.data.models.DumpLocationListItem DumpLocationListItem) {
        this.mDumpLocationListItem = DumpLocationListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dumpLocationListItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter call during this pass
        // triggers a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dumpLocationListItemItemName = null;
        at.beltavio.awm.presentationcore.data.models.DumpLocationListItem dumpLocationListItem = mDumpLocationListItem;
        boolean dumpLocationListItemAddressTextNotEmpty = false;
        java.lang.String dumpLocationListItemItemAddressText = null;
        DumpLocation dumpLocationListItemItem = null;
        boolean dumpLocationListItemAddressTextEmpty = false;
        java.lang.String dumpLocationListItemAddressText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each read is null-guarded: a null row item or a null inner DumpLocation leaves
                // both name and address null.
                if (dumpLocationListItem != null) {
                    // read dumpLocationListItem.item
                    dumpLocationListItemItem = dumpLocationListItem.getItem();
                }


                if (dumpLocationListItemItem != null) {
                    // read dumpLocationListItem.item.name
                    dumpLocationListItemItemName = dumpLocationListItemItem.getName();
                    // read dumpLocationListItem.item.addressText
                    dumpLocationListItemItemAddressText = dumpLocationListItemItem.getAddressText();
                }


                dumpLocationListItemAddressText = dumpLocationListItemItemAddressText;


                // Example: an address text of "" gives empty true, so show() gets false; any
                // non-empty text gives show() true.
                if (dumpLocationListItemAddressText != null) {
                    // read dumpLocationListItem.item.addressText.empty
                    dumpLocationListItemAddressTextEmpty = dumpLocationListItemAddressText.isEmpty();
                }
                // a missing address text counts as not empty
                dumpLocationListItemAddressTextNotEmpty = !dumpLocationListItemAddressTextEmpty;
        }
        // All three view properties are rewritten together, because every bit that can reach this
        // point falls inside the same 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dumpLocationListItemItemName);
            TextViewBindingAdapter.setText(this.mboundView2, dumpLocationListItemItemAddressText);
            BindingAdaptersKt.show(this.mboundView2, dumpLocationListItemAddressTextNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dumpLocationListItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
