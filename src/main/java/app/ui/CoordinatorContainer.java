package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** AndroidX's CoordinatorLayout under the name the behaviours of this code are written against. */
public class CoordinatorContainer extends CoordinatorLayout {
    public CoordinatorContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
