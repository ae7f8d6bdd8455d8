/*
 * A Runnable that starts block D through A_2 and CoroutineBuilders.runInContext, in context B with
 * its ContinuationInterceptor removed. Any Throwable raised while doing so resumes continuation C
 * with an error.
 */
package androidx.room;

import coroutines.CancellableSuspension;
import coroutines.CoroutineBuilders;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class B_2 implements Runnable {

    public final CoroutineContext B;

    public final CancellableSuspension C;

    public final z_2 D;

    public final C_2 E;

    public B_2(CoroutineContext coroutineContext, CancellableSuspension resultContinuation, z_2 block, C_2 owner) {
        this.B = coroutineContext;
        this.C = resultContinuation;
        this.D = block;
        this.E = owner;
    }

    @Override
    public final void run() {
        CancellableSuspension cont = C;
        try {
            // Removing the interceptor key means the context passed on carries no dispatcher taken
            // from B.
            CoroutineContext context = B.minusKey(ContinuationInterceptor.Key);
            CoroutineBuilders.runInContext(context, new A_2(D, cont, E, null));
        } catch (Throwable throwable) {
            // A failure here reaches the waiting continuation as an error instead of escaping
            // run().
            cont.resumeWithError(throwable);
        }
    }
}
