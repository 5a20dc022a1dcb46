package app.ui;

/**
 * The asset-pack service module together with the executor (made on first use) that its
 * background work runs on.
 */
public final class LayoutHolder {
    public final VpassModule module;
    public final LazyValue executor;

    public LayoutHolder(VpassModule module, LazyValue executor) {
        this.module = module;
        this.executor = executor;
    }
}
