package app.ui;

import androidx.lifecycle.Observer;

/**
 * What a screen hands to LiveData.observe (androidx Observer) under the name u41au487; its
 * implementers receive each new value in Ǘ҄.
 */
public interface u41au487 extends Observer<Object> {
    void Ǘ҄(Object value);

    @Override
    default void onChanged(Object value) {
        Ǘ҄(value);
    }
}
