package app.ui;

/**
 * Shared instance of {@link ApiServiceFactory}.
 */
public final class DefaultInstance4 extends ApiServiceFactory {

    /**
     * Created when the class loads and shared by all callers.
     */
    public static final DefaultInstance4 INSTANCE = new DefaultInstance4();

}
