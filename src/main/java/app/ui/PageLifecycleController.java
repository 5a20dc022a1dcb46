package app.ui;

/**
 * Told by an AdapterObserver (kind 0) that its pages' data changed, to bring the pages' lifecycles
 * up to date.
 */
public interface PageLifecycleController {
    void update(boolean dataSetChanged);
}
