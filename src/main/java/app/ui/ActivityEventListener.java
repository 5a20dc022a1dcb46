package app.ui;

import android.net.Uri;

import com.tortazo.vpoint.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The receiver of the SSO key that SharedViewModel.submit fetches for the point detail screen
 * (ActivityObserver, kind 0): like the T point start dialog's link button, it opens the V Pass
 * login with the key as takeOverKey, returning to the T point start page.
 */
public final class ActivityEventListener implements Function1<Object, Object> {
    public final PointDetailActivity activity;
    public final int kind;

    public ActivityEventListener(PointDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        String takeOverKey = (String) key;
        AppUtils.checkNotNullParameter(takeOverKey, "");
        PointDetailActivity activity = this.activity;
        String startUrl = Uri.encode(activity.getString(R.string.vpoint_base_url) + activity.getString(R.string.tpoint_start_url_vpass));
        String loginUrl = activity.getString(R.string.vpass_base_url) + activity.getString(R.string.vpass_login_api)
                + "?takeOverKey=" + takeOverKey + "&strURL=" + startUrl;
        activity.openUrl(loginUrl);
        return Unit.INSTANCE;
    }
}
