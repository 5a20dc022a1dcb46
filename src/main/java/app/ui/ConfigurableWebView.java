/*
 * A WebView that installs its own client, enables JavaScript and sets a user agent string from
 * ValueParser. Before the superclass sees the context, checkContext may swap it for a fresh one.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.TimeZone;

public final class ConfigurableWebView extends WebView {
    public static final int DEFAULT_FLAGS;
    public final MainApplication application;
    public ServiceMarker callback;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ConfigurableWebView(Context context, AttributeSet attributeSet) {
        // The context goes through a static helper because no statement can run before the super
        // call.
        super(checkContext(context), attributeSet);
        MainApplication mainApplication = MainApplication.instance;
        this.application = ValueParser.getInstance();
        // The client receives this view and kind 4.
        setWebViewClient(new TpointWebViewClient(this, 4));
        getSettings().setJavaScriptEnabled(true);
        getSettings().setUserAgentString(ValueParser.getUserAgent());
    }

    // Below API 23 the context is replaced by one with a fresh configuration.
    private static Context checkContext(Context context) {
        TimeZone timeZone = AppUtilsKt.JAPAN_TIME_ZONE;
        if (Build.VERSION.SDK_INT < 23) {
            // A null context stays null on every API level and is then rejected by checkNotNull.
            if (context == null) {
                context = null;
            } else {
                context = context.createConfigurationContext(new Configuration());
            }
        }
        RuntimeChecks.checkNotNull(context);
        return context;
    }

    public final void setListener(ServiceMarker serviceMarker) {
        this.callback = serviceMarker;
    }
}
