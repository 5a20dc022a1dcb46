package app.ui;

/**
 * The owner of a router that is called back through a RouterHostCallback.
 */
public interface RouterHost {
}
