/*
 * Packs up to three captured objects and an integer kind into one Kotlin Function1, so one class
 * can serve as several different click or decision callbacks. When invoked, kind picks a static
 * handler and the captured objects are cast to the types that handler expects. The caller must put
 * each kind's objects in the matching slots, or invoke throws ClassCastException.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;

import at.beltavio.awm.follow.presentation.follow.FollowFragment;
import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment;
import at.beltavio.awm.follow.presentation.navigation.FollowNavigationFragment;
import at.beltavio.awm.follow.presentation.overview.OverviewFragment;
import at.beltavio.awm.localdatasource.models.TableCollectionPoint;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;
import at.beltavio.shared.presentation.databinding.interfaces.ItemLongPressedListener;
import at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListenerLambda implements Function1 {

    /**
     * Handler selector: 0 and 1 go to the item-selected and item-long-pressed binding adapters, 2
     * to 5 to the listed fragment decisions, and any other value goes to the OverviewFragment
     * handler.
     */
    public final int kind;

    /**
     * What each slot holds depends on kind: for kinds 0 and 1, first holds the a0_2 holder and
     * second the RecyclerView; for the rest, first holds the fragment and second the segment or
     * point.
     */
    public final Object first;
    public final Object second;

    public final Object third;

    public ListenerLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 1 and stores the listener in third, the holder in first and the recycler view
     * in second, which is the slot order case 1 casts from.
     */
    public ListenerLambda(ItemLongPressedListener listener, a0_2 holder, RecyclerView recyclerView) {
        this.kind = 1;
        this.third = listener;
        this.first = holder;
        this.second = recyclerView;
    }

    // Dispatches to the binding adapter or fragment callback selected by kind
    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 expect a View argument; every other kind unboxes it as Boolean, so a null
        // argument there throws NullPointerException.
        switch (this.kind) {
            case 0:
                return BindingAdaptersKt.onItemSelectedClick((a0_2) this.first, (RecyclerView) this.second, (ItemSelectedListener) this.third, (View) obj);
            case 1:
                return BindingAdaptersKt.onItemLongPressedClick((ItemLongPressedListener) this.third, (a0_2) this.first, (RecyclerView) this.second, (View) obj);
            case 2:
                return FollowFragment.onSegmentDecision((FollowFragment) this.first, (PointRoutePointSegment) this.second, (Function0) this.third, ((Boolean) obj).booleanValue());
            case 3:
                return FollowFragment.onSegmentListDecision((FollowFragment) this.first, (PointRoutePointSegment) this.second, (List) this.third, ((Boolean) obj).booleanValue());
            case 4:
                return FollowFragment.onPointDecision((FollowFragment) this.first, (TableCollectionPoint) this.second, (TableCollectionPoint) this.third, ((Boolean) obj).booleanValue());
            case 5:
                return FollowNavigationFragment.onSegmentListDecision((FollowNavigationFragment) this.first, (PointRoutePointSegment) this.second, (List) this.third, ((Boolean) obj).booleanValue());
            // Handles kind 6 and any unlisted value, so a mistaken kind lands here instead of
            // failing.
            default:
                return OverviewFragment.onSegmentListDecision((OverviewFragment) this.first, (PointRoutePointSegment) this.second, (List) this.third, ((Boolean) obj).booleanValue());
        }
    }
}
