package app.ui;

public final class LoaderEntry {
    public final Class<?> dataClass;
    public final FileCallback factory;

    public LoaderEntry(Class<?> dataClass, FileCallback factory) {
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
