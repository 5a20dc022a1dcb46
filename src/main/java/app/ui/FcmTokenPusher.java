/*
 * Sends a captured token to the push service and logs it as a "pushFcmToken" event, packaged as a
 * two-argument suspend lambda. invoke builds a fresh copy through create with the given
 * continuation and then runs invokeSuspend on that copy, so the original instance is never the one
 * that executes. invokeSuspend first rethrows a failed resumption result, then pushes and logs.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class FcmTokenPusher extends SuspendLambda implements BinaryFunction {
    public final String $token;

    public FcmTokenPusher(String str, Continuation continuation2) {
        super(2, continuation2);
        this.$token = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        FcmTokenPusher fcmTokenPusher = new FcmTokenPusher(this.$token, continuation2);
        return fcmTokenPusher;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FcmTokenPusher pusher = (FcmTokenPusher) create((CoroutineScope) obj, (Continuation) obj2);
        ActionEvent instance$2 = ActionEvent.instance;
        // The value invokeSuspend returns is discarded; invoke returns ActionEvent.instance
        // whatever happens.
        pusher.invokeSuspend(instance$2);
        return instance$2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumption value is a failure, this throws before any push or log happens.
        ResultKt.throwOnFailure(obj);
        PushService pushService = UserPreferences.pushService;
        String token = this.$token;
        pushService.pushToken(token);
        UserPreferences.logEvent("pushFcmToken", token);
        return ActionEvent.instance;
    }
}
