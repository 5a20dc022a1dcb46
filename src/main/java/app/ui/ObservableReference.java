package app.ui;

import androidx.lifecycle.LifecycleOwner;

/**
 * An observed value of a data binding (the binding runtime's ObservableReference): told of the
 * value to watch and of the one to let go, and of the lifecycle owner to observe with.
 */
public interface ObservableReference {
    void onNext(Object value);

    void onError(Object value);

    void onSubscribe(LifecycleOwner lifecycleOwner);
}
