/*
 * Routes a single argument to one of sixteen TableFragment callbacks, chosen once by the selector
 * passed to the constructor. Selectors 0, 7, 10 and 11 deliver a List to the submit method for the
 * open, range, skipped or processed list. All other selectors deliver a TableCollectionPoint to a
 * select, long-press, confirm or skip handler for one of those lists. invoke returns whatever the
 * chosen method returns.
 */
package at.beltavio.awm.follow.presentation.table;

import at.beltavio.awm.localdatasource.models.TableCollectionPoint;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TableFragmentInvoker1 implements Function1 {
    // Chooses which fragment handler invoke forwards to.
    public final int selector;
    public final TableFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The id must match this numbering. For example, id 3 casts the argument to
        // TableCollectionPoint and calls onSkippedConfirm, while id 10 expects a List for
        // submitSkippedList. A List handed to a point selector fails the cast only when invoke
        // runs.
        switch (this.selector) {
            case 0:
                return TableFragment.submitOpenList(this.fragment, (List) obj);
            case 1:
                return TableFragment.onSkippedSelected(this.fragment, (TableCollectionPoint) obj);
            case 2:
                return TableFragment.onSkippedLongPressed(this.fragment, (TableCollectionPoint) obj);
            case 3:
                return TableFragment.onSkippedConfirm(this.fragment, (TableCollectionPoint) obj);
            case 4:
                return TableFragment.onProcessedLongPressed(this.fragment, (TableCollectionPoint) obj);
            case 5:
                return TableFragment.onOpenSelected(this.fragment, (TableCollectionPoint) obj);
            case 6:
                return TableFragment.onOpenLongPressed(this.fragment, (TableCollectionPoint) obj);
            case 7:
                return TableFragment.submitRangeList(this.fragment, (List) obj);
            case 8:
                return TableFragment.onOpenConfirmed(this.fragment, (TableCollectionPoint) obj);
            case 9:
                return TableFragment.onOpenSkip(this.fragment, (TableCollectionPoint) obj);
            case 10:
                return TableFragment.submitSkippedList(this.fragment, (List) obj);
            case 11:
                return TableFragment.submitProcessedList(this.fragment, (List) obj);
            case 12:
                return TableFragment.onRangeSelected(this.fragment, (TableCollectionPoint) obj);
            case 13:
                return TableFragment.onRangeLongPressed(this.fragment, (TableCollectionPoint) obj);
            case 14:
                return TableFragment.onRangeConfirmed(this.fragment, (TableCollectionPoint) obj);
            // Selector 15 and any value outside 0 to 14 arrive here, expecting a
            // TableCollectionPoint.
            default:
                return TableFragment.onRangeSkipOpen(this.fragment, (TableCollectionPoint) obj);
        }
    }

    public TableFragmentInvoker1(TableFragment fragment, int id) {
        this.selector = id;
        this.fragment = fragment;
    }
}
