package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ads SDK's background thread pool.
 */
public final class BackgroundExecutors {
    public static final Executor pool = Executors.newCachedThreadPool();
}
