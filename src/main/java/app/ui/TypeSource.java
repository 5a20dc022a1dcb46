package app.ui;

/**
 * Creates a fresh object for a pool that has none to hand out (glide's FactoryPools.Factory).
 */
public interface TypeSource {
    Object createDefault();
}
