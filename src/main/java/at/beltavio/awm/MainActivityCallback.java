/*
 * A Function1 bound to one MainActivity that forwards its argument to one of eight MainActivity
 * handlers chosen by id. Ids 0 to 3 take a List of events, ids 4 to 6 take a Boolean, and id 7 or
 * any other value takes a Long. The activity is always passed first.
 */
package at.beltavio.awm;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MainActivityCallback implements Function1 {

    public final MainActivity activity;

    public final int id;

    public MainActivityCallback(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object parameter) {
        // The parameter is cast per case, so passing a Long to ids 4 to 6, or a Boolean to the
        // default, throws ClassCastException; a null parameter passes every cast here and reaches
        // the handler as null.
        switch (id) {
            case 0:
                return MainActivity.showCollectionEventDialog(this.activity, (List) parameter);
            case 1:
                return MainActivity.showWeighingEventDialog(this.activity, (List) parameter);
            case 2:
                return MainActivity.showMainActivityOnCollectionEventsReceived(this.activity, (List) parameter);
            case 3:
                return MainActivity.showMainActivityOnWeighingEventsReceived(this.activity, (List) parameter);
            case 4:
                return MainActivity.updateDemoGPSBubble(this.activity, (Boolean) parameter);
            case 5:
                return MainActivity.updateDemoGPSPaused(this.activity, (Boolean) parameter);
            case 6:
                return MainActivity.updateUseRealSpeed(this.activity, (Boolean) parameter);
            default:
                return MainActivity.updateDemoGPSSpeed(this.activity, (Long) parameter);
        }
    }
}
