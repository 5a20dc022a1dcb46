/*
 * Sends pages that ask the WebView for a new window to a Custom Tab instead. onCreateWindow reads
 * the URL from the view's hit test result and builds a CustomTabsIntent with default settings. It
 * starts that intent through the owning WebDialogFragment and applies the slide_in_right and
 * slide_out_left animations on its activity. The method returns false on every path, so the
 * WebView is told no new window was created.
 */
package app.ui;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.tortazo.vpoint.R;

public final class ExternalLinkChromeClient extends WebChromeClient {

    public final WebDialogFragment fragment;

    public ExternalLinkChromeClient(WebDialogFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView.HitTestResult hitTestResult;
        if (view != null && (hitTestResult = view.getHitTestResult()) != null) {
            String interceptedUrl = hitTestResult.getExtra();
            // A null view, a null hit test result or an empty URL skips the launch, and the
            // request simply does nothing.
            if (interceptedUrl != null && interceptedUrl.length() != 0) {
                Fragment host = fragment;
                Activity activity = host.getActivity();
                // A fragment not attached to an activity has none, so nothing is opened.
                if (activity != null) {
                    CustomTabsIntent intentHolder = new CustomTabsIntent.Builder().build();
                    Intent intent = (Intent) intentHolder.intent;
                    Uri uri = Uri.parse(interceptedUrl);

                    intent.setData(uri);
                    // Starting through the fragment with request code 0 routes any result to the
                    // fragment rather than the activity.
                    host.startActivityForResult(intent, /* requestCode = */ 0);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

                return false;
            }
        }
        return false;
    }


}
