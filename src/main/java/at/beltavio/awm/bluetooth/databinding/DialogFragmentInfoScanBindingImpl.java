/*
 * Turns the nine LiveData of an InfoScanDialogViewModel into the dialog's views. The constructor
 * maps the ten views of the inflated layout, clears their lookup tags and marks everything dirty.
 * After that, setViewModel and the LiveData observers registered through value() set bits in
 * mDirtyFlags and request a rebind. executeBindings, run later by the data-binding framework,
 * clears the bits and rewrites every view from the current values. The bits only decide whether a
 * rebind is pending; executeBindings never checks which bit is set.
 */
package at.beltavio.awm.bluetooth.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import at.beltavio.awm.bluetooth.BR;
import at.beltavio.awm.bluetooth.R;
import at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogViewModel;

/**
 * Binding of dialog_fragment_info_scan (written in the form of the generated bindings): the hint shows
 * the description, the scan block the chip number (text and colour), bin name and address (italic
 * when unknown) and weight (hidden when none); the action closes the dialog through the view model.
 */
public class DialogFragmentInfoScanBindingImpl extends DialogFragmentInfoScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no expression. mapBindings puts them in slots 7 to 9 of the
     * bindings array, after the slots 0 to 6 that hold the views with binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_scan_title, 7);
        sViewsWithIds.put(R.id.scan_info, 8);
        sViewsWithIds.put(R.id.button_row, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The chip number, bin name, address and weight texts come from slots 2 to 5. They are private
     * here because the base class gets no field for them.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // one dirty bit per observed LiveData (0..8), bit 9 for the view model
    private long mDirtyFlags = -1L;

    public DialogFragmentInfoScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0 to 9, matching the highest index 9 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogFragmentInfoScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots that onFieldChange and updateLiveDataRegistration use
        // (ids 0 to 8). The five views go to the base class in the order of its parameters, taken
        // from slots 9, 6, 1, 7 and 8.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, so the marker
        // does not stay on it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.infoScanHint.setTag(null);
        this.infoScanAction.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Schedules the first executeBindings, which fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 lies above the nine LiveData bits (0x1 to 0x100) and the view-model bit 0x200.
            // It only makes the flags non-zero, so a rebind is pending; it also replaces the
            // initial -1.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((InfoScanDialogViewModel) variable);
            return true;
        }
        // Returns false for any other id, so the caller knows this layout has no such variable.
        return false;
    }

    public void setViewModel(@Nullable InfoScanDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is the view-model bit. The rebind then reads all LiveData again from the new
            // model, and value() moves the registrations over to that model's LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the nine LiveData slots and whole-value changes count; any other id or property
        // leaves the flags untouched. Example: a new value of the bin name LiveData (slot 3) sets
        // 1L << 3 = 0x8.
        if (localFieldId < 0 || localFieldId > 8 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the values are read. A LiveData change that arrives
            // during the rebind therefore sets its bit again and triggers another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        InfoScanDialogViewModel viewModel = mViewModel;
        String description = null;
        String chipnumberText = null;
        Integer chipnumberColor = null;
        String binNameText = null;
        Boolean binNameItalic = null;
        String addressText = null;
        Boolean addressItalic = null;
        String weightText = null;
        Boolean weightVisible = null;
        if (viewModel != null) {
            description = value(0, viewModel.getDescription());
            chipnumberText = value(1, viewModel.getSelectedChipnumberText());
            chipnumberColor = value(2, viewModel.getSelectedChipnumberColor());
            binNameText = value(3, viewModel.getSelectedBinNameText());
            binNameItalic = value(4, viewModel.getSelectedBinNameTextItalic());
            addressText = value(5, viewModel.getSelectedCollectionPointAddressText());
            addressItalic = value(6, viewModel.getSelectedCollectionPointAddressItalic());
            weightText = value(7, viewModel.getSelectedCollectionEventWeightText());
            weightVisible = value(8, viewModel.getSelectedCollectionEventWeightVisible());
        }
        TextViewBindingAdapter.setText(this.infoScanHint, description);
        TextViewBindingAdapter.setText(this.mboundView2, chipnumberText);
        // A null colour (no model, or no value yet) leaves the colour set last in place instead of
        // resetting it.
        if (chipnumberColor != null) {
            this.mboundView2.setTextColor(chipnumberColor);
        }
        TextViewBindingAdapter.setText(this.mboundView3, binNameText);
        // Boolean.TRUE.equals treats null as false, so an unknown italic or visibility flag falls
        // back to normal text and GONE.
        this.mboundView3.setTypeface(null, Boolean.TRUE.equals(binNameItalic) ? Typeface.ITALIC : Typeface.NORMAL);
        TextViewBindingAdapter.setText(this.mboundView4, addressText);
        this.mboundView4.setTypeface(null, Boolean.TRUE.equals(addressItalic) ? Typeface.ITALIC : Typeface.NORMAL);
        TextViewBindingAdapter.setText(this.mboundView5, weightText);
        this.mboundView5.setVisibility(Boolean.TRUE.equals(weightVisible) ? View.VISIBLE : View.GONE);
        // Copied to a final local so the lambda captures this model, not a field that may change
        // later.
        final InfoScanDialogViewModel clickTarget = viewModel;
        this.infoScanAction.setOnClickListener(clickTarget == null ? null : v -> clickTarget.close(v));
    }

    /**
     * Registers slot localFieldId to observe liveData, or drops the slot's observer when liveData
     * is null, so a later change reaches onFieldChange with that id. Returns the current value,
     * which is null before the LiveData has one.
     */
    private <T> T value(int localFieldId, LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData == null ? null : liveData.getValue();
    }
}
