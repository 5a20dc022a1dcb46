package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Method;

/**
 * The layouts' tab bar (a material TabLayout).
 */
public class IndexAdapter extends TabLayout {

    public IndexAdapter(Context context) {
        super(context);
    }

    public IndexAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Rebuilds the tabs from the pager adapter after its data changed (the tab bar's own populateFromPagerAdapter). */
    public void update() {
        try {
            Method populate = TabLayout.class.getDeclaredMethod("populateFromPagerAdapter");
            populate.setAccessible(true);
            populate.invoke(this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
