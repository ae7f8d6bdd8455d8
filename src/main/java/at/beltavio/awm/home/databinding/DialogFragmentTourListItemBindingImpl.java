/*
 * Writes one TourListItem into a row made of a container and two TextViews: the item text, and a
 * description that is hidden when it is empty. mDirtyFlags has two bits, one for a new item and
 * one for a full refresh. executeBindings reads and clears them and applies all three view updates
 * whenever either bit is set. No observable fields are registered, so the row changes only when
 * setListItem or invalidateAll is called.
 */
package at.beltavio.awm.home.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.home.BR;

public class DialogFragmentTourListItemBindingImpl extends DialogFragmentTourListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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

    public DialogFragmentTourListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, 1 the text view and 2 the description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFragmentTourListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData is watched, which is why onFieldChange has no cases.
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
                // Bit 0x2 lies within the 0x3 mask in executeBindings, so it refreshes the whole
                // row.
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
        // Only listItem belongs to this layout; any other variable id returns false.
        if (BR.listItem == variableId) {
            setListItem((at.beltavio.awm.home.presentation.tourListDialog.TourListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable at.beltavio.awm.home.presentation.tourListDialog.TourListItem ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // Bit 0x1 also lies within 0x3, so a new item refreshes every view in the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setListItem call during the pass sets a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        at.beltavio.awm.home.presentation.tourListDialog.TourListItem listItem = mListItem;
        java.lang.String listItemDescriptionText = null;
        java.lang.String listItemText = null;
        boolean textUtilsIsEmptyListItemDescriptionText = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null and the empty flag false, so both views get
                // null text and the description is not hidden for emptiness.
                if (listItem != null) {
                    // read listItem.descriptionText
                    listItemDescriptionText = listItem.getDescriptionText();
                    // read listItem.text
                    listItemText = listItem.getText();
                }


                // read listItem.descriptionText.isEmpty(), false when there is no description
                textUtilsIsEmptyListItemDescriptionText = listItemDescriptionText != null ? listItemDescriptionText.isEmpty() : false;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, listItemText);
            TextViewBindingAdapter.setText(this.mboundView2, listItemDescriptionText);
            // Runs after the description text is set, so visibility and text come from the same
            // item.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.mboundView2, textUtilsIsEmptyListItemDescriptionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): null
    flag mapping end*/
}
