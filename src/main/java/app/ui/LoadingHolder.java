package app.ui;

import android.view.View;

/**
 * A view shown and hidden by animation (ViewStateTask kind 1): its progress view.
 */
public final class LoadingHolder {
    public final View progress;

    public LoadingHolder(View progress) {
        this.progress = progress;
    }
}
