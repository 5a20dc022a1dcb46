/*
 * Makes a range of text clickable. A click asks the host activity to build a URL from a string
 * resource and open it, and drawing keeps the inherited link styling but removes the underline.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tortazo.vpoint.R;

public final class TermsClickableSpan extends ClickableSpan {
   public final BaseActivity2 host;

   public TermsClickableSpan(BaseActivity2 host) {
      super();
      this.host = host;
   }

   @Override
   public void onClick(View textView) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      BaseActivity activity = this.host;
      // host is typed BaseActivity2 but used as a BaseActivity, where openUrl and getVpassUrl are
      // called.
      activity.openUrl(activity.getVpassUrl(R.string.vpass_vpoint_app_kiyaku_url));
   }

   @Override
   public final void updateDrawState(TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "");
      super.updateDrawState(ds);
      // Must follow super.updateDrawState, which applies the link color and underline; clearing
      // the underline before it would be undone.
      ds.setUnderlineText(false);
   }
}
