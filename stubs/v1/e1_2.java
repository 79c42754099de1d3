package v1;

/**
 * Stand-in for the ads SDK's banner manager. i is null until the banner has loaded.
 */
public final class e1_2 {
    public z_2 i;
}
