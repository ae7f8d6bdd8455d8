/*
 * Routes long clicks from several RecyclerView adapters through one OnLongClickListener. The
 * listener holds the adapter as S_2 and the row item as Object, and the selector picks which
 * adapter's static handler gets them, after both are cast to that adapter's own types. The boolean
 * the handler returns becomes the result of onLongClick, which Android uses to decide whether the
 * long click was consumed.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste;

import android.view.View;

import androidx.recyclerview.widget.S_2;

import at.beltavio.awm.bulkyWaste.domain.entities.CombinedBulkyWasteItem;
import at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog.ComplaintOrderItemsForTourRecyclerAdapter;
import at.beltavio.awm.follow.presentation.table.CollectionPointListRecyclerAdapter;
import at.beltavio.awm.localdatasource.models.TableCollectionPoint;
import at.beltavio.awm.orderManagement.domain.entities.OrderListItem;
import at.beltavio.awm.orderManagement.presentation.orderList.OrderListRecyclerAdapter;
import at.beltavio.awm.presentationcore.models.ComplaintOrderItemsForTourDialogItem;
import at.beltavio.shared.offlineMaps.data.MapPackageWrapper;
import at.beltavio.shared.offlineMaps.presentation.mapSelection.OfflineMapSelectionAdapter;

public final class BulkyWasteLongClickListener implements View.OnLongClickListener {
    /**
     * 0 to 3 select explicit adapters; any other value treats the pair as an
     * OfflineMapSelectionAdapter with a MapPackageWrapper.
     */
    public final int selector;

    public final S_2 adapter;
    /**
     * Row data bound when the listener was made; it must be the item type the selected branch
     * casts to, or the long click throws a ClassCastException.
     */
    public final Object item;

    public BulkyWasteLongClickListener(S_2 adapter, Object item, int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.selector) {
            case 0:
                return BulkyWasteOrdersRecyclerAdapter.ViewHolder.onItemLongClick((BulkyWasteOrdersRecyclerAdapter) this.adapter, (CombinedBulkyWasteItem) this.item, view);
            case 1:
                return ComplaintOrderItemsForTourRecyclerAdapter.ViewHolder.invokeItemLongClick((ComplaintOrderItemsForTourRecyclerAdapter) this.adapter, (ComplaintOrderItemsForTourDialogItem) this.item, view);
            case 2:
                return CollectionPointListRecyclerAdapter.ViewHolder.onItemLongClick((CollectionPointListRecyclerAdapter) this.adapter, (TableCollectionPoint) this.item, view);
            case 3:
                return OrderListRecyclerAdapter.ViewHolder.onItemLongClick((OrderListRecyclerAdapter) this.adapter, (OrderListItem) this.item, view);
            default:
                return OfflineMapSelectionAdapter.ViewHolder.onItemLongClick((OfflineMapSelectionAdapter) this.adapter, (MapPackageWrapper) this.item, view);
        }
    }
}
