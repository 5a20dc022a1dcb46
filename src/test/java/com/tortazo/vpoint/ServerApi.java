package com.tortazo.vpoint;

import app.ui.ApiExecutor;

import com.tortazo.vpoint.common.EncryptDevice;
import com.tortazo.vpoint.service.data.remote.app.AppService;

import java.util.concurrent.TimeUnit;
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

/**
 * The app's API (AppService on Retrofit and Gson at R.string.vpoint_app_server_url) for the tests
 * that set up a user at the server replacement: the headers HeaderInterceptor sends (the
 * enciphered device ID, and the token once there is one), and calls run through ApiExecutor as the
 * flows run them.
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
}
