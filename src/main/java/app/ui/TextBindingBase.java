/*
 * An abstract data binding base that keeps an AnimationView container and a TextView title. It
 * passes 0, the view and the object to DataBindingBase.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase extends DataBindingBase {

    public final AnimationView container;
    public final TextView titleView;

    public TextBindingBase(Object obj, View view, AnimationView animationView, TextView textView) {
        super(0, view, obj);
        this.container = animationView;
        this.titleView = textView;
    }
}
