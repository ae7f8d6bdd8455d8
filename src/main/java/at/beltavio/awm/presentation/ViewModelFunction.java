/*
 * A Kotlin single-argument function that passes a value through a static helper of one view model,
 * chosen by variant, and returns the helper's result. Variants group by view model: 0 to 2
 * AraLdeViewModel, 3 to 5 BluetoothCollectionEventDialogViewModel, 6 InfoScanDialogViewModelImpl,
 * 7 to 17 BulkyWasteDetailViewModel, 18 ComplaintOrderItemsForTourDialogViewModel, 19 to 22
 * BinCollectionEventDialogViewModel, 23 to 27 FollowViewModel, and 28 and above TrackingViewModel.
 * If the variant does not match the view model or the value type, the call fails with a
 * ClassCastException in invoke, not at construction.
 */
package at.beltavio.awm.presentation;

import androidx.lifecycle.V_2;

import at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog.BluetoothCollectionEventDialogViewModel;
import at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogViewModelImpl;
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel;
import at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog.ComplaintOrderItemsForTourDialogViewModel;
import at.beltavio.awm.follow.presentation.binCollectionEventDialog.BinCollectionEventDialogViewModel;
import at.beltavio.awm.follow.presentation.follow.FollowViewModel;
import at.beltavio.awm.follow.presentation.tracking.TrackingViewModel;
import at.beltavio.awm.localdatasource.models.BulkyWasteAddress;
import at.beltavio.awm.localdatasource.models.BulkyWasteOrder;
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItem;
import at.beltavio.awm.localdatasource.models.CollectionEvent;
import at.beltavio.awm.localdatasource.models.Fraction;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared function; the variant selects the view model and the mapping applied to the value.
public final class ViewModelFunction implements Function1 {
    public final int variant;
    /**
     * Declared as V_2 so that one class can carry any of the eight view model types; invoke
     * applies the matching cast.
     */
    public final V_2 viewModel;

    public ViewModelFunction(V_2 viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                // Variants 0 to 2 each take a Boolean and differ only in which AraLdeViewModel
                // helper receives it.
                return AraLdeViewModel.onViewCreated$lambda$57((AraLdeViewModel) viewModel, (Boolean) obj);
            case 1:
                return AraLdeViewModel.onViewCreated$lambda$55((AraLdeViewModel) viewModel, (Boolean) obj);
            case 2:
                return AraLdeViewModel.onViewCreated$lambda$53((AraLdeViewModel) viewModel, (Boolean) obj);
            case 3:
                return BluetoothCollectionEventDialogViewModel.proxyTypeTestProperty$lambda$0((BluetoothCollectionEventDialogViewModel) viewModel, (Boolean) obj);
            case 4:
                // Variants 4 and 5 both take a CollectionEvent for the same view model and differ
                // only in the helper called.
                return BluetoothCollectionEventDialogViewModel.onConfirmClick$lambda$0((BluetoothCollectionEventDialogViewModel) viewModel, (CollectionEvent) obj);
            case 5:
                return BluetoothCollectionEventDialogViewModel.invoke$lambda$6((BluetoothCollectionEventDialogViewModel) viewModel, (CollectionEvent) obj);
            case 6:
                return InfoScanDialogViewModelImpl.updateWeightVisible$lambda$0((InfoScanDialogViewModelImpl) viewModel, (CollectionEvent) obj);
            case 7:
                // Variants 7 to 17 all target BulkyWasteDetailViewModel, with a value type that
                // depends on the helper: BulkyWasteOrderItem for 7 and 13 to 16, BulkyWasteAddress
                // for 8 and 17, BulkyWasteOrder for 9 to 11, and Fraction for 12.
                return BulkyWasteDetailViewModel.createSequenceText$lambda$0((BulkyWasteDetailViewModel) viewModel, (BulkyWasteOrderItem) obj);
            case 8:
                return BulkyWasteDetailViewModel.createAddressPickupPointDescriptionText$lambda$0((BulkyWasteDetailViewModel) viewModel, (BulkyWasteAddress) obj);
            case 9:
                return BulkyWasteDetailViewModel.createOrderPickupPointDescriptionText$lambda$0((BulkyWasteDetailViewModel) viewModel, (BulkyWasteOrder) obj);
            case 10:
                return BulkyWasteDetailViewModel.createOrderCustomerText$lambda$0((BulkyWasteDetailViewModel) viewModel, (BulkyWasteOrder) obj);
            case 11:
                return BulkyWasteDetailViewModel.createOrderDescriptionText$lambda$0((BulkyWasteDetailViewModel) viewModel, (BulkyWasteOrder) obj);
            case 12:
                return BulkyWasteDetailViewModel.createFractionName$lambda$0((BulkyWasteDetailViewModel) viewModel, (Fraction) obj);
            case 13:
                return BulkyWasteDetailViewModel.createOrderItemDescription$lambda$0((BulkyWasteDetailViewModel) viewModel, (BulkyWasteOrderItem) obj);
            case 14:
                return BulkyWasteDetailViewModel.createOrderItemCommentText$lambda$0((BulkyWasteDetailViewModel) viewModel, (BulkyWasteOrderItem) obj);
            case 15:
                return BulkyWasteDetailViewModel.createOrderItemStateColor$lambda$0((BulkyWasteDetailViewModel) viewModel, (BulkyWasteOrderItem) obj);
            case 16:
                return BulkyWasteDetailViewModel.createShowOrderItemReset$lambda$0((BulkyWasteDetailViewModel) viewModel, (BulkyWasteOrderItem) obj);
            case 17:
                return BulkyWasteDetailViewModel.createStreetHousenumberText$lambda$0((BulkyWasteDetailViewModel) viewModel, (BulkyWasteAddress) obj);
            case 18:
                // The only variant that takes an Integer.
                return ComplaintOrderItemsForTourDialogViewModel.invoke$lambda$0((ComplaintOrderItemsForTourDialogViewModel) viewModel, (Integer) obj);
            case 19:
                // Variants 19 to 22 each receive a raw List; the cast checks only that the value
                // is a List, not what its elements are.
                return BinCollectionEventDialogViewModel.createBinCountWithoutPercentage$lambda$0((BinCollectionEventDialogViewModel) viewModel, (List) obj);
            case 20:
                return BinCollectionEventDialogViewModel.createCurrentlySelectedBinPercentage$lambda$0((BinCollectionEventDialogViewModel) viewModel, (List) obj);
            case 21:
                return BinCollectionEventDialogViewModel.createBackwardButtonEnabled$lambda$0((BinCollectionEventDialogViewModel) viewModel, (List) obj);
            case 22:
                return BinCollectionEventDialogViewModel.createForwardButtonEnabled$lambda$0((BinCollectionEventDialogViewModel) viewModel, (List) obj);
            case 23:
                // Variant 23 takes a Boolean, while variants 24 to 27 take a raw List for the same
                // FollowViewModel.
                return FollowViewModel.invoke$lambda$0((FollowViewModel) viewModel, (Boolean) obj);
            case 24:
                return FollowViewModel.createTableTabOpenListText$lambda$0((FollowViewModel) viewModel, (List) obj);
            case 25:
                return FollowViewModel.createTableTabOpenList$lambda$0((FollowViewModel) viewModel, (List) obj);
            case 26:
                return FollowViewModel.createTableTabDoneList$lambda$0((FollowViewModel) viewModel, (List) obj);
            case 27:
                return FollowViewModel.createTableTabPlannedList$lambda$0((FollowViewModel) viewModel, (List) obj);
            case 28:
                // Variant 28 takes a Boolean for TrackingViewModel.
                return TrackingViewModel.createPauseState$lambda$0((TrackingViewModel) viewModel, (Boolean) obj);
            default:
                // Covers 29 and any other value, including negative ones, and expects a Double, so
                // an out-of-range variant is routed here.
                return TrackingViewModel.createCurrentTrackingDistance$lambda$0((TrackingViewModel) viewModel, (Double) obj);
        }
    }
}
