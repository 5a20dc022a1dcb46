/*
 * Declares a callback interface with three abstract methods for click, dismiss and skip events.
 */
package app.ui;

import android.view.View;

public interface TutorialCallbacks {
    void onClick(View view);

    void onDismiss();

    void onSkip();
}
