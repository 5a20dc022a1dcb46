/*
 * Abstract data-binding base that keeps a header view and a text view, plus a text variable that
 * subclasses assign in setText.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public abstract class BaseTextViewBinding extends DataBindingBase {
    public String text;

    public final HeaderView header;

    public final TextView textView;

    public BaseTextViewBinding(Object obj, View view, HeaderView header, TextView textView) {
        super(0, view, obj);
        this.header = header;
        this.textView = textView;
    }

    public abstract void setText(String str);
}
