/*
 * Binds one VehicleLocationListItem to a row of a LinearLayout and two TextViews: the item's name
 * goes into the first text view, its address text into the second, and a flag derived from the
 * address is passed to show for the second view. Setting the item stores it, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2 instead, so a refresh also runs with no item
 * set. executeBindings later takes and clears all bits under the instance lock and, if either bit
 * was set, recomputes the values and writes them into the views.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.presentationcore.BR;

public class DialogFragmentLocationListVehicleLocationItemBindingImpl extends DialogFragmentLocationListVehicleLocationItemBinding  {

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

    public DialogFragmentLocationListVehicleLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from root; both static tables are null, so there are no
        // included layouts and no views located by id, and array slots 0 to 2 become the three
        // fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFragmentLocationListVehicleLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags mapBindings used to locate each view leaves them as plain views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings can write
        // all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable; it exists so the 0x3 test in executeBindings
                // passes even before any item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work even before invalidateAll
            // narrows it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and stores nothing; a matching id with a
        // non-VehicleLocationListItem value throws ClassCastException at the cast.
        if (BR.vehicleLocationListItem == variableId) {
            setVehicleLocationListItem((at.beltavio.awm.presentationcore.data.models.VehicleLocationListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleLocationListItem(@Nullable at.beltavio.awm.presentationcore.data.models.VehicleLocationListItem VehicleLocationListItem) {
        this.mVehicleLocationListItem = VehicleLocationListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it, so several sets before
        // the next frame collapse into one pass.
        notifyPropertyChanged(BR.vehicleLocationListItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a set that arrives during this pass raises
            // fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        at.beltavio.awm.presentationcore.data.models.VehicleLocationListItem vehicleLocationListItem = mVehicleLocationListItem;
        java.lang.String localityName = null;
        at.beltavio.awm.localdatasource.models.VehicleLocation item = null;
        boolean isAddressNotEmpty = false;
        java.lang.String addressTextVehicleLocationItem = null;

        // 0x3 is the item bit 0x1 plus the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vehicleLocationListItem != null) {
                    // read vehicleLocationListItem.item
                    item = vehicleLocationListItem.getItem();
                }


                if (item != null) {
                    // read item.name
                    localityName = item.getName();
                    // read item.addressText
                    addressTextVehicleLocationItem = item.getAddressText();
                }
            // read vehicleLocationListItem.item.addressText.empty
            isAddressNotEmpty = ((addressTextVehicleLocationItem != null) ? addressTextVehicleLocationItem.isEmpty() : false);
            // read !vehicleLocationListItem.item.addressText.empty
            isAddressNotEmpty = isAddressNotEmpty ^ true;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, localityName);
            TextViewBindingAdapter.setText(this.mboundView2, addressTextVehicleLocationItem);
            // The flag computed above is passed to show for the address view.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView2, isAddressNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleLocationListItem
    flag mapping end*/
}
