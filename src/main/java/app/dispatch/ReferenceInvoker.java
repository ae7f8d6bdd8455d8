/*
 * Packs many unrelated no-argument calls into one Function0 class. The constructor stores a target
 * object and an int selector. invoke() casts the target to the type that selector expects and
 * returns what a static helper taking that target returns. Nothing is computed until invoke()
 * runs, and nothing is cached, so each call runs the helper again.
 */
package app.dispatch;

import at.beltavio.awm.MainActivity;
import at.beltavio.awm.presentation.AraLdeViewModel;
import at.beltavio.awm.follow.presentation.models.PointRoutePointArrow;
import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment;
import at.beltavio.awm.follow.presentation.overview.OverviewFragment;
import at.beltavio.awm.follow.presentation.unsentCollectionEventsDialog.UnsentCollectionEventsDialogViewModel;
import at.beltavio.awm.foreground.BaseService;
import at.beltavio.awm.foreground.data.NotificationCreatorImpl;
import at.beltavio.awm.home.presentation.bulkyWasteDialog.BulkyWasteDialogFragment;
import at.beltavio.awm.localdatasource.models.CollectionPoint;
import at.beltavio.awm.localdatasource.models.WayPoint;
import at.beltavio.awm.navigation.presentation.NavigationFragment;
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogFragment;
import at.beltavio.awm.navigation.presentation.dialog.navigationVehicleOverrideDataDialog.NavigationVehicleOverrideDataViewModel;
import at.beltavio.awm.navigation.presentation.truckRestrictionsDialog.TruckRestrictionsDialogFragment;
import at.beltavio.awm.preparation.domain.SetupDefaultSharedPreferencesUseCase;
import at.beltavio.awm.presentationcore.commentDialog.bins.CommentBinsDialogFragment;
import at.beltavio.awm.presentationcore.commentDialog.collectionpoints.CommentCollectionPointsDialogFragment;
import at.beltavio.awm.presentationcore.commentDialog.collectionpoints.CommentCollectionPointsDialogViewModel;
import at.beltavio.awm.settings.domain.MigrateSharedPreferencesUseCase;
import at.beltavio.shared.geo.models.Coordinate;
import at.beltavio.shared.offlineMaps.presentation.mapSelection.OfflineMapSelectionDialogFragment;
import at.beltavio.shared.presentation.preparation.BasePreparationFragment;

import kotlin.jvm.functions.Function0;

// Shared lambda: the selector picks which static helper is invoked on the target.
public final class ReferenceInvoker implements Function0 {
    /**
     * Values 0 through 21 each have their own case. Any other value, negative or above 21, falls
     * through to the default notification builder.
     */
    public final int selector;
    /**
     * Held as Object, so nothing checks at construction that the target fits the selector. A wrong
     * pairing throws ClassCastException only when invoke() runs; for example, selector 3 with a
     * CollectionPoint target fails at the Coordinate cast.
     */
    public final Object target;

    /**
     * Arguments come target first and selector second, the same order PointRoutePointInvoker uses.
     */
    public ReferenceInvoker(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The helper's result is returned as Object, so callers of invoke() cast it back to the
        // type that helper produces.
        switch (this.selector) {
            case 0:
                return CollectionPoint.createGeoCoordinate((CollectionPoint) this.target);
            case 1:
                return WayPoint.lazyGeoCoordinate((WayPoint) this.target);
            case 2:
                return MigrateSharedPreferencesUseCase.getPrefsFrom((MigrateSharedPreferencesUseCase) this.target);
            case 3:
                return Coordinate.createGeoCoordinate((Coordinate) this.target);
            case 4:
                return MainActivity.isPreparationFinished((MainActivity) this.target);
            case 5:
                return AraLdeViewModel.createEmptyingMenuItemVisible((AraLdeViewModel) this.target);
            case 6:
                return OverviewFragment.provideFollowViewModel((OverviewFragment) this.target);
            case 7:
                return UnsentCollectionEventsDialogViewModel.loadUnsentCollectionEvents((UnsentCollectionEventsDialogViewModel) this.target);
            case 8:
                return BaseService.getSyncIntervalMillis((BaseService) this.target);
            case 9:
                return BulkyWasteDialogFragment.stopRefreshing((BulkyWasteDialogFragment) this.target);
            case 10:
                return NavigationFragment.createExternalDeviceDriverPreference((NavigationFragment) this.target);
            case 11:
                return NavigationDialogFragment.getParentStoreOwner((NavigationDialogFragment) this.target);
            case 12:
                return NavigationVehicleOverrideDataViewModel.initOverrideData((NavigationVehicleOverrideDataViewModel) this.target);
            case 13:
                return TruckRestrictionsDialogFragment.getParentStoreOwner((TruckRestrictionsDialogFragment) this.target);
            case 14:
                return SetupDefaultSharedPreferencesUseCase.getSharedPreferencesOf((SetupDefaultSharedPreferencesUseCase) this.target);
            case 15:
                return CommentBinsDialogFragment.createAdapter((CommentBinsDialogFragment) this.target);
            case 16:
                return CommentCollectionPointsDialogFragment.createAdapter((CommentCollectionPointsDialogFragment) this.target);
            case 17:
                return CommentCollectionPointsDialogViewModel.createPagingSource((CommentCollectionPointsDialogViewModel) this.target);
            case 18:
                return OfflineMapSelectionDialogFragment.resolveViewModelOwner((OfflineMapSelectionDialogFragment) this.target);
            case 19:
                return BasePreparationFragment.onUpdateDialogConfirmed((BasePreparationFragment) this.target);
            case 20:
                // Cases 20 and 21 call equally named helpers on two different types. Only the
                // selector tells them apart, so swapping the numbers makes each cast fail.
                return PointRoutePointArrow.computeLineLength((PointRoutePointArrow) this.target);
            case 21:
                return PointRoutePointSegment.computeLineLength((PointRoutePointSegment) this.target);
            // Every selector outside 0..21 reaches this line. A new case therefore needs a number
            // not listed above, and callers already passing that number would switch from building
            // a notification to the new helper.
            default:
                return NotificationCreatorImpl.buildNotification((NotificationCreatorImpl) this.target);
        }
    }
}
