package ads;

/**
 * Stand-in for one of the ads SDK's flags: a value with its default.
 */
public final class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public final Object value() {
        return defaultValue;
    }
}
