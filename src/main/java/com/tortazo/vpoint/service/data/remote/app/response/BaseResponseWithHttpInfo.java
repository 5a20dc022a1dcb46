package com.tortazo.vpoint.service.data.remote.app.response;

import okhttp3.Headers;

/**
 * For response classes that want to store the {@link Headers} and http code that are returned along with the body,
 * they can extend this class.
 */
public class BaseResponseWithHttpInfo {

    /**
     * Boxed, so it stays null until a caller sets it.
     */
    public Integer httpCode;
    /**
     * Null until set.
     */
    public Headers httpHeaders;

    public final Integer getHttpCode() {
        return httpCode;
    }

    public final Headers getHttpHeaders() {
        return httpHeaders;
    }

    public final void setHttpCode(Integer httpCode) {
        this.httpCode = httpCode;
    }

    public final void setHttpHeaders(Headers httpHeaders) {
        this.httpHeaders = httpHeaders;
    }
}
