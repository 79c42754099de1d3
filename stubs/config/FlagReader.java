package config;

import ads.Flag;

/**
 * Stand-in for the ads SDK's flag reader. No remote config sets a flag here, so a flag reads as
 * its default.
 */
public final class FlagReader {

    public final Object read(Flag flag) {
        return flag.value();
    }
}
