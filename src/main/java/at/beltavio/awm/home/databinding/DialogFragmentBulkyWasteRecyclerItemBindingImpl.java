/*
 * Binds one bulky-waste list row to its views: a zone name, a planned date, a colored state marker
 * and an order count text. setListItem, or setVariable with BR.listItem, stores the item and sets
 * a dirty bit, and requestRebind schedules a later pass. executeBindings then reads the item once
 * and writes all four views in that single pass. mDirtyFlags is the state these calls share, and
 * every access to it synchronizes on the binding so that a setter and a rebind on different
 * threads do not lose each other's bits.
 */
package at.beltavio.awm.home.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.home.BR;

public class DialogFragmentBulkyWasteRecyclerItemBindingImpl extends DialogFragmentBulkyWasteRecyclerItemBinding {

    /**
     * The layout has no included layouts and no views found only by id, so both tables stay null
     * and mapBindings locates every view by its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogFragmentBulkyWasteRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of tagged views in the layout; mapBindings returns them in an array
        // indexed 0 to 4, which the private constructor unpacks in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentBulkyWasteRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row item is not observed: it is read once per rebind, so zero observable fields are
        // reserved and onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured in a field, because the tags were
        // only needed for mapBindings to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills the views even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the rebind-everything flag; executeBindings tests against 0x3, so
                // this bit passes that test just as a new item would.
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
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.listItem == variableId) {
            setListItem((at.beltavio.awm.home.presentation.bulkyWasteDialog.BulkyWasteRecyclerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable at.beltavio.awm.home.presentation.bulkyWasteDialog.BulkyWasteRecyclerItem ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // Bit 0x1 records that the item changed. For example, flags at 0 become 0x1, and 0x1 &
            // 0x3 is nonzero, so the next executeBindings rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemTourPlannedDateString = null;
        at.beltavio.awm.home.presentation.bulkyWasteDialog.BulkyWasteRecyclerItem listItem = mListItem;
        at.beltavio.awm.localdatasource.models.BulkyWasteTour tour = null;
        int listItemStateColor = 0;
        java.lang.String listItemZoneName = null;
        at.beltavio.awm.localdatasource.models.BulkyWasteZone zone = null;
        java.lang.String listItemTourOrderCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item, tour or zone leaves the matching locals at null or 0. The text
                // views are then cleared and the marker gets color 0, which is fully transparent.
                if (listItem != null) {
                    // read listItem.tour
                    tour = listItem.getTour();
                    // read listItem.zone
                    zone = listItem.getZone();
                    // read listItem.stateColor
                    listItemStateColor = listItem.getStateColor();
                }


                if (tour != null) {
                    // read listItem.tour.plannedDateString
                    listItemTourPlannedDateString = tour.getPlannedDateString();
                    // read listItem.tour.orderCountText
                    listItemTourOrderCountText = tour.getOrderCountText();
                }
                if (zone != null) {
                    // read listItem.zone.name
                    listItemZoneName = zone.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, listItemZoneName);
            TextViewBindingAdapter.setText(this.mboundView2, listItemTourPlannedDateString);
            // A new ColorDrawable is created on each rebind rather than reusing the previous
            // background.
            this.mboundView3.setBackground(new ColorDrawable(listItemStateColor));
            TextViewBindingAdapter.setText(this.mboundView4, listItemTourOrderCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): null
    flag mapping end*/
}
