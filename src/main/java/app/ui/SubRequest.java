/*
 * Builds a BaseRequest from a RequestData's body and keeps the RequestData alongside it.
 */
package app.ui;

import androidx.core.os.CancellationSignal;

public final class SubRequest extends BaseRequest {
    public SubRequest(int serial, RequestData data, CancellationSignal dispatcher) {
        super(serial, data.body, dispatcher);
        this.request = data;
    }

    public final RequestData request;
}
