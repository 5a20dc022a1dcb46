/*
 * Callback that receives the View which was clicked.
 */
package app.ui;

import android.view.View;

public interface ViewClickListener {
    void onViewClicked(View view);
}
