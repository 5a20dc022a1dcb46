/*
 * Observable holder that ties a ContentLoader to its observers. The constructor registers this
 * object with the loader under id 0. Becoming active starts the loader and becoming inactive stops
 * it. Setting a value resets and drops any pending loader. An owner and observer pair is kept so
 * markForRedelivery can re-subscribe the same observer.
 */
package app.ui;

import androidx.core.util.DebugUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import android.os.Bundle;

public final class LoaderInfo extends _u44f_10 implements Marker7 {
    /**
     * Together with loaderResult, this is the pair markForRedelivery needs; if either is null,
     * redelivery does nothing.
     */
    public LoaderObserver loaderData;
    public LifecycleOwner loaderResult;
    public final ContentLoader loader;
    public ContentLoader pendingLoader;
    public final Bundle arguments = null;
    public final int loaderId = 0;

    public LoaderInfo(ContentLoader contentLoader) {
        this.loader = contentLoader;
        this.pendingLoader = null;
        // The id registered here is 0, which matches loaderId.
        contentLoader.registerListener(0, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        // The identity hash in hex tells instances apart in logs, since loaderId is always 0.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(this.loaderId);
        sb.append(" : ");
        DebugUtils.buildShortClassTag(this.loader, sb);
        sb.append("}}");
        return sb.toString();
    }

    @Override
    public final void onInactive() {
        this.loader.stopLoading();
    }

    @Override
    public final void setValue(Object obj) {
        // The base class handles the value first; only then is the pending loader reset and
        // cleared.
        super.setValue(obj);
        ContentLoader contentLoader = this.pendingLoader;
        if (contentLoader != null) {
            contentLoader.reset();
            this.pendingLoader = null;
        }
    }

    @Override
    public final void removeObserver(Observer<? super Object> resultCallback6) {
        super.removeObserver(resultCallback6);
        // Removing any observer clears the cached pair, even one that is not the cached observer.
        this.loaderResult = null;
        this.loaderData = null;
    }

    /**
     * Removes and re-adds the same observer so it receives the current value again; calling
     * super.removeObserver rather than the override keeps the cached pair from being cleared.
     */
    public final void markForRedelivery() {
        LifecycleOwner lifecycleOwner = this.loaderResult;
        LoaderObserver loaderObserver = this.loaderData;
        // Both parts must be set; otherwise no re-subscription happens.
        if (lifecycleOwner != null && loaderObserver != null) {
            super.removeObserver(loaderObserver);
            observe(lifecycleOwner, loaderObserver);
        }
    }

    @Override
    public final void onActive() {
        // Starting here and stopping in onInactive ties loading to whether the holder is active.
        this.loader.startLoading();
    }
}
