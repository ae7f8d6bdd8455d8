/*
 * A LiveData observer that forwards each value to one of 26 static handlers, chosen by variant.
 * Variants 0 to 3 go to AraLdeFragment, 4 to 16 to TrackingFragment, and 17 and above to
 * HomeFragment. Unlike the other shared observers, it captures no fragment, so each handler
 * receives only the emitted value. Most handlers expect a Boolean, but variant 4 expects a
 * Vehicle, 8 a Tour, 23 a RonaIntent and 24 a String.
 */
package at.beltavio.awm.presentation;

import androidx.lifecycle.Observer;

import at.beltavio.awm.core.RonaIntent;
import at.beltavio.awm.follow.presentation.tracking.TrackingFragment;
import at.beltavio.awm.home.presentation.HomeFragment;
import at.beltavio.awm.localdatasource.models.Tour;
import at.beltavio.awm.localdatasource.models.Vehicle;

// Shared observer; the variant selects which fragment handler receives the value.
public final class LiveDataObserver implements Observer {
    /**
     * Fixed at construction, so each instance feeds exactly one handler with one value type.
     */
    public final int variant;

    /**
     * Takes only the variant index and holds no fragment or view model reference.
     */
    public LiveDataObserver(int i) {
        this.variant = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (variant) {
            case 0:
                AraLdeFragment.onViewCreated$lambda$4((Boolean) obj);
                break;
            case 1:
                AraLdeFragment.onViewCreated$lambda$12((Boolean) obj);
                break;
            case 2:
                AraLdeFragment.onViewCreated$lambda$14((Boolean) obj);
                break;
            case 3:
                AraLdeFragment.onViewCreated$lambda$16((Boolean) obj);
                break;
            case 4:
                // Casts to Vehicle, so this variant must observe Vehicle data; any other type
                // fails with a ClassCastException in onChanged.
                TrackingFragment.onViewCreated$lambda$2((Vehicle) obj);
                break;
            case 5:
                TrackingFragment.onViewCreated$lambda$5((Boolean) obj);
                break;
            case 6:
                TrackingFragment.onViewCreated$lambda$6((Boolean) obj);
                break;
            case 7:
                TrackingFragment.onViewCreated$lambda$7((Boolean) obj);
                break;
            case 8:
                // Casts to Tour; this is the only TrackingFragment variant besides 4 that does not
                // expect a Boolean.
                TrackingFragment.onViewCreated$lambda$8((Tour) obj);
                break;
            case 9:
                TrackingFragment.onViewCreated$lambda$10((Boolean) obj);
                break;
            case 10:
                TrackingFragment.onViewCreated$lambda$11((Boolean) obj);
                break;
            case 11:
                TrackingFragment.onViewCreated$lambda$13((Boolean) obj);
                break;
            case 12:
                TrackingFragment.onViewCreated$lambda$15((Boolean) obj);
                break;
            case 13:
                TrackingFragment.onViewCreated$lambda$17((Boolean) obj);
                break;
            case 14:
                TrackingFragment.onViewCreated$lambda$19((Boolean) obj);
                break;
            case 15:
                TrackingFragment.onViewCreated$lambda$21((Boolean) obj);
                break;
            case 16:
                TrackingFragment.onViewCreated$lambda$23((Boolean) obj);
                break;
            case 17:
                HomeFragment.onViewCreated$lambda$1((Boolean) obj);
                break;
            case 18:
                HomeFragment.onViewCreated$lambda$2((Boolean) obj);
                break;
            case 19:
                HomeFragment.onViewCreated$lambda$3((Boolean) obj);
                break;
            case 20:
                HomeFragment.onViewCreated$lambda$4((Boolean) obj);
                break;
            case 21:
                HomeFragment.onViewCreated$lambda$5((Boolean) obj);
                break;
            case 22:
                HomeFragment.onViewCreated$lambda$6((Boolean) obj);
                break;
            case 23:
                // Casts to RonaIntent, so variant 23 must observe RonaIntent values.
                HomeFragment.onViewCreated$lambda$7((RonaIntent) obj);
                break;
            case 24:
                // Casts to String; this is the only String-typed variant.
                HomeFragment.onViewCreated$lambda$8((String) obj);
                break;
            default:
                // Covers 25 and every other value, including negative ones, so an out-of-range
                // variant is routed to this Boolean handler without any error.
                HomeFragment.onViewCreated$lambda$9((Boolean) obj);
                break;
        }
    }
}
