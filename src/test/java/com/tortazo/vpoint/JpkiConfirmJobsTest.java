package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.ui.FlowViewModel;
import app.ui.HomeActivity;
import app.ui.JpkiCertificationActivity;
import app.ui.JpkiConfirmFragment;

import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.response.JpkiServiceCheckResponse;
import com.tortazo.vpoint.service.data.remote.app.response.UserStatusResponse;

import java.time.Duration;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.AppServer;

/**
 * The confirmation step of the My Number card check against the server replacement: the kana name
 * the service check gave is shown split in its two inputs, the Next button follows the name rule,
 * and Next sends the identification (the server then holds the check) and goes on Home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JpkiConfirmJobsTest {
    private AppServer server;

    @Before
    public void start() throws Exception {
        AppStart.start();
        server = new AppServer(18080).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void confirmationChecksTheKanaNameAndSendsTheIdentification() throws Throwable {
        AppService api = ServerApi.signInWithAppClient(server, "09012345678");
        // The kana the app sends (NameUtils.joinKanaName gives half-width kana).
        ServerApi.registerPrepaidAccount(api, "ﾔﾏﾀﾞ ﾀﾛｳ");
        // The extras the charge screen puts from the service check when it opens the card check.
        JpkiServiceCheckResponse check = call(c -> api.requestJpkiServiceCheck(c));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JpkiCertificationActivity.class)
                .putExtra("access_token", check.getAccess_token())
                .putExtra("name_kana", check.getName_kana());
        JpkiCertificationActivity activity = Robolectric.buildActivity(JpkiCertificationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // What a successful reading leaves (CardReadHandler, the reading dialog), then its signal.
        FlowViewModel flow = activity.viewModel;
        flow.accountId = "山田 太郎";
        flow.sessionId = "東京都千代田区千代田1‐1";
        flow.deviceId = "19900101";
        flow.extraBytes = new byte[]{1, 2, 3};
        flow.payloadBytes = new byte[]{4, 5, 6};
        flow.logoutSignal.post(Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        JpkiConfirmFragment confirm = (JpkiConfirmFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        assertNotNull(confirm);
        assertEquals("ヤマダ", confirm.binding.primaryArea.getText().toString());
        assertEquals("タロウ", confirm.binding.secondaryArea.getText().toString());
        assertTrue(confirm.binding.actionButton.isEnabled());

        // A name part that is not kana disables Next and marks its input; kana enables it again.
        confirm.binding.primaryArea.setText("Yamada");
        ShadowLooper.idleMainLooper();
        assertFalse(confirm.binding.actionButton.isEnabled());
        assertEquals(" ", String.valueOf(confirm.binding.primaryArea.getError()));
        confirm.binding.primaryArea.setText("ヤマダ");
        ShadowLooper.idleMainLooper();
        assertTrue(confirm.binding.actionButton.isEnabled());
        assertEquals("ヤマダ", confirm.confirmViewModel.firstInput.getValue());

        tap(confirm.binding.actionButton);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, Duration.ofMillis(100),
                () -> "not on; error: " + confirm.confirmViewModel.errorText + " / " + confirm.confirmViewModel.events.getValue());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", ServerApi.<UserStatusResponse>call(c -> api.requestUserStatus(c)).getJpki_check());
    }
}
