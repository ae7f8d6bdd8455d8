/*
 * Declares the binding type for the bulky waste detail layout. It holds sixteen non-null view
 * references handed in by a subclass constructor, plus the bindable view model. Static inflate and
 * bind factories all resolve to the fragment_bulky_waste_detail layout and cast the result to this
 * type. Storing a view model is left abstract to the subclass, while getViewModel reads back the
 * protected field.
 */
package at.beltavio.awm.bulkyWaste.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.bulkyWaste.R;
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;
import at.beltavio.shared.presentation.view.TrackableToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.here.sdk.mapview.MapView;

public abstract class FragmentBulkyWasteDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BulkyWasteDetailViewModel mViewModel;
    @NonNull
    public final TextView bulkyWasteDetailAddress;
    @NonNull
    public final TextView bulkyWasteDetailAddressPickupPointDescription;
    @NonNull
    public final TextView bulkyWasteDetailCustomer;
    @NonNull
    public final RecyclerView bulkyWasteDetailFractionItemsList;
    @NonNull
    public final RecyclerView bulkyWasteDetailFragmentImageList;
    @NonNull
    public final MapView bulkyWasteDetailMap;
    @NonNull
    public final TextView bulkyWasteDetailOrderDescription;
    @NonNull
    public final TextView bulkyWasteDetailOrderItemComment;
    @NonNull
    public final TextView bulkyWasteDetailOrderItemDescription;
    @NonNull
    public final TextView bulkyWasteDetailOrderPickupPointDescription;
    @NonNull
    public final TrackableMaterialButton orderDone;
    @NonNull
    public final TrackableMaterialButton orderNotPossible;
    @NonNull
    public final TrackableMaterialButton orderReset;
    @NonNull
    public final TrackableMaterialButton toggleMapScheme;
    @NonNull
    public final TrackableToolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarLayout;

    /**
     * Each view argument is stored in the field of the same name, in order. _localFieldCount is
     * passed to the base class, which sizes its observable-field tracking from it.
     */
    public FragmentBulkyWasteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bulkyWasteDetailAddress
        , TextView bulkyWasteDetailAddressPickupPointDescription
        , TextView bulkyWasteDetailCustomer
        , RecyclerView bulkyWasteDetailFractionItemsList
        , RecyclerView bulkyWasteDetailFragmentImageList
        , MapView bulkyWasteDetailMap
        , TextView bulkyWasteDetailOrderDescription
        , TextView bulkyWasteDetailOrderItemComment
        , TextView bulkyWasteDetailOrderItemDescription
        , TextView bulkyWasteDetailOrderPickupPointDescription
        , TrackableMaterialButton orderDone
        , TrackableMaterialButton orderNotPossible
        , TrackableMaterialButton orderReset
        , TrackableMaterialButton toggleMapScheme
        , TrackableToolbar toolbar
        , AppBarLayout toolbarLayout
    ) {
        // The base class must be set up with the root and component before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bulkyWasteDetailAddress = bulkyWasteDetailAddress;
        this.bulkyWasteDetailAddressPickupPointDescription = bulkyWasteDetailAddressPickupPointDescription;
        this.bulkyWasteDetailCustomer = bulkyWasteDetailCustomer;
        this.bulkyWasteDetailFractionItemsList = bulkyWasteDetailFractionItemsList;
        this.bulkyWasteDetailFragmentImageList = bulkyWasteDetailFragmentImageList;
        this.bulkyWasteDetailMap = bulkyWasteDetailMap;
        this.bulkyWasteDetailOrderDescription = bulkyWasteDetailOrderDescription;
        this.bulkyWasteDetailOrderItemComment = bulkyWasteDetailOrderItemComment;
        this.bulkyWasteDetailOrderItemDescription = bulkyWasteDetailOrderItemDescription;
        this.bulkyWasteDetailOrderPickupPointDescription = bulkyWasteDetailOrderPickupPointDescription;
        this.orderDone = orderDone;
        this.orderNotPossible = orderNotPossible;
        this.orderReset = orderReset;
        this.toggleMapScheme = toggleMapScheme;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }
    /**
     * Subclasses decide how a new view model is stored and what rebind it triggers; getViewModel
     * only returns what they put in mViewModel.
     */
    public abstract void setViewModel(@Nullable at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel ViewModel);
    @Nullable
    public at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel getViewModel() {
        // Null until a subclass stores a view model.
        return mViewModel;
    }
    @NonNull
    public static FragmentBulkyWasteDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the globally configured default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBulkyWasteDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBulkyWasteDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout id names this binding's layout; deprecated
        // because the component argument is passed as an untyped Object.
        return (FragmentBulkyWasteDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bulky_waste_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentBulkyWasteDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return (FragmentBulkyWasteDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bulky_waste_detail, null, false, component);
    }
    @NonNull
    public static FragmentBulkyWasteDetailBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without a component argument.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBulkyWasteDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view, checked against the same layout id used by the
        // inflate methods.
        return (FragmentBulkyWasteDetailBinding)bind(component, view, R.layout.fragment_bulky_waste_detail);
    }
}
