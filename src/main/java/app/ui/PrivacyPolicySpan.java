/*
 * Clickable text span that opens a URL, looked up through the host from a string resource, and
 * draws as a link without underline.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tortazo.vpoint.R;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final ActivityLauncher host;

    public PrivacyPolicySpan(ActivityLauncher activity) {
        this.host = activity;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        ActivityLauncher tutorialActivity = this.host;
        tutorialActivity.openUrl(tutorialActivity.getVpassUrl(R.string.vpass_vpoint_app_privacy_url));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // super applies the default link colour and underline first, so the underline must be
        // turned off after it.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
