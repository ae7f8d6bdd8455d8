/*
 * Wraps a callback in a Runnable so it can be posted and later passed to the done handler chosen
 * by kind.
 */
package at.beltavio.shared.core.toast;

import kotlin.jvm.functions.Function0;

// Runs one of several toast completion actions, selected by kind.
public final class ToastActionRunnable implements Runnable {
    public ToastActionRunnable(final int kind, final Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {

        // Kinds 0 and 1 go to the fake manager; every other value, negatives included, goes to
        // invokeDoneOnce.
        switch (this.kind) {
            case 0:
                ToastManagerFake.invokeDoneCallback(this.action);
                return;
            case 1:
                ToastManagerFake.invokeDone(this.action);
                return;
            default:
                ToastManagerImpl.invokeDoneOnce(this.action);
                return;
        }

    }

    public final int kind;
    public final Function0 action;
}
