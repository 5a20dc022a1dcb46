/*
 * Single-method interface that receives a View and a float value.
 */
package app.ui;

import android.view.View;

public interface PageTransformer {
    void transformPage(View view, float f);
}
