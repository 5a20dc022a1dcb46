/*
 * Adds no behaviour to the material TabLayout; each constructor hands its arguments unchanged to
 * the matching TabLayout constructor.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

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

    /**
     * defStyleAttr names a theme attribute whose style supplies defaults that the XML attributes
     * override.
     */
    public IndexAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
