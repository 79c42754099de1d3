package l2;

import java.util.Objects;

/**
 * Stand-in for the SDK runtime's not-null check: p throws a NullPointerException for null.
 */
public final class f_2 {

    public static void p(Object value) {
        Objects.requireNonNull(value);
    }
}
