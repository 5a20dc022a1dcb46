package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.ChargeFragment;
import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.UserPreferences;

import com.tortazo.vpoint.service.data.remote.app.AppService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.AppServer;

/**
 * The set-up of the job tests that run home's jobs against the server replacement: the app started
 * (AppStart) on an empty store, the server replacement on its port, and the app's API with the
 * device's headers for setting up the member there (the token once a test keeps one in
 * accessToken); the server stopped after each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class JobsTestBase {
    protected AppServer server;
    protected AppService api;
    protected String accessToken;

    @Before
    public void startAppAndServer() throws Exception {
        AppStart.start();
        server = new AppServer(18080).start();
        String deviceId = UserPreferences.getDeviceId();
        api = ServerApi.client(() -> deviceId, () -> accessToken);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The fragment of the given type that the screen shows, or null. */
    protected static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Home's charge page, tapped on home once home has the member's status. Home's charge button
     * follows the stored status as home comes to the front (the status check's end, which may come
     * after the balance, updates nothing), so the member comes back to home first.
     */
    protected static ChargeFragment chargePage(ActivityController<HomeActivity> started) throws InterruptedException {
        HomeActivity home = started.get();
        waitFor(() -> !UserPreferences.getSetting("canCreditGinkoCharge").isEmpty(), Duration.ofMillis(100));
        started.pause().resume();
        assertTrue(tap(shown(home, HomeFragment.class).binding.footerLayout));
        waitFor(() -> home.binding.resourceBinding.getCurrentItem() == 2, Duration.ofMillis(100));
        return shown(home, ChargeFragment.class);
    }

    /**
     * Home's progress dialog closed once a job has ended, as the user waits for it (it is not
     * cancelable): the home view model's loading count back at 0.
     */
    protected static void progressEnded(HomeActivity home) throws InterruptedException {
        waitFor(() -> home.progressDialog == null && Integer.valueOf(0).equals(home.viewModel.loadingCounter.getValue()),
                Duration.ofMillis(100), () -> "home's loading count stays at " + home.viewModel.loadingCounter.getValue()
                        + (home.progressDialog == null ? "" : ", its progress dialog shown"));
    }
}
