package app.ui;

import android.view.View;

/** Told when a watched view is laid out visible. */
public interface VisibilityHolder {
    void onViewVisible(View view);
}
