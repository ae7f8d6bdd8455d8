/*
 * Forwards a click to either the skip or the confirm handler of
 * CollectionPointListRecyclerAdapter.ViewHolder. It passes along the function and table point
 * captured at construction, plus the clicked view. Selector 0 picks skip and every other value
 * picks confirm.
 */
package at.beltavio.awm.follow.presentation.table;

import android.view.View;

import at.beltavio.awm.localdatasource.models.TableCollectionPoint;

import kotlin.jvm.functions.Function1;

public final class TableClickListener implements View.OnClickListener {
    // Chooses which view holder click handler onClick forwards to.
    public final int selector;
    public final Function1 function;
    public final TableCollectionPoint point;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // onClick returns void, so nothing reaches the caller from either branch.
        switch (this.selector) {
            case 0:
                CollectionPointListRecyclerAdapter.ViewHolder.onSkipClick(this.function, this.point, view);
                break;
            default:
                CollectionPointListRecyclerAdapter.ViewHolder.onConfirmClick(this.function, this.point, view);
                break;
        }
    }

    public TableClickListener(Function1 function, TableCollectionPoint point, int id) {
        this.selector = id;
        this.function = function;
        this.point = point;
    }
}
