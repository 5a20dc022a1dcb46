/*
 * Abstract data binding for a row that keeps its LinearLayout container plus icon and title
 * fields, with setIcon and setTitle left for subclasses to implement.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

public abstract class InfoRowBinding extends DataBindingBase {
    public final LinearLayout container;
    public Drawable icon;
    public String title;

    public InfoRowBinding(Object obj, View view, LinearLayout linearLayout) {
        super(0, view, obj);
        this.container = linearLayout;
    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setTitle(String str);
}
