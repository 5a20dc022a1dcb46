/*
 * Builds Retrofit AppService clients for the server URL held in the app's string resources.
 * createService can read the stored access token, failing with NoAccessTokenException when none
 * exists, and then puts a HeaderInterceptor carrying the token, the redirect flag and any extra
 * headers into a new OkHttpClient. createServiceWithDefaults lets a bit mask override the two
 * flags, then delegates with no extra headers. createService reads resources through the context
 * field, which the constructor sets from AppContextHolder.
 */
package app.ui;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.exception.NoAccessTokenException;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiServiceProvider {
    public final MainApplication context;

    public ApiServiceProvider() {
        MainApplication appScopes = MainApplication.instance;
        // The context comes from AppContextHolder rather than from MainApplication.instance.
        this.context = AppContextHolder.getInstance();
    }

    // Bit 1 of defaultsMask selects the default for withToken, bit 2 the default for noRedirect.
    public static AppService createServiceWithDefaults(ApiServiceProvider provider, boolean withToken, boolean noRedirect, int defaultsMask) {
        // With mask 3, withToken becomes true and noRedirect becomes false whatever the arguments
        // were. With mask 0, both arguments pass through unchanged.
        return provider.createService((defaultsMask & 1) != 0 ? true : withToken, (defaultsMask & 2) != 0 ? false : noRedirect, null);
    }

    public final AppService createService(boolean withToken, boolean noRedirect, Map headers) {
        try {
            String baseUrl = this.context.getString(R.string.vpoint_app_server_url);
            String accessToken = "";
            if (withToken) {
                UserPreferences userPreferences = UserPreferences.INSTANCE;
                // Only a null token is rejected. When withToken is false, the empty string is
                // passed on as the token.
                String token = UserPreferences.getAccessToken().getToken();
                if (token != null) {
                    accessToken = token;
                } else {
                    throw NoAccessTokenException.INSTANCE;
                }
            }
            // Each call builds a fresh client and Retrofit instance. The header interceptor is
            // added before the logging one, whose level NONE logs nothing, and every timeout is 60
            // seconds.
            return (AppService) new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(baseUrl).client(new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(withToken, noRedirect, headers, accessToken)).addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)).connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).callTimeout(60, TimeUnit.SECONDS).build()).build().create(AppService.class);
        } catch (Throwable thrown) {
            // Every failure is rethrown with its original type, so NoAccessTokenException reaches
            // the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
