/*
 * Clickable span that opens the privacy URL from the host activity's getVpassUrl and is drawn
 * without an underline.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tortazo.vpoint.R;

public final class PrivacyLinkSpan extends ClickableSpan {

    public final BaseActivity2 viewModel;

    public PrivacyLinkSpan(BaseActivity2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View textView) {
        CommonUtils.checkNotNullParameter(textView, "textView");
        this.viewModel.openUrl(this.viewModel.getVpassUrl(R.string.vpass_vpoint_app_privacy_url));
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        CommonUtils.checkNotNullParameter(ds, "ds");
        // super applies the link colour and turns the underline on, so the underline must be
        // switched off after this call.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
