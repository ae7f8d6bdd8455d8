/*
 * Lets one class stand in for many one-argument functions. Each instance fixes an integer kind
 * when it is built. Every invoke call casts its argument to the type that the selected static
 * method expects and returns that method's result. Because the class implements Kotlin's
 * Function1, an instance can be passed wherever a one-parameter function is required. The mapping
 * from kind to target is fixed in the switch and shared by all instances.
 */
package at.beltavio.awm.follow.domain;

import at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog.CollectionPointBinChangeDialogFragment;
import at.beltavio.awm.follow.presentation.follow.FollowViewModel;
import at.beltavio.awm.follow.presentation.overview.OverviewFragment;
import at.beltavio.awm.follow.presentation.table.CollectionPointListRecyclerAdapter;
import at.beltavio.awm.follow.presentation.table.TableFragment;
import at.beltavio.awm.follow.presentation.tracking.TrackingViewModel;
import at.beltavio.awm.home.presentation.HomeViewModel;
import at.beltavio.awm.home.presentation.trackingDialog.TourSelectionDialogFragment;
import at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel;
import at.beltavio.awm.localdatasource.models.Bin;
import at.beltavio.awm.localdatasource.models.EmployeeHistory;
import at.beltavio.awm.localdatasource.models.PointRoutePointCollectionPoint;
import at.beltavio.awm.localdatasource.models.TableCollectionPoint;
import at.beltavio.awm.localdatasource.views.CollectionPointBinChangeView;
import at.beltavio.awm.navigation.domain.LogNavigationProblemUseCase;
import at.beltavio.awm.navigation.presentation.NavigationFragment;
import at.beltavio.awm.navigation.presentation.NavigationViewModel;
import at.beltavio.awm.networkingcore.di.NetworkingModuleKt;
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel;
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogFragment;
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogSelected;
import at.beltavio.awm.presentationcore.locationListDialog.TabPosition;
import at.beltavio.shared.core.utils.ExternalIdUtils;
import at.beltavio.shared.core.utils.ZipperImpl;
import at.beltavio.shared.offlineMaps.data.MapPackageWrapper;

import com.here.sdk.navigation.Lane;

import injection.ModuleDefinition;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

// Forwards the single argument to one of several static functions, selected by kind.
public final class MethodReferenceDispatcher implements Function1 {
    /**
     * Read on every invoke to pick the target; being public and final, it cannot change after
     * construction.
     */
    public final int kind;

    public MethodReferenceDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Function1 is used raw, so the argument arrives as Object. A value of the wrong type for the
     * selected kind fails with ClassCastException at the cast, before the target runs, while null
     * passes the cast and reaches the target unchanged.
     */
    @Override
    public final Object invoke(Object p0) {
        // Example: new MethodReferenceDispatcher(7).invoke(p) casts p to
        // PointRoutePointCollectionPoint and returns
        // FollowViewModel.getCollectionPointSequence(p). Kinds 1 to 5 all take a
        // CollectionPointBinChangeView, and kinds 6, 12, 13, 14, 16, 18 and 20 take a Boolean.
        switch (this.kind) {
            case 0:
                return FilterCollectionPointRecyclerItemsByDistance.extractPoint((Pair) p0);
            case 1:
                return CollectionPointBinChangeDialogFragment.notNewKey((CollectionPointBinChangeView) p0);
            case 2:
                return CollectionPointBinChangeDialogFragment.notDeletedKey((CollectionPointBinChangeView) p0);
            case 3:
                return CollectionPointBinChangeDialogFragment.cptSequenceKey((CollectionPointBinChangeView) p0);
            case 4:
                return CollectionPointBinChangeDialogFragment.notNewSortKey((CollectionPointBinChangeView) p0);
            case 5:
                return CollectionPointBinChangeDialogFragment.notDeletedSortKey((CollectionPointBinChangeView) p0);
            case 6:
                return FollowViewModel.handleBooleanResult((Boolean) p0);
            case 7:
                return FollowViewModel.getCollectionPointSequence((PointRoutePointCollectionPoint) p0);
            case 8:
                return OverviewFragment.describeCollectionPoint((TableCollectionPoint) p0);
            case 9:
                return OverviewFragment.onWayPointsChanged((List) p0);
            case 10:
                return CollectionPointListRecyclerAdapter.getBinName((Bin) p0);
            case 11:
                return TableFragment.ignorePoint((TableCollectionPoint) p0);
            case 12:
                return TrackingViewModel.onEmployeeHistoryInserted((Boolean) p0);
            case 13:
                return HomeViewModel.ignoreBooleanResult((Boolean) p0);
            case 14:
                return HomeViewModel.onEmployeeHistoryInserted((Boolean) p0);
            case 15:
                return TourSelectionDialogFragment.logFilteredTours((List) p0);
            case 16:
                return InventoryViewModel.ignoreFlag((Boolean) p0);
            case 17:
                return LogNavigationProblemUseCase.mapPackageTitle((MapPackageWrapper) p0);
            case 18:
                return NavigationFragment.handleNavigationStopped((Boolean) p0);
            case 19:
                return NavigationFragment.describeLane((Lane) p0);
            case 20:
                return NavigationViewModel.handleBooleanResult((Boolean) p0);
            case 21:
                return NetworkingModuleKt.configureNetworkingModule((ModuleDefinition) p0);
            case 22:
                return EmployeeDialogViewModel.describeEmployeeHistory((EmployeeHistory) p0);
            case 23:
                return LocationListDialogFragment.onTabSelected((TabPosition) p0);
            case 24:
                return LocationListDialogFragment.onListChanged((List) p0);
            case 25:
                return LocationListDialogFragment.onListLoaded((List) p0);
            case 26:
                return LocationListDialogFragment.onListUpdated((List) p0);
            case 27:
                return LocationListDialogFragment.onLocationSelected((LocationListDialogSelected) p0);
            case 28:
                return ExternalIdUtils.describeResult((ExternalIdUtils.ExternalIdResult) p0);
            // Catches every kind not listed above, including 29, negative values and larger
            // numbers, so an unexpected kind is sent to ZipperImpl.toCharSequence and fails at the
            // String cast unless the argument is a String.
            default:
                return ZipperImpl.toCharSequence((String) p0);
        }
    }
}
