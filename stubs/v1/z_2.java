package v1;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's loaded banner, which the view pauses, resumes and destroys.
 */
public final class z_2 {
    public boolean paused = false;
    public boolean destroyed = false;

    /**
     * Destroy.
     */
    public final void F() throws RemoteException {
        destroyed = true;
    }

    /**
     * Pause.
     */
    public final void t() throws RemoteException {
        paused = true;
    }

    /**
     * Resume.
     */
    public final void H() throws RemoteException {
        paused = false;
    }
}
