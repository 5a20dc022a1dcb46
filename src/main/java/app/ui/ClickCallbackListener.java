package app.ui;

import android.view.View;

/**
 * A binding that handles the clicks of its views itself (through ClickCallback); sourceId tells
 * which view's click expression runs.
 */
public interface ClickCallbackListener {
    void onCallbackClick(int sourceId, View view);
}
