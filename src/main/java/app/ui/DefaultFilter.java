package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * The notifier of the property-change registry (TransactionListDefaults.DEFAULT_FILTER): hands one
 * change of sender (its field id) to one registered callback, a function of the sender and the id.
 */
public final class DefaultFilter {
    @SuppressWarnings("unchecked")
    public final void bindValue(int fieldId, Object callback, ObservableHolder sender) {
        ((Function2<Object, Object, ?>) callback).invoke(sender, fieldId);
    }
}
