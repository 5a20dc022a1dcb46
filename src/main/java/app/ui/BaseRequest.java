package app.ui;

import androidx.core.os.CancellationSignal;

import java.util.ArrayList;

/**
 * A queued change of a fragment's view (fragment's SpecialEffectsController.Operation): its
 * serial number, the fragment it is for (also its key in the queue), the signal that cancels it
 * and the steps run when it completes.
 */
public class BaseRequest {
    public final int serial;
    public final Object body;
    public final Object key;
    public final CancellationSignal signal;
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public BaseRequest(int serial, Object body, CancellationSignal signal) {
        this.serial = serial;
        this.body = body;
        this.key = body;
        this.signal = signal;
    }
}
