package app.ui;

import androidx.lifecycle.Observer;

/**
 * What a screen hands to LiveData.observe (androidx Observer) under the name ForwardingObserver;
 * its implementers receive each new value in onValue.
 */
public interface ForwardingObserver extends Observer<Object> {
    void onValue(Object value);

    @Override
    default void onChanged(Object value) {
        onValue(value);
    }
}
