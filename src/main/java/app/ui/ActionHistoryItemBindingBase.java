package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * A data-binding base that holds the views of an action history row. The row binds no
 * expressions: executing the bindings only clears the pending flag (the subclass's invalidateAll).
 */
public abstract class ActionHistoryItemBindingBase extends DataBindingBase {
    public final HeaderView layoutBody;
    public final TextView textCategory;
    public final TextView textDate;
    public final TextView title;

    public ActionHistoryItemBindingBase(Object bindingComponent, View root, HeaderView layoutBody,
            TextView textCategory, TextView textDate, TextView title) {
        super(0, root, bindingComponent);
        this.layoutBody = layoutBody;
        this.textCategory = textCategory;
        this.textDate = textDate;
        this.title = title;
    }

    /** Marks the row's bindings pending and asks for a rebind. */
    public abstract void markDirty();

    /** Called when an observed field changed; true asks for a rebind. */
    public abstract boolean handleFieldChange(int localFieldId, int fieldId, Object object);

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return handleFieldChange(localFieldId, fieldId, object);
    }

    @Override
    public void executeBindings() {
        invalidateAll();
    }
}
