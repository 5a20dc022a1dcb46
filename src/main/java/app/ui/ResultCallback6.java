package app.ui;

import androidx.lifecycle.Observer;

/**
 * Callback that is handed one untyped result value: a LiveData observer (androidx Observer),
 * whose onChanged is also called onResult. An implementation overrides one of the two; each
 * hands the value to the other.
 */
public interface ResultCallback6 extends Observer<Object> {
    default void onResult(Object obj) {
        onChanged(obj);
    }

    @Override
    default void onChanged(Object obj) {
        onResult(obj);
    }
}
