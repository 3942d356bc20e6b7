// Stand-in for iknow.android.utils: runs tasks on background threads after their delay.
package iknow.android.utils.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2);

    public static void execute(final Task task) {
        EXECUTOR.schedule(new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        }, task.delay, TimeUnit.MILLISECONDS);
    }

    public static abstract class Task {
        final long delay;

        /**
         * Ignores id and serial; the library runs tasks of one serial in turn.
         */
        public Task(String id, long delay, String serial) {
            this.delay = delay;
        }

        public abstract void execute();
    }
}
