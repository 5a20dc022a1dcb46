package app.ui;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's Google Pay readiness listener: once Google Pay is ready the Google Pay view
 * fades in (SwipeAnimationTask step 1) while the screen's view exists, and the card's token
 * reference in this device's wallet is fetched (its token id goes to the shared tokenIdLive).
 */
public final class HomeGpayCallback implements Observer<Boolean> {
    public final HomeFragment fragment;

    public HomeGpayCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean ready) {
        if (Boolean.TRUE.equals(ready) && fragment.getView() != null) {
            fragment.binding.motionLayout.post(new SwipeAnimationTask(fragment, 1));
            String deviceId = fragment.getGpayManager().deviceId;
            SharedViewModel viewModel = fragment.viewModel;
            AppUtils.launch(viewModel.application.getScope(), null, (scope, continuation) ->
                    TokenReferenceProvisionCoroutineKt.tokenReferenceProvisionCoroutine((CoroutineScope) scope, deviceId, viewModel, continuation), 3);
        }
    }
}
