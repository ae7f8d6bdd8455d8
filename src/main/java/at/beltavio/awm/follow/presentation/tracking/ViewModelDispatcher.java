/*
 * Gives many view models one shared single-argument Kotlin function class. A selector picks among
 * thirty static handlers in the tracking, home, bulky waste dialog, tour list dialog, tour
 * selection dialog, navigation, navigation dialog, order list, employee dialog, list dialog,
 * password dialog and QR scanner text dialog view models. Each handler receives the stored owner
 * and the argument cast to its expected type, and invoke returns its result. The owner is passed
 * on unchanged, so it has to suit whichever handler the selector names.
 */
package at.beltavio.awm.follow.presentation.tracking;

import androidx.lifecycle.V_2;

import at.beltavio.awm.core.models.WeekdayEnum;
import at.beltavio.awm.home.presentation.HomeViewModel;
import at.beltavio.awm.home.presentation.bulkyWasteDialog.BulkyWasteDialogViewModelImpl;
import at.beltavio.awm.home.presentation.tourListDialog.TourListDialogViewModel;
import at.beltavio.awm.home.presentation.trackingDialog.TourSelectionDialogViewModel;
import at.beltavio.awm.localdatasource.models.Tour;
import at.beltavio.awm.navigation.presentation.NavigationViewModel;
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogViewModel;
import at.beltavio.awm.orderManagement.presentation.orderList.OrderListViewModel;
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel;
import at.beltavio.shared.presentation.dialogs.list.ListDialogViewModel;
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogViewModel;
import at.beltavio.shared.presentation.dialogs.qrscanner.TextDialogQrScannerViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ViewModelDispatcher implements Function1 {
    // Chooses which view model handler invoke forwards to; shared by several view models.
    public final int selector;
    public final V_2 owner;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The ids are numbered across all these view models at once. Renumbering any case would
        // send existing ids to different handlers, so a new handler needs a new number.
        switch (this.selector) {
            // Cases 0 to 3 feed TrackingViewModel icon and quick-comment flags from a Boolean.
            case 0:
                return TrackingViewModel.updateIcDriverCommentEnabled(this.owner, (Boolean) obj);
            case 1:
                return TrackingViewModel.updateIcCollectionSideBothEnabled(this.owner, (Boolean) obj);
            case 2:
                return TrackingViewModel.updateIcCollectionSideRightEnabled(this.owner, (Boolean) obj);
            case 3:
                return TrackingViewModel.updateCaptureQuickComments(this.owner, (Boolean) obj);
            // Case 4 is the only one that casts to Tour.
            case 4:
                return HomeViewModel.onTourSelectedForButtons(this.owner, (Tour) obj);
            case 5:
                return BulkyWasteDialogViewModelImpl.observeShowPullHint(this.owner, (List) obj);
            case 6:
                return TourListDialogViewModel.updateSubtitleVisibility(this.owner, (String) obj);
            // Cases 7 to 10 all go to TourSelectionDialogViewModel, with inputs of List, Integer,
            // WeekdayEnum and Integer in turn. Each id must therefore be paired with a source of
            // that exact type.
            case 7:
                return TourSelectionDialogViewModel.updateFractionButtonEnabled(this.owner, (List) obj);
            case 8:
                return TourSelectionDialogViewModel.updateWeekdayButtonEnabled(this.owner, (Integer) obj);
            case 9:
                return TourSelectionDialogViewModel.updateTourButtonEnabled(this.owner, (WeekdayEnum) obj);
            case 10:
                return TourSelectionDialogViewModel.updateStartButtonEnabled(this.owner, (Integer) obj);
            // The cast is to the raw Pair, so the types of its two components are not checked
            // here.
            case 11:
                return NavigationViewModel.onNavigationPairChanged(this.owner, (Pair) obj);
            // Cases 12 to 15 serve NavigationDialogViewModel. The first two take Boolean flags and
            // the last two take a RouteResultWrapper.
            case 12:
                return NavigationDialogViewModel.dangerousGoodsDrawableFromFlag(this.owner, (Boolean) obj);
            case 13:
                return NavigationDialogViewModel.useOnlineRoutingDrawableFromFlag(this.owner, (Boolean) obj);
            case 14:
                return NavigationDialogViewModel.activeRouteResultIsShortestFromResult(this.owner, (NavigationDialogViewModel.RouteResultWrapper) obj);
            case 15:
                return NavigationDialogViewModel.activeRouteResultIsFastestFromResult(this.owner, (NavigationDialogViewModel.RouteResultWrapper) obj);
            case 16:
                return OrderListViewModel.onSortIdChanged(this.owner, (Integer) obj);
            // Cases 17 to 25 all take a List and go to EmployeeDialogViewModel: two series of
            // methods numbered 1 to 4, then the button visibility update. All nine share one input
            // type, so a wrong id here fails no cast and silently updates the wrong slot.
            case 17:
                return EmployeeDialogViewModel.updateSelectedLoaderEmployee1(this.owner, (List) obj);
            case 18:
                return EmployeeDialogViewModel.updateSelectedLoaderEmployee2(this.owner, (List) obj);
            case 19:
                return EmployeeDialogViewModel.updateSelectedLoaderEmployee3(this.owner, (List) obj);
            case 20:
                return EmployeeDialogViewModel.updateSelectedLoaderEmployee4(this.owner, (List) obj);
            case 21:
                return EmployeeDialogViewModel.updateSelectedLoaderEmployee1CompensateOvertime(this.owner, (List) obj);
            case 22:
                return EmployeeDialogViewModel.updateSelectedLoaderEmployee2CompensateOvertime(this.owner, (List) obj);
            case 23:
                return EmployeeDialogViewModel.updateSelectedLoaderEmployee3CompensateOvertime(this.owner, (List) obj);
            case 24:
                return EmployeeDialogViewModel.updateSelectedLoaderEmployee4CompensateOvertime(this.owner, (List) obj);
            case 25:
                return EmployeeDialogViewModel.updateShowSelectLoaderEmployeeButton(this.owner, (List) obj);
            // Cases 26 and 27 take a String, for ListDialogViewModel and PasswordDialogViewModel
            // respectively.
            case 26:
                return ListDialogViewModel.onQueryChanged(this.owner, (String) obj);
            case 27:
                return PasswordDialogViewModel.onInputChanged(this.owner, (String) obj);
            case 28:
                return TextDialogQrScannerViewModel.updateHideTitle(this.owner, (Boolean) obj);
            // Selector 29 and any value outside 0 to 28 end here, so an unknown id is treated as a
            // Boolean for updateHideScanTitle.
            default:
                return TextDialogQrScannerViewModel.updateHideScanTitle(this.owner, (Boolean) obj);
        }
    }

    /**
     * The owner's declared type does not tie it to any single view model, so no type check links
     * it to the handler the id selects.
     */
    public ViewModelDispatcher(V_2 owner, int id) {
        this.selector = id;
        this.owner = owner;
    }
}
