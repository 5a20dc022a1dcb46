/*
 * Relays each intent that starts or reaches this activity into a new SplashActivity launch.
 * onCreate and onNewIntent both hand their intent to forwardToSplash, which copies the extras and
 * the link data, then starts the splash screen in a cleared task.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import com.tortazo.vpoint.ui.splash.SplashActivity;

public final class DeepLinkRedirectActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forwardToSplash(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        forwardToSplash(intent);
    }

    // Passes every extra on as a string and the link itself as click_url
    public final void forwardToSplash(Intent intent) {
        Intent splashIntent = new Intent(this, SplashActivity.class);
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                Iterable<String> keys = extras.keySet();
                AppIntrinsics.checkNotNullExpressionValue(keys, "extras.keySet()");
                for (String key : keys) {
                    // String.valueOf turns every extra into text, so a null value arrives as the
                    // string "null" and non-string extras lose their type.
                    splashIntent.putExtra(key, String.valueOf(extras.get(key)));
                }
            }
        }
        // Intent is checked for null again here because the extras block above is skipped, not
        // left, when intent is null.
        Uri data = intent == null ? null : intent.getData();
        if (data != null) {
            splashIntent.putExtra("click_url", data.toString());
        }
        // 32768 is FLAG_ACTIVITY_CLEAR_TASK, which only applies together with FLAG_ACTIVITY_NEW_TASK.
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | 32768);
        startActivity(splashIntent);
    }
}
