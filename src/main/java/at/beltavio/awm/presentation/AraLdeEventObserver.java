/*
 * A LiveData observer that forwards each emitted value, together with the captured fragment, to a
 * static AraLdeFragment handler chosen by variant. Variants 0 to 2 expect Boolean values, and any
 * other variant expects a NavigationEvent.
 */
package at.beltavio.awm.presentation;

import androidx.lifecycle.Observer;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

// Shared observer; the variant selects which AraLdeFragment handler receives the value.
public final class AraLdeEventObserver implements Observer {
    public final int variant;
    public final AraLdeFragment fragment;

    public AraLdeEventObserver(AraLdeFragment araLdeFragment, int i) {
        this.variant = i;
        this.fragment = araLdeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch(variant){
            case 0:
                AraLdeFragment.onViewCreated$lambda$69(fragment, (Boolean) obj);
                break;

            case 1:
                AraLdeFragment.onViewCreated$lambda$61(fragment, (Boolean) obj);
                break;

            case 2:
                // Only this case unboxes, so a null value fails here. Variants 0 and 1 pass the
                // boxed Boolean through, including null.
                AraLdeFragment.onCreateView$lambda$0(fragment, ((Boolean) obj).booleanValue());
                break;

            default:
                AraLdeFragment.onViewCreated$lambda$40(fragment, (NavigationEvent) obj);
                break;
        }
    }
}
