package androidx.core.app;

/**
 * String concatenation helper used by the generated binding mapper and the launcher: prefix followed by the value.
 */
public final class f_2 {
    private f_2() {
    }

    public static String f(Object value, String prefix) {
        return prefix + value;
    }
}
