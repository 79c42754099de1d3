package ads;

/**
 * Stand-in for the ads SDK's built-in feature switches.
 */
public final class FeatureSwitches {
    public static final Flag backgroundLoad = new Flag(Boolean.FALSE);
}
