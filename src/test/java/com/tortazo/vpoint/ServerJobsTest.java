package com.tortazo.vpoint;

import static com.tortazo.vpoint.ServerApi.call;
import static com.tortazo.vpoint.ServerApi.error;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import app.ui.ApiExecutor;

import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.exception.ServerMaintenanceException;
import com.tortazo.vpoint.service.data.remote.app.request.AccessTokenRequest;
import com.tortazo.vpoint.service.data.remote.app.request.ChargeGiftCardRequest;
import com.tortazo.vpoint.service.data.remote.app.request.CreateOpcRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAccountRequest;
import com.tortazo.vpoint.service.data.remote.app.request.SmsAuthRequest;
import com.tortazo.vpoint.service.data.remote.app.request.SmsCodeRequest;
import com.tortazo.vpoint.service.data.remote.app.response.AccessTokenResponse;
import com.tortazo.vpoint.service.data.remote.app.response.AccountBalanceResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ChargeGiftCardResponse;
import com.tortazo.vpoint.service.data.remote.app.response.CreateOpcResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse;
import com.tortazo.vpoint.service.data.remote.app.response.UserStatusResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

import server.AppServer;

/**
 * The server jobs through the app's API client (AppService on Retrofit and Gson at
 * R.string.vpoint_app_server_url, as ApiServiceProvider builds it; answers read by ApiExecutor)
 * against the server replacement: sign-in, a gift-code charge, and the error answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerJobsTest {
    private static final String PHONE = "09012345678";

    private AppServer server;
    private AppService api;
    private String accessToken;

    @Before
    public void startServer() throws Exception {
        server = new AppServer(18080).start();
        // The headers HeaderInterceptor sends: the enciphered device ID, and the token once there is one.
        api = ServerApi.client(() -> "test-device", () -> accessToken);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** SMS code, then the authorization code, then the token. */
    private AccessTokenResponse signIn() throws Throwable {
        AccessTokenResponse token = ServerApi.signIn(api, server, PHONE);
        accessToken = token.getAccess_token();
        return token;
    }

    @Test
    public void signInGivesATokenThatTheRefreshTokenRenews() throws Throwable {
        AccessTokenResponse token = signIn();
        assertEquals(3600, token.getExpires_in());
        UserStatusResponse status = call(c -> api.requestUserStatus(c));
        assertEquals("1", status.getSms_authentication());
        assertEquals("1", status.getActivate_status());

        AccessTokenResponse renewed = call(c -> api.requestAccessToken(
                new AccessTokenRequest(AccessTokenRequest.GRANT_TYPE_REFRESH, "", token.getRefresh_token()), c));
        assertNotEquals(token.getAccess_token(), renewed.getAccess_token());
        assertEquals(ErrorResponse.CODE_TOKEN_MISMATCH, error(c -> api.requestUserStatus(c)).getError_code());
        accessToken = renewed.getAccess_token();
        assertEquals("1", ServerApi.<UserStatusResponse>call(c -> api.requestUserStatus(c)).getSms_authentication());
    }

    @Test
    public void giftCodeChargeRaisesTheBalanceOnceAndOnlyOnce() throws Throwable {
        signIn();
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
        AccountBalanceResponse before = call(c -> api.requestPrepaidBalance(false, false, c));
        assertEquals("0", before.getAccount_balance());

        ChargeGiftCardRequest gift = new ChargeGiftCardRequest("1234567890123456", "1234", "1");
        ChargeGiftCardResponse charged = call(c -> api.requestChargeGiftCard(gift, c));
        assertEquals("1234567890123456", charged.getVoucher_number());
        server.advanceClock(5);
        AccountBalanceResponse after = call(c -> api.requestPrepaidBalance(true, false, c));
        assertEquals("1000", after.getAccount_balance());
        assertEquals(200, (int) after.getHttpCode());

        ErrorResponse again = error(c -> api.requestChargeGiftCard(gift, c));
        assertEquals(ErrorResponse.CODE_INVALID_PARAMETER, again.getError_code());
        assertEquals("1000", ServerApi.<AccountBalanceResponse>call(c -> api.requestPrepaidBalance(true, false, c)).getAccount_balance());
    }

    @Test
    public void googlePayCardAnswerCarriesTheCountryCodeGivenAtRegistration() throws Throwable {
        signIn();
        call(c -> api.registerPrepaidAccount(new PrepaidAccountRequest("山田 太郎", "ヤマダ タロウ", "19900101", "push-token", "US"), c));
        CreateOpcResponse opc = call(c -> api.requestCreateOpc(new CreateOpcRequest("40010075001", "wallet-device", "VpointApp",
                "client-device", "40010075001", "wallet-account", "PUSH_PROV_MOBILE", "true"), c));
        assertEquals("US", opc.getUserAddress().getCountryCode());
    }

    @Test
    public void errorAnswersReachTheAppAsTheCodesItTellsApart() throws Throwable {
        call(c -> api.requestSmsCode(new SmsCodeRequest(PHONE, "00"), c));
        String wrong = server.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000";
        ErrorResponse mismatch = error(c -> api.requestSmsAuth(new SmsAuthRequest(wrong), c));
        assertEquals(ErrorResponse.CODE_SMS_AUTH_CODE_MISMATCH, mismatch.getError_code());
        assertEquals(400, (int) mismatch.getHttpCode());

        ErrorResponse noToken = error(c -> api.requestUserStatus(c));
        assertEquals(ErrorResponse.CODE_TOKEN_UNACQUIRED, noToken.getError_code());
        assertEquals(401, (int) noToken.getHttpCode());

        signIn();
        server.advanceClock(3601);
        assertEquals(ErrorResponse.CODE_TOKEN_EXPIRED, error(c -> api.requestUserStatus(c)).getError_code());

        server.settings.addProperty("maintenance", true);
        try {
            call(c -> api.requestCommonSettings(c));
            fail("maintenance was not reported");
        } catch (ServerMaintenanceException e) {
            assertEquals(server.settings.get("maintenance_message").getAsString(), e.message);
        }
    }
}
