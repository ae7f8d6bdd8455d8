/*
 * Binds a BulkyWasteDetailRecyclerViewItem to a row of three views. The root LinearLayout gets the
 * item's background color, the TextView its text and text color, and the view at index 2 the state
 * color of the item's order item. setListItem or invalidateAll marks bits in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, then rewrites
 * all four values when bit 1 or bit 2 is set.
 */
package at.beltavio.awm.bulkyWaste.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.bulkyWaste.BR;
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailRecyclerViewItem;
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItem;

public class BulkyWasteOrderDetailRecyclerItemBindingImpl extends BulkyWasteOrderDetailRecyclerItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means a new list item and bit 2 a full invalidation. The constructor's invalidateAll
     * sets the value to 2 before the first bind.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final View mboundView2;

    public BulkyWasteOrderDetailRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed in one locked step, so a setListItem that arrives
        // afterwards leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BulkyWasteDetailRecyclerViewItem listItem = this.mListItem;
        BulkyWasteOrderItem orderItem = null;
        String text = null;
        // These defaults stand when the item is null. Both backgrounds then become ColorDrawables
        // of 0, which is fully transparent, the text color becomes 0 and the text null.
        int background = 0;
        int color = 0;
        int stateColor = 0;
        if ((dirtyFlags & 3L) != 0L) {
            if (listItem != null) {
                orderItem = listItem.getOrderItem();
                background = listItem.getBackground();
                color = listItem.getColor();
                text = listItem.getText();
            }
            // The state color has its own null check. An item whose getOrderItem returns null
            // keeps stateColor 0, while its background, color and text are still applied.
            if (orderItem != null) {
                stateColor = orderItem.getStateColor();
            }
        }

        // All four view updates share the mask-3 test. For example, flags of 1 after setListItem
        // apply every value at once, so no field of the row is left from a previous item.
        if ((dirtyFlags & 3L) != 0L) {
            // A new ColorDrawable is created on each pass, even when the color has not changed.
            this.mboundView0.setBackground(new ColorDrawable(background));
            // The text goes through TextViewBindingAdapter rather than TextView.setText directly.
            TextViewBindingAdapter.setText(this.mboundView1, text);
            // The int is applied as an ARGB color, so 0 makes the text fully transparent.
            this.mboundView1.setTextColor(color);
            // The index-2 view's whole background shows the order item's state color.
            this.mboundView2.setBackground(new ColorDrawable(stateColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs the pending bits. Mask 3 still covers bit 2, so
            // everything is rebound.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListItem(BulkyWasteDetailRecyclerViewItem BulkyWasteDetailRecyclerViewItem) {
        // The item is stored before the dirty bit is raised, so the rebind requested below sees
        // it.
        this.mListItem = BulkyWasteDetailRecyclerViewItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only BR.listItem is accepted. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.listItem == variableId) {
            this.setListItem((BulkyWasteDetailRecyclerViewItem)variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private BulkyWasteOrderDetailRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means onFieldChange, which returns false, never drives an update.
        super(bindingComponent, root, 0);
        // The binding array is ordered by the views' positions in the layout: the LinearLayout at
        // 0, the TextView at 1 and the plain View at 2. Each view's tag is cleared once it has
        // been captured.
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (View)bindings[2];
        this.mboundView2.setTag((Object)null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
