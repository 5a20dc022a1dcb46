package app.ui;

/**
 * A fixed-size object pool that many threads may share: acquire and release are synchronized.
 */
public final class PoolFactory extends ObjectPool {

    public PoolFactory(int maxPoolSize) {
        super(maxPoolSize, 1);
    }

    @Override
    public synchronized Object getValue() {
        return super.getValue();
    }

    @Override
    public synchronized boolean setValue(Object obj) {
        return super.setValue(obj);
    }
}
