/*
 * Adapts one BulkyWasteFragment to Kotlin's Function1 so a single class can serve as many
 * different callbacks. The selector fixed at construction decides which static fragment handler
 * receives the argument, and the argument is cast to that handler's expected type. Whatever the
 * handler returns is returned unchanged from invoke.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste;

import android.net.Uri;

import at.beltavio.awm.bulkyWaste.domain.entities.CombinedBulkyWasteItem;
import at.beltavio.awm.core.models.SortType;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BulkyWasteFragmentFunction implements Function1 {
    /**
     * Chooses the handler; values 0 to 10 have explicit cases and any other value reaches
     * exitIfConfirmed.
     */
    public final int selector;

    public final BulkyWasteFragment fragment;

    public BulkyWasteFragmentFunction(BulkyWasteFragment bulkyWasteFragment, int selector) {
        this.selector = selector;
        this.fragment = bulkyWasteFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return BulkyWasteFragment.onOrderItemSelected(this.fragment, (CombinedBulkyWasteItem) value);
            case 1:
                return BulkyWasteFragment.submitOrders(this.fragment, (List) value);
            case 2:
                // Branches 2, 8 and the default unbox the argument to a primitive boolean, so a
                // null value throws a NullPointerException there, while branches 4, 7 and 9 pass
                // the Boolean object on, null included.
                boolean booleanValue = ((Boolean) value).booleanValue();
                return BulkyWasteFragment.onAlertErrorDismissed(this.fragment, booleanValue);
            case 3:
                return BulkyWasteFragment.updateDemoGpsMenuVisibility(this.fragment, (Uri) value);
            case 4:
                return BulkyWasteFragment.updateDemoGpsMenuTitle(this.fragment, (Boolean) value);
            case 5:
                return BulkyWasteFragment.onOrderItemLongPressed(this.fragment, (CombinedBulkyWasteItem) value);
            case 6:
                return BulkyWasteFragment.updateWirelessIcons(this.fragment, (Integer) value);
            case 7:
                return BulkyWasteFragment.setEmployeeMenuVisible(this.fragment, (Boolean) value);
            case 8:
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                return BulkyWasteFragment.onInstallMapsAnswered(this.fragment, booleanValue2);
            case 9:
                return BulkyWasteFragment.updateRouteProgressDialog(this.fragment, (Boolean) value);
            case 10:
                return BulkyWasteFragment.updateSortTypeChip(this.fragment, (SortType) value);
            default:
                boolean booleanValue3 = ((Boolean) value).booleanValue();
                return BulkyWasteFragment$onViewCreated$1.exitIfConfirmed(this.fragment, booleanValue3);
        }
    }
}
