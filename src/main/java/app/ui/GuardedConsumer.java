package app.ui;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Observer;

/**
 * Observer whose action is chosen by {@code type}: type 0 handles a {@link LinkStatus} for a
 * {@link CreditCardFragment}; any other type forwards the value to an observer only while the
 * {@link Event2} is pending.
 */
public final class GuardedConsumer implements Observer<Object> {
    public final int type;
    public final Object first;
    public final Object second;

    public GuardedConsumer(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Called when the data is changed.
     *
     * @param value The new data
     */
    @SuppressWarnings("unchecked") @Override public void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                FragmentActivity activity = (FragmentActivity) this.first;
                CreditCardFragment fragment = (CreditCardFragment) this.second;
                LinkStatus linkStatus = (LinkStatus) value;
                // Null is skipped because the reset two lines below feeds null back through this
                // observer.
                if (linkStatus != null) {
                    AppUtils.schedule(activity, false,
                            new DialogActionHandler(0, linkStatus, activity, fragment), 7);
                    // Clearing the event stops the same status from being handled again when the
                    // observer is attached again.
                    fragment.getViewModel().linkStatusEvent.setValue(null);
                }
                break;
            }
            default: {
                Event2 event = (Event2) this.first;
                Observer observer = (Observer) this.second;
                // Deliver only once per pending event.
                if (event.pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
                break;
            }
        }
    }
}
