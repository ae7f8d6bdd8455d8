/*
 * An Executor whose mode picks the thread: mode 0 runs each command on the caller before execute
 * returns, and any other mode hands it to the shared TaskExecutors executor.
 */
package androidx.profileinstaller;

import java.util.concurrent.Executor;

import tasks.TaskExecutors;

public final class c_2 implements Executor {

    public final int B;

    public c_2(int mode) {
        this.B = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (B) {
            case 0:
                command.run();
                return;
            default:
                TaskExecutors.getInstance().delegate.executor.execute(command);
        }
    }
}
