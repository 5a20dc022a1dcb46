/*
 * Serves as the continuation for the suspending fetchSmbcPoints call on PointLinkageViewModel. On
 * resume it stores the result and calls that function again with itself, so the function can
 * restart from the state saved in label and result.
 */
package app.ui;

import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PointLinkageViewModel viewModel;
    public PointLinkageViewModel owner;

    public RemoteCallContinuation(PointLinkageViewModel pointLinkageViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = pointLinkageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.Companion.fetchSmbcPoints(this.viewModel, null, null, this);
    }
}
