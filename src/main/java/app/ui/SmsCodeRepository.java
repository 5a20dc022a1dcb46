/*
 * Provides a singleton that asks the remote API to send an SMS code. It wraps the scene id and
 * mode in a request and passes the coroutine continuation to the service call, returning whatever
 * that call returns.
 */
package app.ui;

import com.tortazo.vpoint.service.data.remote.app.request.SmsCodeRequest;

public final class SmsCodeRepository extends ApiServiceFactory {

    public static final SmsCodeRepository INSTANCE = new SmsCodeRepository();

    /**
     * The mode goes into the request as its toString() text.
     */
    public final Object requestSmsCode(String sceneId, SmsCodeRequest.Mode mode, kotlin.coroutines.Continuation function0) {
        SmsCodeRequest smsCodeRequest = new SmsCodeRequest(sceneId, mode.toString());
        return ApiServiceFactory.create$default(this, false, true, 4).requestSmsCode(smsCodeRequest, function0);
    }
}
