package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of circular_progressbar_overlay_with_msg, the progress overlay with a message: content is
 * the overlay itself (its root HeaderView), textView the message under the progress bar.
 */
public abstract class ProgressOverlayBinding extends BindingBase {
    public final HeaderView content;
    public final TextView textView;

    protected ProgressOverlayBinding(Object bindingComponent, View root, HeaderView content, TextView textView) {
        super(0, root, bindingComponent);
        this.content = content;
        this.textView = textView;
    }
}
