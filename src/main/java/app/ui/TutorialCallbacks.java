package app.ui;

import android.view.View;

/**
 * Implementers get a click with its view, plus separate show and dismiss events.
 */
public interface TutorialCallbacks {
    void onClick(View view);

    void onDismiss();

    void onShow();
}
