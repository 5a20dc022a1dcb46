package app.ui;

import androidx.lifecycle.Lifecycle;

import android.os.Bundle;

/**
 * Keeps an owner and a result callback and forwards saved state to a delegate.
 *
 * @param owner Owner passed in on creation.
 * @param delegate Callback that receives the saved state.
 * @param resultCallback Callback passed in on creation.
 */
public final class StateBundleSaver implements ResultCallback3 {
    public final Lifecycle owner;
    public final ResultCallback3 delegate;
    public final ResultCallback5 resultCallback;

    /**
     * All three references are stored as passed, and none is checked for null.
     */
    public StateBundleSaver(Lifecycle owner, ResultCallback3 delegate, ResultCallback5 resultCallback) {
        this.owner = owner;
        this.delegate = delegate;
        this.resultCallback = resultCallback;
    }

    /**
     * Forwards to the delegate.
     */
    @Override
    public void onResult(Bundle data, String state) {
        // data and state are passed through unchanged.
        delegate.onResult(data, state);
    }
}
