package app.ui;

/**
 * Base of the view targets: a delivered resource goes to setResource; destroying the host needs no
 * work of its own.
 */
public abstract class TargetBase implements ImageTarget {
    public abstract void setResource(Object resource);

    @Override
    public void onResourceReady(Object resource) {
        setResource(resource);
    }

    @Override
    public void onDestroy() {
        // The view target keeps nothing that outlives its view.
    }
}
