package app.ui;

import java.net.URL;

/**
 * One HTTP answer of the event backend: the status code, the redirect target (set only for a
 * redirect answer) and the wait before the next request that the server asked for.
 */
public final class HttpResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
