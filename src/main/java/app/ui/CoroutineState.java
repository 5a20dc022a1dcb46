/*
 * Three coroutine states; parse looks up a constant by its exact name and throws on unknown names.
 */
package app.ui;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    public static CoroutineState parse(String str) {
        return (CoroutineState) Enum.valueOf(CoroutineState.class, str);
    }
}
