package sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the consent SDK's main thread: its handler, and an executor that posts to it.
 */
public final class MainThread implements Executor {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable task) {
        handler.post(task);
    }
}
