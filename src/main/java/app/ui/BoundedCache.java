package app.ui;

/**
 * A view model that keeps one flag given when it is built; built by the view model factory role
 * of ViewCompatFactory.
 */
public final class BoundedCache extends CacheBase {
    public final boolean flag;

    public BoundedCache(boolean flag) {
        this.flag = flag;
    }
}
