package app.ui;

/**
 * The Kotlin null and equality checks (RuntimeChecks) under the name KotlinChecks:
 * throwUninitializedPropertyAccess throws for an uninitialized property, checkParameterNotNull
 * checks a parameter, checkExpressionValueNotNull an expression value, equal compares two values.
 */
public class KotlinChecks extends RuntimeChecks {
    public static void throwUninitializedPropertyAccess(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkExpressionValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}
