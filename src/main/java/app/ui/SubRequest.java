package app.ui;

public final class SubRequest extends BaseRequest {
    public SubRequest(int serial, RequestData data, Dispatcher dispatcher) {
        super(serial, data.body, dispatcher);
        this.request = data;
    }

    public final RequestData request;
}
