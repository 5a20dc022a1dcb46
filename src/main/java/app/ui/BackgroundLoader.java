package app.ui;

/**
 * The loader an AsyncLoader works for (androidx AsyncTaskLoader): it loads in the background and
 * takes back the result, or the result of a cancelled task.
 */
public interface BackgroundLoader {
    Object onLoadInBackground();

    void dispatchOnCancelled(AsyncLoader task, Object data);

    void dispatchOnLoadComplete(AsyncLoader task, Object data);
}
