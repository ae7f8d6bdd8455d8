/*
 * A single Function1 class that stands in for many callbacks. The id fixed at construction picks
 * one static target, and the stored receiver and the call's parameter are cast to the types that
 * target expects. Ids 0 to 22 each have their own case, and any other id falls to the recycler
 * adapter click. Most cases pass the receiver first, but case 18 passes the parameter first. Cases
 * 11 and 16 unbox a Boolean, and case 20 passes its parameter on without a cast.
 */
package at.beltavio.awm;

import android.view.View;

import at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogFragment;
import at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogViewModelImpl;
import at.beltavio.awm.follow.domain.FilterCollectionPointRecyclerItemsByDistance;
import at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog.CollectionPointBinChangeDialogFragment;
import at.beltavio.awm.home.presentation.HomeViewModel;
import at.beltavio.awm.inventory.presentation.inventory.InventoryViewModelImpl;
import at.beltavio.awm.localdatasource.models.CollectionPoint;
import at.beltavio.awm.localdatasource.models.TableCollectionPoint;
import at.beltavio.awm.navigation.domain.HandleTruckRestrictionsUseCase;
import at.beltavio.awm.navigation.domain.entities.TruckRestrictionWarningWithDistance;
import at.beltavio.awm.navigation.presentation.HasTrafficLineVisualization;
import at.beltavio.awm.presentationcore.commentDialog.bins.CommentBinsDialogFragment;
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogFragment;
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogFragment;
import at.beltavio.awm.presentationcore.models.CommentBin;
import at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogFragment;
import at.beltavio.awm.presentationcore.qrScannerDialog.QrCodeImageAnalyzer;
import at.beltavio.awm.presentationcore.qrScannerDialog.QrScannerDialogFragment;
import at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogFragment;
import at.beltavio.awm.presentationcore.textDialog.TextDialogFragment;
import at.beltavio.shared.core.usecase.ChannelUseCase;
import at.beltavio.shared.core.utils.SafeOnClickListenerKt;
import at.beltavio.shared.core.viewmodel.BaseViewModel2;
import at.beltavio.shared.core.viewmodel.NavigationEvent;
import at.beltavio.shared.geo.models.Coordinate;
import at.beltavio.shared.presentation.dialogs.appInfoDialog.AppInfoDialogFragment;
import at.beltavio.shared.presentation.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {

    /**
     * Its type depends on id: mostly a fragment, view model, adapter or listener, but a Coordinate
     * for 3, Params for 4, an ArrayList for 8 and a String for 18.
     */
    public final Object receiver;

    /**
     * Fixed at construction; 0 to 22 each select a named case, and every other value, such as 23
     * or -1, goes to the default.
     */
    public final int id;

    public DispatchingFunction(Object receiver, int id) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object parameter) {
        // The casts happen here, so a receiver or parameter of the wrong type for the id throws
        // ClassCastException when invoke runs, not when the object is built.
        switch (id) {
            case 0:
                return ExceptionActivity.handleRestartClick((ExceptionActivity) receiver, (View) parameter);
            case 1:
                return InfoScanDialogFragment.dispatchNavigationEvent((InfoScanDialogFragment) receiver, (NavigationEvent) parameter);
            case 2:
                return InfoScanDialogViewModelImpl.onCollectionEventsReceived((InfoScanDialogViewModelImpl) receiver, (List) parameter);
            case 3:
                // Here the fixed receiver is a Coordinate, and each call supplies the
                // TableCollectionPoint.
                return FilterCollectionPointRecyclerItemsByDistance.pairWithDistance((Coordinate) receiver, (TableCollectionPoint) parameter);
            case 4:
                // The parameter must be a kotlin Pair, and the receiver holds the Params that each
                // call reuses.
                return FilterCollectionPointRecyclerItemsByDistance.isWithinRange((FilterCollectionPointRecyclerItemsByDistance.Params) receiver, (Pair) parameter);
            case 5:
                return CollectionPointBinChangeDialogFragment.handleNavigationEvent((CollectionPointBinChangeDialogFragment) receiver, (NavigationEvent) parameter);
            case 6:
                return HomeViewModel.onUseCaseButtonsActive((HomeViewModel) receiver, (String) parameter);
            case 7:
                return InventoryViewModelImpl.onCollectionPointChanged((InventoryViewModelImpl) receiver, (CollectionPoint) parameter);
            case 8:
                // The receiver is a list, so one instance binds a fixed ArrayList and checks each
                // warning passed in against it.
                return HandleTruckRestrictionsUseCase.containsEquivalentWarning((ArrayList) receiver, (TruckRestrictionWarningWithDistance) parameter);
            case 9:
                return HasTrafficLineVisualization.updateTrafficLines((HasTrafficLineVisualization) receiver, (List) parameter);
            case 10:
                return CommentBinsDialogFragment.onBinSelected((CommentBinsDialogFragment) receiver, (CommentBin) parameter);
            case 11:
                // Unboxing means a null parameter throws NullPointerException; the same holds for
                // case 16.
                return EmployeeDialogFragment.onRemoveDriverConfirmed((EmployeeDialogFragment) receiver, ((Boolean) parameter).booleanValue());
            case 12:
                return LocationListDialogFragment.handleNavigationEvent((LocationListDialogFragment) receiver, (NavigationEvent) parameter);
            case 13:
                return EmptyingDialogFragment.handleNavigationEvent((EmptyingDialogFragment) receiver, (NavigationEvent) parameter);
            case 14:
                return QrCodeImageAnalyzer.onBarcodesDetected((QrCodeImageAnalyzer) receiver, (List) parameter);
            case 15:
                return QrScannerDialogFragment.handleScannedValue((QrScannerDialogFragment) receiver, (String) parameter);
            case 16:
                return SignatureDialogFragment.onClearSignatureConfirmed((SignatureDialogFragment) receiver, ((Boolean) parameter).booleanValue());
            case 17:
                return TextDialogFragment.handleNavigationEvent((TextDialogFragment) receiver, (NavigationEvent) parameter);
            case 18:
                // The argument order is reversed here: the parameter goes first and the receiver,
                // a String, goes second.
                return ChannelUseCase.logUndelivered(parameter, (String) receiver);
            case 19:
                return SafeOnClickListenerKt.invokeListener((View.OnClickListener) receiver, (View) parameter);
            case 20:
                // The parameter is passed on uncast, so a value of any type reaches handleValue.
                return BaseViewModel2.handleValue((BaseViewModel2) receiver, parameter);
            case 21:
                return AppInfoDialogFragment.dismissOnClick((AppInfoDialogFragment) receiver, (View) parameter);
            case 22:
                // Fully qualified because this QrCodeImageAnalyzer, from the shared presentation
                // package, is a different class from the imported one used in case 14.
                return at.beltavio.shared.presentation.dialogs.qrscanner.QrCodeImageAnalyzer.onBarcodesScanned((at.beltavio.shared.presentation.dialogs.qrscanner.QrCodeImageAnalyzer) receiver, (List) parameter);
            default:
                // The default catches id 23 and every value not listed, so a wrong id ends up
                // casting the receiver to BaseRecyclerAdapter.
                return BaseRecyclerAdapter.onItemViewClicked((BaseRecyclerAdapter) receiver, (View) parameter);
        }
    }
}
