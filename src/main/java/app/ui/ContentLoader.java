package app.ui;

/**
 * A loader (androidx Loader) as LoaderInfo drives it: the listener it reports to under an id,
 * started, stopped and reset.
 */
public class ContentLoader {
    public int id;
    public Marker7 listener;
    public boolean started;
    public boolean reset;

    public void registerListener(int id, Marker7 listener) {
        if (this.listener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        this.id = id;
        this.listener = listener;
    }

    public void startLoading() {
        started = true;
        reset = false;
    }

    public void stopLoading() {
        started = false;
    }

    public void reset() {
        started = false;
        reset = true;
        listener = null;
    }
}
