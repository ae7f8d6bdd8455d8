/*
 * Bundles thirteen single-argument fragment callbacks into one Function1 class, and the selector
 * fixed at construction decides which static BinChangeOrderDetailsFragment method invoke() calls.
 * The untyped argument is cast to the type that method expects: Boolean, Uri, View, List, Integer,
 * NavigationEvent, BinChangeOrder or String. The caller must therefore pair each selector with a
 * value of the matching type. The handler's return value is passed straight back.
 */
package at.beltavio.awm.binChangeManagement.presentation.details;

import android.net.Uri;
import android.view.View;

import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder;
import at.beltavio.shared.core.viewmodel.NavigationEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards a single-argument callback to the fragment handler chosen by selector.
public final class DetailsFragmentFunction1 implements Function1 {
    public final int selector;
    public final BinChangeOrderDetailsFragment fragment;

    public DetailsFragmentFunction1(BinChangeOrderDetailsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // A reference cast lets null through, while a value of the wrong type throws
                // ClassCastException before the handler runs.
                return BinChangeOrderDetailsFragment.onInfoScanAvailabilityChanged(this.fragment, (Boolean) obj);
            case 1:
                return BinChangeOrderDetailsFragment.onDemoGpsUriChanged(this.fragment, (Uri) obj);
            case 2:
                return BinChangeOrderDetailsFragment.onDemoGpsControlsChanged(this.fragment, (Boolean) obj);
            case 3:
                return BinChangeOrderDetailsFragment.onOrderDoneClicked(this.fragment, (View) obj);
            case 4:
                return BinChangeOrderDetailsFragment.onCollectionEventsReceived(this.fragment, (List) obj);
            case 5:
                return BinChangeOrderDetailsFragment.onOrderDeniedClicked(this.fragment, (View) obj);
            case 6:
                // intValue() unboxes the argument, so null throws NullPointerException here,
                // whereas the default branch hands its Integer to the handler still boxed.
                return BinChangeOrderDetailsFragment.onErrorCodeReceived(this.fragment, ((Integer) obj).intValue());
            case 7:
                return BinChangeOrderDetailsFragment.onNavigationEvent(this.fragment, (NavigationEvent) obj);
            case 8:
                return BinChangeOrderDetailsFragment.onBinChangeOrderChanged(this.fragment, (BinChangeOrder) obj);
            case 9:
                return BinChangeOrderDetailsFragment.onTitleChanged(this.fragment, (String) obj);
            case 10:
                return BinChangeOrderDetailsFragment.onSubtitleChanged(this.fragment, (String) obj);
            case 11:
                // booleanValue() unboxes as well, so this handler cannot receive null.
                return BinChangeOrderDetailsFragment.handleRouteMapDownloadAnswer(this.fragment, ((Boolean) obj).booleanValue());
            // Selector 12 and every value outside 0 to 11 reach onConnectionStateChanged.
            default:
                return BinChangeOrderDetailsFragment.onConnectionStateChanged(this.fragment, (Integer) obj);
        }
    }
}
