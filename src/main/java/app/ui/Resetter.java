package app.ui;

/**
 * Puts a pooled object back into its empty state before the pool takes it again (glide's
 * FactoryPools.Resetter).
 */
public interface Resetter {
    void reset(Object object);
}
