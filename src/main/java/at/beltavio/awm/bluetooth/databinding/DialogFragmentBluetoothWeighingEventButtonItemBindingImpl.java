/*
 * Fills one button item: its text view shows the item's tab label and gets a solid background of
 * the item's tab tint. No LiveData are observed. Updates happen only when
 * setBluetoothWeighingEventItem or invalidateAll marks the dirty word and requestRebind later runs
 * executeBindings. Bit 0x1 records a new item and 0x2 a full invalidation, and the single section
 * runs when either is set.
 */
package at.beltavio.awm.bluetooth.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.bluetooth.BR;

public class DialogFragmentBluetoothWeighingEventButtonItemBindingImpl extends at.beltavio.awm.bluetooth.databinding.DialogFragmentBluetoothWeighingEventButtonItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. The two bound views fill both slots of the 2-slot array
        // from mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Dirty Flag is used as a single WORD to keep track of the changes of every variables.
    private long mDirtyFlags = -1L;

    public DialogFragmentBluetoothWeighingEventButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogFragmentBluetoothWeighingEventButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields is why onFieldChange has no cases and returns false for every
        // input.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first pass apply the label and tint even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale and replaces the initial -1 from the field
                // initializer.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bluetoothWeighingEventItem is accepted. Any other id returns false without
        // changing state.
        if (BR.bluetoothWeighingEventItem == variableId) {
            setBluetoothWeighingEventItem((at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBluetoothWeighingEventItem(@Nullable at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem BluetoothWeighingEventItem) {
        this.mBluetoothWeighingEventItem = BluetoothWeighingEventItem;
        synchronized(this) {
            // Bit 0x1 alone is enough to satisfy the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bluetoothWeighingEventItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter call during the pass
            // schedules a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: tint 0, a fully transparent ARGB colour, and
        // a null label that clears the text.
        int bluetoothWeighingEventItemTabTint = 0;
        at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem bluetoothWeighingEventItem = mBluetoothWeighingEventItem;
        java.lang.String bluetoothWeighingEventItemTabLabel = null;

        // Mask 0x3 accepts either a new item or a full invalidation. Both values are read under
        // one null check, and a new ColorDrawable is built from the tint on every such pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bluetoothWeighingEventItem != null) {
                    // read bluetoothWeighingEventItem.tabTint
                    bluetoothWeighingEventItemTabTint = bluetoothWeighingEventItem.getTabTint();
                    // read bluetoothWeighingEventItem.tabLabel
                    bluetoothWeighingEventItemTabLabel = bluetoothWeighingEventItem.getTabLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setBackground(new android.graphics.drawable.ColorDrawable(bluetoothWeighingEventItemTabTint));
            TextViewBindingAdapter.setText(this.mboundView1, bluetoothWeighingEventItemTabLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bluetoothWeighingEventItem
        flag 1 (0x2L): null
    flag mapping end*/
}
