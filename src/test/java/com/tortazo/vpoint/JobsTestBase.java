package com.tortazo.vpoint;

import android.app.Application;

import app.ui.UserPreferences;

import com.tortazo.vpoint.service.data.remote.app.AppService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        AppStart.emptyStore();
        server = new AppServer(18080).start();
        String deviceId = UserPreferences.getDeviceId();
        api = ServerApi.client(() -> deviceId, () -> accessToken);
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
