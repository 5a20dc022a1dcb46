/*
 * Runs as a two-argument suspend lambda that pushes an FCM token through pushConfigContinuation
 * and then stores the same token in UserPreferences. invoke builds a fresh instance through create
 * and drives its invokeSuspend. The label field records whether the push step has started, so a
 * resume with label 1 skips straight to saving.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class FcmTokenPusher extends SuspendLambda implements BinaryFunction {
    public final String $token;
    /**
     * Holds 0 before the push starts and 1 while the push is awaited; any other value makes
     * invokeSuspend throw.
     */
    public int label;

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
        // Each invocation runs on a new object whose label starts at 0, so it never shares state
        // with this instance.
        FcmTokenPusher pusher = (FcmTokenPusher) create((CoroutineScope) obj, (Continuation) obj2);
        ActionEvent instance$2 = ActionEvent.instance;
        // The result is handed back so that a suspended push is reported as suspended.
        return pusher.invokeSuspend(instance$2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        String token = this.$token;
        switch (this.label) {
            case 0:
                // Rethrows when the incoming result carries a failure, before any push is
                // attempted.
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // The token is pushed first and saved under "pushFcmToken" only after the push
                // returns.
                if (PushConfigContinuationKt.pushConfigContinuation(token, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed push is rethrown here, so the token is never saved after a failure.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        UserPreferences.saveSetting("pushFcmToken", token);
        return ActionEvent.instance;
    }
}
