package at.beltavio.awm.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service no client binds to unless a subclass says otherwise. Declared in Java so subclasses may
 * override onBind with a nullable or a non-null Intent, as the app's services do.
 */
public abstract class UnboundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Null means clients cannot bind; a subclass overrides onBind to allow binding.
        return null;
    }
}
