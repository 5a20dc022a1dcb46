/*
 * Holds three _u44f_10 state objects, with loadingState starting at Boolean.FALSE. It also keeps
 * an isInitialized flag starting false and a repository taken from AppContextHolder.getInstance().
 */
package app.ui;

public final class PrepaidStateViewModel extends CacheBase {
    public final MainApplication repository;
    public boolean isInitialized;
    public final _u44f_10 messageState = new _u44f_10();
    public final _u44f_10 resultState = new _u44f_10();
    public final _u44f_10 loadingState = new _u44f_10(Boolean.FALSE);

    public PrepaidStateViewModel() {
        MainApplication app = MainApplication.instance;
        this.repository = AppContextHolder.getInstance();
    }
}
