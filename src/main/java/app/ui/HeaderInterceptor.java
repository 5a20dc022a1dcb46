/*
 * OkHttp interceptor that rebuilds each outgoing request with a set of client headers before
 * passing it on. The constructor flags decide whether the access token and an encrypted device id
 * are included, while app version, OS type and version, user agent and no-cache are added every
 * time. Headers collect in an insertion-ordered map, the caller's extra headers are merged over
 * them, and the result is appended to the request.
 */
package app.ui;

import android.os.Build;

import com.tortazo.vpoint.common.EncryptDevice;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    public final boolean sendAccessToken;
    public final boolean sendDeviceId;
    /**
     * Extra headers merged last; when null, only the built-in headers are sent.
     */
    public final Map extraHeaders;
    public final String accessToken;

    public HeaderInterceptor(boolean sendAccessToken, boolean sendDeviceId, Map extraHeaders, String accessToken) {
        this.sendAccessToken = sendAccessToken;
        this.sendDeviceId = sendDeviceId;
        this.extraHeaders = extraHeaders;
        this.accessToken = accessToken;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        
            AppUtils.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            // Copies the request and keeps its method and body; newBuilder also keeps the headers
            // the request already had.
            Request.Builder builder = request.newBuilder().method(request.method(), request.body());
            LinkedHashMap headers = new LinkedHashMap();
            if (this.sendAccessToken) {
                headers.put("X-Vapp-Access-Token", this.accessToken);
            }
            String appVersion = MainApplication.versionName;
            // The version must be set before any request, otherwise an uninitialized-property
            // exception ends the call before it proceeds.
            if (appVersion == null) {
                AppUtils.throwUninitializedPropertyAccessException("appVersion");
                throw null;
            }
            headers.put("X-App-Version", appVersion);
            headers.put("X-OS-Type", "android");
            String osVersion = Build.VERSION.RELEASE;
            AppUtils.checkNotNullExpressionValue(osVersion, "osVersion");
            headers.put("X-OS-Version", osVersion);
            headers.put("User-Agent", AppContextHolder.getUserAgent());
            headers.put("Cache-Control", "no-cache");
            if (this.sendDeviceId) {
                EncryptDevice encryptDevice = EncryptDevice.INSTANCE;
                String deviceId = UserPreferences.getDeviceId();
                encryptDevice.getClass();
                // The stored device id is sent only in encrypted form.
                headers.put("device_id", EncryptDevice.encrypt(deviceId));
            }
            Set keySet = headers.keySet();
            Map map = this.extraHeaders;
            if (map != null) {
                // an extra header overrides an existing one whose name differs only in case
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    Iterator it = keySet.iterator();
                    boolean replaced = false;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        String existingKey = (String) it.next();
                        if (StringUtils.equalsIgnoreCase(key, existingKey)) {
                            // Example: an extra "cache-control" replaces the value stored under
                            // "Cache-Control", so the built-in spelling is the one that gets sent.
                            headers.put(existingKey, value);
                            replaced = true;
                            break;
                        }
                    }
                    if (!replaced) {
                        // A name with no case-insensitive match is added after the built-in
                        // headers.
                        headers.put(key, value);
                    }
                }
            }

            for (Map.Entry header : (Set<Map.Entry>) headers.entrySet()) {
                // addHeader appends rather than replaces, so a name the original request already
                // carried ends up with both values.
                builder.addHeader((String) header.getKey(), (String) header.getValue());
            }
            return chain.proceed(builder.build());
        
    }
}
