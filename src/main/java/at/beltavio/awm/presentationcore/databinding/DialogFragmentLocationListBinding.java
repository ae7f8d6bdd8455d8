/*
 * Base binding type for the dialog_fragment_location_list layout. Its static inflate overloads go
 * through ViewDataBinding.inflateInternal, and its bind overloads through bind, with that layout
 * id. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * constructor receives six views of the layout and keeps them as public final fields for callers.
 * The LocationListDialogViewModel variable is held in mViewModel and set only through the abstract
 * setViewModel.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentLocationListBinding extends ViewDataBinding {

    @NonNull
    public static DialogFragmentLocationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent view and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next method with the same layout id.
        return ViewDataBinding.<DialogFragmentLocationListBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is detached.
        return ViewDataBinding.<DialogFragmentLocationListBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list, null, false, component);
    }

    public static DialogFragmentLocationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentLocationListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from dialog_fragment_location_list.
        return (DialogFragmentLocationListBinding)bind(component, view, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list);
    }

    public DialogFragmentLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout confirmBar
        , at.beltavio.shared.presentation.view.TrackableMaterialButton confirmButton
        , androidx.recyclerview.widget.RecyclerView recyclerViewBinDepots
        , androidx.recyclerview.widget.RecyclerView recyclerViewDumpLocations
        , androidx.recyclerview.widget.RecyclerView recyclerViewVehicleLocations
        , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        // _localFieldCount sets how many observed fields the base class reserves observer slots
        // for.
        super(_bindingComponent, _root, _localFieldCount);
        // The six views are stored as passed, and none is checked for null here.
        this.confirmBar = confirmBar;
        this.confirmButton = confirmButton;
        this.recyclerViewBinDepots = recyclerViewBinDepots;
        this.recyclerViewDumpLocations = recyclerViewDumpLocations;
        this.recyclerViewVehicleLocations = recyclerViewVehicleLocations;
        this.tabLayout = tabLayout;
    }

    /**
     * Implementations store the view model and request a rebind.
     */
    public abstract void setViewModel(@Nullable at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogViewModel viewModel);

    @Nullable
    public at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogViewModel getViewModel() {
        // Returns the view model last set, or null before any call.
        return mViewModel;
    }
    
    @Bindable
    protected at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogViewModel mViewModel;
    /**
     * Public so owning code can reach these views directly without findViewById.
     */
    @NonNull
    public final android.widget.LinearLayout confirmBar;
    @NonNull
    public final at.beltavio.shared.presentation.view.TrackableMaterialButton confirmButton;
    /**
     * The three RecyclerView fields are distinct views with no adapters attached here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewBinDepots;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewDumpLocations;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewVehicleLocations;
    /**
     * Held like the other views, with no tab setup done in this class.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
}
