package app.ui;

import android.view.View;

import com.tortazo.vpoint.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rows of PointDetailActivity, chosen by kind; each opens its page in a custom tab:
 * 2 the V point site, 4 about V point, 5 FAQ, 6 the terms, 7 and 12/15 (the other-exchange rows
 * of the V Pass and SMBC links) the point exchange help; the point record, deadline and
 * transfer rows (8/10 V Pass, 13/14 SMBC, 16/17 T point, 18) open the point site of the linked
 * service.
 */
public final class PointDetailClickAction implements Function1<View, Unit> {
    public final PointDetailActivity activity;
    public final int kind;

    public PointDetailClickAction(PointDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(View view) {
        switch (this.kind) {
            case 4:
                activity.openUrl(activity.getVpassUrl(R.string.vpass_vpoint_menu_app_about_url));
                break;
            case 5:
                activity.openUrl(activity.getVpassUrl(R.string.vpass_vpoint_menu_faq_url));
                break;
            case 6:
                activity.openUrl(activity.getVpassUrl(R.string.vpass_vpoint_app_kiyaku_url));
                break;
            case 7:
            case 12:
            case 15:
                activity.openUrl(activity.getString(R.string.vpass_vpoint_charge_help_exchange_points_url));
                break;
            case 16:
            case 17:
                activity.openUrl(activity.getString(R.string.tpoint_linkage_url));
                break;
            default:
                activity.openUrl(activity.getString(R.string.menu_vpoint_url));
                break;
        }
        return Unit.INSTANCE;
    }
}
