/*
 * Opens a URL received as a result in an external viewer for a TpointWebViewDialog host; mode 0
 * starts the viewer from the dialog's activity with a slide transition, any other mode starts it
 * from the dialog itself.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.net.Uri;

import com.tortazo.vpoint.R;

public final class UrlLauncher implements ResultCallback6 {
	public final int mode;
	public final TpointWebViewDialog host;

	public UrlLauncher(TpointWebViewDialog tpointWebViewDialog, int mode) {
		this.mode = mode;
		this.host = tpointWebViewDialog;
	}

	@Override
	public final void onResult(Object overrideUrlObj) {
		switch (this.mode) {
			case 0: {
				String overrideUrl = (String) overrideUrlObj;
				int defaultMode = TpointWebViewDialog.DEFAULT_MODE;
				Intrinsics.checkParameter(this.host, "");
				FragmentActivity fragmentActivityBase = host.getActivity();
				// When the dialog is not attached, getActivity is null and the URL is dropped
				// without error.
				if (fragmentActivityBase != null) {
					Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(overrideUrl));
					// 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, so the viewer starts in its own
					// task.
					intent.addFlags(268435456);
					fragmentActivityBase.startActivity(intent);
					fragmentActivityBase.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}

				break;
			}
			default: {
				String url = (String) overrideUrlObj;
				int defaultMode = TpointWebViewDialog.DEFAULT_MODE;
				Intrinsics.checkParameter(this.host, "");
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				intent.setData(Uri.parse(url));
				host.startActivity(intent);
			}
		}

	}
}
