/*
 * Packs many unrelated one-argument callbacks into one Kotlin Function1 type. Each instance
 * captures a receiver, an argument and an integer selector. invoke casts those two values and its
 * own parameter to the types the selected static helper expects, then returns whatever that helper
 * returns. Only the selector decides the target, so receiver and argument must be created with the
 * types that case casts to. A mismatch fails with ClassCastException when invoke runs, not at
 * construction.
 */
package at.beltavio.awm.localdatasource.daos;

import android.view.View;

import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;

import at.beltavio.awm.commands.models.ApiConfig;
import at.beltavio.awm.localdatasource.models.Tour;
import at.beltavio.awm.navigation.presentation.NavigationFragment;
import at.beltavio.awm.orderManagement.domain.GetOrderListItemsUseCase;
import at.beltavio.awm.orderManagement.domain.entities.OrderListItem;
import at.beltavio.awm.orderManagement.domain.entities.OrderOverviewItem;
import at.beltavio.awm.orderManagement.presentation.orderList.OrderListRecyclerAdapter;
import at.beltavio.awm.orderManagement.presentation.orderOverview.OrderOverviewRecyclerAdapter;
import at.beltavio.awm.presentationcore.commentDialog.bins.CommentDialogBinRecyclerAdapter;
import at.beltavio.awm.presentationcore.commentDialog.collectionpoints.CommentDialogCollectionPointRecyclerAdapter;
import at.beltavio.awm.presentationcore.models.CollectionPointDistance;
import at.beltavio.awm.presentationcore.models.CommentBin;
import at.beltavio.awm.routestatus.domain.entity.RouteStatusSession;
import at.beltavio.awm.routestatus.presentation.dialog.RouteStatusDialogRecyclerAdapter;
import at.beltavio.awm.settings.SettingsFragment;
import at.beltavio.shared.core.livedata.SingleLiveData;
import at.beltavio.shared.offlineMaps.data.MapPackageWrapper;
import at.beltavio.shared.offlineMaps.presentation.installedMaps.OfflineMapListAdapter;
import at.beltavio.shared.offlineMaps.presentation.installedMaps.OfflineMapsFragment;
import at.beltavio.shared.offlineMaps.presentation.mapSelection.OfflineMapSelectionAdapter;
import at.beltavio.shared.presentation.dialogs.BeltavioMaterialAlertDialogBuilder;
import at.beltavio.shared.presentation.dialogs.list.ListDialogRecyclerAdapter;
import at.beltavio.shared.presentation.dialogs.list.ListDialogViewModel;
import at.beltavio.shared.presentation.dialogs.list.ListItem;
import at.beltavio.shared.presentation.dialogs.number.NumberDialogViewModel;

import com.here.sdk.routing.Route;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1{
    // selects which captured call this function forwards to
    public final int selector;
    /**
     * First captured value. Most cases cast it to the adapter, fragment or DAO whose static helper
     * is called. Case 4 treats it as a Set, and case 16 and the default treat it as a V_2.
     */
    public final Object receiver;
    /**
     * Second captured value. Each case casts it before passing it as the helper's middle
     * parameter, for example to a List, Tour, Route, list item, session, ApiConfig, X_2, map
     * package or view model.
     */
    public final Object argument;

    public DispatchFunction(int selector, Object receiver, Object argument) {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * The parameter is reused as the result variable: every case overwrites it with the helper's
     * return value, so its incoming meaning is gone after the switch.
     */
    @Override
    public final Object invoke(Object value) {
        switch(this.selector) {
            // Cases 0 to 2 cast the parameter to a Continuation and hand a captured List or Tour
            // to DAO helpers. A caller that passes anything else here triggers a
            // ClassCastException.
            case 0:
                value = PointRoutePointDao_Impl.invokeInsertOrUpdateList((PointRoutePointDao_Impl)this.receiver, (List)this.argument, (Continuation)value);
                break;
            case 1:
                value = TourDao_Impl.insertOrUpdateToursDefault((TourDao_Impl)this.receiver, (List)this.argument, (Continuation)value);
                break;
            case 2:
                value = TourDao_Impl.insertOrUpdateTourDefault((TourDao_Impl)this.receiver, (Tour)this.argument, (Continuation)value);
                break;
            // Cases 3 and 10 expect a Boolean from the caller. Cases 5 to 9, 12, 14 and 15 expect
            // a View, and case 13 expects a BeltavioMaterialAlertDialogBuilder.
            case 3:
                value = NavigationFragment.handleBetterRouteConfirmation((NavigationFragment)this.receiver, (Route)this.argument, (Boolean)value);
                break;
            // Case 4 casts the parameter only to Serializable, so any serializable value reaches
            // the helper along with the captured Set and LocalDate.
            case 4:
                value = GetOrderListItemsUseCase.matchesOrderFilter((Set)this.receiver, (LocalDate)this.argument, (Serializable)value);
                break;
            case 5:
                value = at.beltavio.awm.orderManagement.presentation.orderList.OrderListRecyclerAdapter.ViewHolder.onItemClick((OrderListRecyclerAdapter)this.receiver, (OrderListItem)this.argument, (View)value);
                break;
            case 6:
                value = at.beltavio.awm.orderManagement.presentation.orderOverview.OrderOverviewRecyclerAdapter.ViewHolder.onItemClick((OrderOverviewRecyclerAdapter)this.receiver, (OrderOverviewItem)this.argument, (View)value);
                break;
            case 7:
                value = CommentDialogBinRecyclerAdapter.ViewHolder.onItemClick((CommentDialogBinRecyclerAdapter)this.receiver, (CommentBin)this.argument, (View)value);
                break;
            case 8:
                value = CommentDialogCollectionPointRecyclerAdapter.ViewHolder.onItemClick((CommentDialogCollectionPointRecyclerAdapter)this.receiver, (CollectionPointDistance)this.argument, (View)value);
                break;
            case 9:
                value = RouteStatusDialogRecyclerAdapter.ViewHolder.onSessionClicked((RouteStatusDialogRecyclerAdapter)this.receiver, (RouteStatusSession)this.argument, (View)value);
                break;
            case 10:
                value = SettingsFragment.onRemoteSettingsConfirmed((SettingsFragment)this.receiver, (ApiConfig)this.argument, (Boolean)value);
                break;
            case 11:
                // Case 11 is the only case that forwards the parameter without any cast, so
                // whatever the caller supplies reaches the helper unchanged.
                value = SingleLiveData.onValueChanged((SingleLiveData)this.receiver, (X_2)this.argument, value);
                break;
            case 12:
                value = OfflineMapListAdapter.ViewHolder.handleClick((OfflineMapListAdapter)this.receiver, (MapPackageWrapper)this.argument, (View)value);
                break;
            case 13:
                value = OfflineMapsFragment.buildDeleteConfirmationDialog((OfflineMapsFragment)this.receiver, (MapPackageWrapper)this.argument, (BeltavioMaterialAlertDialogBuilder)value);
                break;
            case 14:
                value = OfflineMapSelectionAdapter.ViewHolder.handleClick((OfflineMapSelectionAdapter)this.receiver, (MapPackageWrapper)this.argument, (View)value);
                break;
            case 15:
                value = at.beltavio.shared.presentation.dialogs.list.ListDialogRecyclerAdapter.ViewHolder.onItemClick((ListDialogRecyclerAdapter)this.receiver, (ListItem)this.argument, (View)value);
                break;
            case 16:
                value = ListDialogViewModel.onItemsChanged((V_2)this.receiver, (ListDialogViewModel)this.argument, (List)value);
                break;
            // Every selector outside 0 to 16 lands here and needs an Integer parameter, a V_2
            // receiver and a NumberDialogViewModel argument. As in case 16, the view model is the
            // middle parameter here.
            default:
                value = NumberDialogViewModel.updateConfirmButtonDisabled((V_2)this.receiver, (NumberDialogViewModel)this.argument, (Integer)value);
        }

        return value;
    }
}
