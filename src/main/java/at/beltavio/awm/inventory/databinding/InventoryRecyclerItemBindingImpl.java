/*
 * Binds one InventoryRecyclerItem to a row made of a LinearLayout and six TextViews. Setting the
 * item through setListItem or setVariable marks a dirty bit and requests a rebind. executeBindings
 * later copies and clears the dirty bits under the instance lock. If either known bit was set, it
 * reads every text and has-flag from the item and pushes them to the views. The views are picked
 * once in the constructor from the mapped bindings array and kept in final fields, so indices 0 to
 * 6 must match the layout's bound views.
 */
package at.beltavio.awm.inventory.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import at.beltavio.awm.inventory.BR;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;

public class InventoryRecyclerItemBindingImpl extends InventoryRecyclerItemBinding {

    /**
     * Both lookup tables stay null and are handed to mapBindings as they are.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the fraction text; unlike views 2 to 6 it gets no has-flag passed to show.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;

    public InventoryRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven is the number of bound views, indices 0 to 6, which mapBindings collects from root
        // into the array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InventoryRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observable local fields; none are watched, which is why
        // onFieldChange never reacts.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken out of the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links root to this binding before the first rebind is requested.
        setRootTag(root);
        // Queues the first bind so the views are filled even if no item is ever set; with listItem
        // null they get null text and false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only bit 1 (0x2).
                // Because executeBindings tests the mask 0x3, this alone forces every view to be
                // rewritten from the current mListItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. After a pass clears the
            // flags this returns false until the next setter call or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.listItem is accepted; any other id leaves the binding untouched and returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.listItem == variableId) {
            setListItem((at.beltavio.awm.presentationcore.models.InventoryRecyclerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListItem(at.beltavio.awm.presentationcore.models.InventoryRecyclerItem ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // Bit 0 (0x1) marks the item as changed, and ORing keeps any pending invalidate bit.
            // Example: flags are 0x2 right after construction and 0x3 after this call.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that listItem changed, then asks for a rebind that will
        // run executeBindings.
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id falls to default and is reported as not
        // handled.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock the setters use means a bit set during
        // this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Direct Bind Variables.
        at.beltavio.awm.presentationcore.models.InventoryRecyclerItem listItem = mListItem;
        // Direct Bind Field Variables.
        java.lang.String listItemChipnumberText = null;
        java.lang.String listItemNameText = null;
        boolean listItemHasName = false;
        boolean listItemHasChipnumber = false;
        boolean listItemHasVolume = false;
        java.lang.String listItemDescriptionText = null;
        java.lang.String listItemFraction = null;
        java.lang.String listItemVolumeText = null;
        boolean listItemHasCollectionsPerYear = false;
        java.lang.String listItemCollectionsPerYearText = null;
        boolean listItemHasDescription = false;

        // Mask 0x3 covers both the item bit and the invalidate bit, so either cause reads the item
        // afresh.
        if ((dirtyFlags & 0x3L) != 0) {
        
                // With a null item the defaults above stay in place: all texts null and all
                // has-flags false.
                if (listItem != null) {
                    // read listItem.descriptionText
                    listItemDescriptionText = listItem.getDescriptionText();
                    // read listItem.volumeText
                    listItemVolumeText = listItem.getVolumeText();
                    // read listItem.hasName
                    listItemHasName = listItem.getHasName();
                    // read listItem.chipnumberText
                    listItemChipnumberText = listItem.getChipnumberText();
                    // read listItem.hasChipnumber
                    listItemHasChipnumber = listItem.getHasChipnumber();
                    // read listItem.nameText
                    listItemNameText = listItem.getNameText();
                    // read listItem.hasDescription
                    listItemHasDescription = listItem.getHasDescription();
                    // read listItem.fraction
                    listItemFraction = listItem.getFraction();
                    // read listItem.hasCollectionsPerYear
                    listItemHasCollectionsPerYear = listItem.getHasCollectionsPerYear();
                    // read listItem.hasVolume
                    listItemHasVolume = listItem.getHasVolume();
                    // read listItem.collectionsPerYearText
                    listItemCollectionsPerYearText = listItem.getCollectionsPerYearText();
                }
        }
        // Same mask as above, so values are only written in a pass that also read them.
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 2 to 6 each get their text and also a has-flag passed to show; view 1 only
            // gets the fraction text.
            TextViewBindingAdapter.setText(this.mboundView1, listItemFraction);
            TextViewBindingAdapter.setText(this.mboundView2, listItemVolumeText);
            BindingAdaptersKt.show(this.mboundView2, listItemHasVolume);
            TextViewBindingAdapter.setText(this.mboundView3, listItemCollectionsPerYearText);
            BindingAdaptersKt.show(this.mboundView3, listItemHasCollectionsPerYear);
            TextViewBindingAdapter.setText(this.mboundView4, listItemChipnumberText);
            BindingAdaptersKt.show(this.mboundView4, listItemHasChipnumber);
            TextViewBindingAdapter.setText(this.mboundView5, listItemNameText);
            BindingAdaptersKt.show(this.mboundView5, listItemHasName);
            TextViewBindingAdapter.setText(this.mboundView6, listItemDescriptionText);
            BindingAdaptersKt.show(this.mboundView6, listItemHasDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): null
    flag mapping end*/
}
