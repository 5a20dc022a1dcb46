package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tortazo.vpoint.R;

/**
 * Link span that opens the terms of use page (kiyaku) through the host activity.
 */
public final class TermsOfServiceSpan extends ClickableSpan {
    public final ActivityLauncher host;

    public TermsOfServiceSpan(ActivityLauncher activity) {
        this.host = activity;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        ActivityLauncher tutorialActivity = this.host;
        // The address comes from a string resource and is resolved by the host.
        tutorialActivity.openUrl(tutorialActivity.getVpassUrl(R.string.vpass_vpoint_app_kiyaku_url));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The base styling runs first so that turning off the underline afterwards wins.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
