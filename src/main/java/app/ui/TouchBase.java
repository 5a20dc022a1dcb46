package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import androidx.viewpager.widget.ViewPager;

/**
 * The layouts' page view (a ViewPager) that subclasses can keep from reacting to touches and keys.
 */
public class TouchBase extends ViewPager {

    public TouchBase(Context context) {
        super(context);
    }

    public TouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Handles a key event the way the pager does (arrow and tab keys turn pages). */
    public boolean handleKeyEvent(KeyEvent event) {
        return executeKeyEvent(event);
    }

    /** Re-reads the adapter's pages after its data changed or was invalidated (the pager's own dataSetChanged). */
    public void refresh() {
        try {
            Method dataSetChanged = ViewPager.class.getDeclaredMethod("dataSetChanged");
            dataSetChanged.setAccessible(true);
            dataSetChanged.invoke(this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
