package c1;

import java.util.concurrent.Executor;

import sdk.MainThread;

/**
 * Stand-in for the consent SDK's requester: d is the executor an update runs on (here the main
 * thread, as there is no network to wait for), formLoader the loader an update hands the form
 * content to.
 */
public final class k_2 {
    public final Executor d = new MainThread();
    public final p2.k_2 formLoader;

    public k_2(p2.k_2 formLoader) {
        this.formLoader = formLoader;
    }
}
