package v1;

/**
 * Stand-in for the ads SDK's loaded banner, which the view pauses, resumes and destroys.
 */
public final class z_2 {
    public boolean paused = false;
    public boolean destroyed = false;

    /**
     * Destroy.
     */
    public final void F() {
        destroyed = true;
    }

    /**
     * Pause.
     */
    public final void t() {
        paused = true;
    }

    /**
     * Resume.
     */
    public final void H() {
        paused = false;
    }
}
