package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An observable value under the name Event2 (LiveValue, androidx MutableLiveData) that is handed
 * on once: each value set marks the event pending, and an observer attached through observe gets
 * it only while it is still pending (GuardedConsumer's default type clears the mark).
 */
public class Event2 extends LiveValue<Object> {
    /** True from a value being set until one observer has taken it. */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public Event2() {
        super();
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super Object> observer) {
        super.observe(owner, new GuardedConsumer(1, this, observer));
    }

    @Override
    public void setValue(Object value) {
        pending.set(true);
        super.setValue(value);
    }
}
