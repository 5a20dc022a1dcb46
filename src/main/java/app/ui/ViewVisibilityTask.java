/*
 * A Runnable that sets the target progress bar to GONE when mode is 0 and to VISIBLE for any other
 * mode.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

public final class ViewVisibilityTask implements Runnable
{
    public final DelayedProgressBar target;
    public final int mode;

    /**
     * The mode is fixed at construction, so each task applies the same visibility change every
     * time it runs.
     */
    public ViewVisibilityTask(@NonNull DelayedProgressBar target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run()
    {
        switch (mode)
        {
            case 0:
                target.setVisibility(View.GONE);
                break;
            default:
                System.currentTimeMillis();
                target.setVisibility(View.VISIBLE);
                break;
        }
    }
}
