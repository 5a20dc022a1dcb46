package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.call;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import app.ui.AutoChargeCondition;
import app.ui.HomeActivity;
import app.ui.RealmProvider;
import app.ui.SettingsRepository;
import app.ui.UserPreferences;

import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAutoChargeConditionRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidSuspendInfoRequest;
import com.tortazo.vpoint.service.data.remote.app.response.AccessTokenResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidAutoChargeConditionResponse;

import java.time.Duration;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppServer;

/**
 * The requests the home screen's background jobs send through their own request parts, against the
 * server replacement: the card's suspend status (SuspendInfoLoader with
 * prepaidSuspendInfoContinuation) and the auto-charge condition taken over from the server
 * (fetchPrepaidAutoCharge with PrepaidAutoChargeRequest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowJobsTest {
    private AppServer server;
    private AppService api;
    private String accessToken;

    @Before
    public void startAppAndServer() throws Throwable {
        AppStart.start();
        Realm realm = RealmProvider.getRealm();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
        server = new AppServer(18080).start();
        String deviceId = UserPreferences.getDeviceId();
        api = ServerApi.client(() -> deviceId, () -> accessToken);
        AccessTokenResponse token = ServerApi.signIn(api, server, "09012345678");
        accessToken = token.getAccess_token();
        SettingsRepository.saveAccessToken(token.getAccess_token(), token.getCreated_at(), token.getExpires_in(), token.getRefresh_token());
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private void openHome() {
        Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
    }

    @Test
    public void homeKeepsTheCardSuspendStatusTheServerHolds() throws Throwable {
        call(c -> api.updatePrepaidSuspendInfo(new PrepaidSuspendInfoRequest("1"), c));
        openHome();
        waitFor(() -> SettingsRepository.isPrepaidCardPaymentEnabled() != null, Duration.ofMillis(100));
        assertEquals(Boolean.FALSE, SettingsRepository.isPrepaidCardPaymentEnabled());
    }

    @Test
    public void homeTakesOverTheAutoChargeConditionOfAnIssuedCardFromTheServer() throws Throwable {
        call(c -> api.updatePrepaidAutoChargeCondition(new PrepaidAutoChargeConditionRequest("1000", "3000", "25", "5000"), c));
        UserPreferences.saveBooleanSetting("isPrepaidCardIssued", true);
        openHome();
        waitFor(() -> UserPreferences.isSettingTrue("isTakenOverOfAutoChargeCondition"), Duration.ofMillis(100));
        PrepaidAutoChargeConditionResponse held = call(c -> api.requestPrepaidAutoChargeCondition(c));
        AutoChargeCondition kept = UserPreferences.getAutoChargeCondition();
        assertEquals(held.getAuto_charge_threshold(), kept.autoChargeThreshold);
        assertEquals(held.getFixed_auto_charge_date(), kept.fixedAutoChargeDate);
    }
}
