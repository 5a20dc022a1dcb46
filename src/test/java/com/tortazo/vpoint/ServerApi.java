package com.tortazo.vpoint;

import app.ui.ApiExecutor;
import app.ui.DefaultStore;
import app.ui.SettingsRepository;
import app.ui.UserPreferences;

import com.tortazo.vpoint.common.EncryptDevice;
import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.request.AccessTokenRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAccountRequest;
import com.tortazo.vpoint.service.data.remote.app.request.SmsAuthRequest;
import com.tortazo.vpoint.service.data.remote.app.request.SmsCodeRequest;
import com.tortazo.vpoint.service.data.remote.app.response.AccessTokenResponse;
import com.tortazo.vpoint.service.data.remote.app.response.AuthCodeResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import server.AppServer;

/**
 * The app's API (AppService on Retrofit and Gson at R.string.vpoint_app_server_url) for the tests
 * that set up a user at the server replacement: the headers HeaderInterceptor sends (the
 * enciphered device ID, and the token once there is one), calls run through ApiExecutor as the
 * flows run them, and the sign-in of a first activation there.
 */
public final class ServerApi {
    private ServerApi() {
    }

    public static AppService client(Supplier<String> deviceId, Supplier<String> accessToken) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder()
                            .addHeader("device_id", EncryptDevice.encrypt(deviceId.get()));
                    String token = accessToken.get();
                    if (token != null) {
                        request.addHeader("X-Vapp-Access-Token", token);
                    }
                    return chain.proceed(request.build());
                })
                .callTimeout(20, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(RuntimeEnvironment.getApplication().getString(R.string.vpoint_app_server_url))
                .client(client)
                .build()
                .create(AppService.class);
    }

    /** Runs one AppService call through ApiExecutor and gives its body. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Function1<Continuation<? super Object>, Object> apiCall) throws Throwable {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ApiExecutor.INSTANCE.execute(apiCall, scope, continuation));
    }

    /** Runs a call that the server refuses and gives the error the app's API client turns the answer into. */
    public static ErrorResponse error(Function1<Continuation<? super Object>, Object> apiCall) throws Throwable {
        try {
            call(apiCall);
        } catch (ErrorResponse e) {
            return e;
        }
        throw new AssertionError("the call did not fail");
    }

    /**
     * The sign-in of a first activation: the SMS code asked for the phone, its authentication with
     * the code the server sent, then the access token; gives the token, kept nowhere.
     */
    public static AccessTokenResponse signIn(AppService api, AppServer server, String phone) throws Throwable {
        smsAuthentication(api, server, phone);
        return accessToken(api);
    }

    /**
     * The sign-in (signIn) with the token kept where the app's sign-in keeps it (SettingsRepository)
     * and handed to the test's client through keep; gives the token.
     */
    public static AccessTokenResponse signInKeepingToken(AppService api, AppServer server, String phone, Consumer<String> keep) throws Throwable {
        AccessTokenResponse token = signIn(api, server, phone);
        keep.accept(token.getAccess_token());
        SettingsRepository.saveAccessToken(token.getAccess_token(), token.getCreated_at(), token.getExpires_in(), token.getRefresh_token());
        return token;
    }

    /**
     * The sign-in through the app's own client (DefaultStore, without a token), the token kept
     * where the app keeps it (tokenFor); gives the client that sends it.
     */
    public static AppService signInWithAppClient(AppServer server, String phone) throws Throwable {
        AppService device = DefaultStore.INSTANCE.createService(false, true, null);
        smsAuthentication(device, server, phone);
        return tokenFor(device);
    }

    /**
     * The token of a device the server has SMS-authenticated, kept where the app keeps it (valid for
     * an hour); gives the app's client that sends it.
     */
    public static AppService tokenFor(AppService device) throws Throwable {
        AccessTokenResponse token = accessToken(device);
        UserPreferences.saveAccessToken(token.getAccess_token(), System.currentTimeMillis() + 3600_000L, 0, token.getRefresh_token());
        return DefaultStore.INSTANCE.createService(true, true, null);
    }

    /** The prepaid account of the signed-in user 山田 太郎, born 1990-01-01, with the name's kana as given. */
    public static void registerPrepaidAccount(AppService api, String nameKana) throws Throwable {
        call(c -> api.registerPrepaidAccount(new PrepaidAccountRequest("山田 太郎", nameKana, "19900101", "push-token", null), c));
    }

    private static void smsAuthentication(AppService api, AppServer server, String phone) throws Throwable {
        call(c -> api.requestSmsCode(new SmsCodeRequest(phone, SmsCodeRequest.Mode.M00_FIRST_REQ_IN_FIRST_ACTIVATION.toString()), c));
        call(c -> api.requestSmsAuth(new SmsAuthRequest(server.lastSmsCode(phone)), c));
    }

    private static AccessTokenResponse accessToken(AppService api) throws Throwable {
        AuthCodeResponse auth = call(c -> api.requestAuthCode(c));
        return call(c -> api.requestAccessToken(
                new AccessTokenRequest(AccessTokenRequest.GRANT_TYPE_AUTH_CODE, auth.getAuthorization_code(), ""), c));
    }
}
