package app.ui;

import androidx.lifecycle.Observer;

/**
 * The home screen's Google Pay readiness listener: once Google Pay is ready the Google Pay view
 * fades in (SwipeAnimationTask step 1) while the screen's view exists.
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
        }
    }
}
