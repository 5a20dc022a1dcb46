package app.ui;

/**
 * A view model with no state of its own beyond CacheBase; built by the view model factory role of
 * ViewCompatFactory.
 */
public final class UnboundedCache extends CacheBase {
}
