package config;

/**
 * Stand-in for the ads SDK's config registry, whose reader gives the current value of a flag.
 */
public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();

    public final FlagReader reader = new FlagReader();
}
