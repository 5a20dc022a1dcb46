package app.ui;

/**
 * The Kotlin null and equality checks (RuntimeChecks) under the name u1d7u43f, with the method
 * names its callers use: ט throws for an uninitialized property, _҃ checks a parameter, _҅ an
 * expression value, Љ compares two values.
 */
public class u1d7u43f extends RuntimeChecks {
    public static void ט(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void _҃(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void _҅(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static boolean Љ(Object first, Object second) {
        return areEqual(first, second);
    }
}
