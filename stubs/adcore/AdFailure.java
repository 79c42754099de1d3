package adcore;

/**
 * Stand-in for the ads SDK's error for an ad that failed to show.
 */
public final class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
