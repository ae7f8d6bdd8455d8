/*
 * Packages a target, payload, attempt number and callback into a Runnable whose kind picks the
 * work. Kinds 0 and 1 forward the toast arguments to the fake or the real manager, and any other
 * kind performs a connectivity-dependent step. The casts in each branch require the stored objects
 * to match the types that branch expects.
 */
package at.beltavio.shared.core.toast;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import g2.j;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import m2.e_2;
import m2.g_2;

import n2.d_2;
import n2.h_2;

import o2.a_2;

// Runs one of several deferred tasks, selected by kind.
public final class ToastRetryRunnable implements Runnable {
    public ToastRetryRunnable(final Object target, final Object payload, final int attempt, final Object callback, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                ToastManagerFake.postShowToast(((ToastManagerFake) this.target), ((String) this.payload), this.attempt, ((Function0) this.callback));
                return;
            case 1:
                ToastManagerImpl.showToastOnMain(((ToastManagerImpl) this.target), ((String) this.payload), this.attempt, ((Function0) this.callback));
                return;
            default: {
                j uploadContext = (j) this.payload;
                int attemptNumber = this.attempt;
                Runnable onDone = (Runnable) this.callback;
                g_2 owner = (g_2) this.target;
                o2.c_2 guard = owner.f;
                // The finally block runs onDone on every path: work started at once, work
                // rescheduled, or failure with a_2.
                try {
                    d_2 store = owner.c;
                    Objects.requireNonNull(store);
                    ((h_2) guard).w(new m2.d_2(store, 1));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) owner.a.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    // A null active network counts as offline, so the same context and attempt
                    // number are handed to w again inside an e_2 instead of running now.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        owner.a(uploadContext, attemptNumber);
                        return;
                    }
                    // No connection: schedule the work again instead
                    ((h_2) guard).w(new e_2(owner, uploadContext, attemptNumber));
                } catch (a_2 e) {
                    // On a_2 the attempt number is raised by one, e.g. attempt 2 is passed on as
                    // 3, together with false.
                    owner.d.a(uploadContext, attemptNumber + 1, false);
                } finally {
                    onDone.run();
                }
                return;
            }
        }

    }

    public final int kind;
    public final Object target;
    public final Object payload;
    public final int attempt;
    public final Object callback;
}
