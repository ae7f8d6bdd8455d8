/*
 * Posts the runnable, wrapped in g_2, as a frame callback on the calling thread's Choreographer.
 */
package androidx.profileinstaller;

import android.view.Choreographer;

public abstract class h_2 {
    public static void a(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new g_2(runnable));
    }
}
