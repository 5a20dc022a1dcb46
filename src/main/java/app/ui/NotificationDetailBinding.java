package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The binding of the notification detail page (layout fragment_notification_detail): the header
 * with its close button, the content (date, category, title, body), the detail button row, and the
 * error layout with its message.
 */
public abstract class NotificationDetailBinding extends DataBindingBase {
    public final TextView nameKanjiLabel;
    public final BackButtonView btnClose;
    public final Button btnDetail;
    public final AmountField dateBadge;
    public final TextView errorMessage;
    public final AmountField header;
    public final AmountField layoutBody;
    public final LinearLayout actionArea;
    public final AmountField mainContent;
    public final TextView categoryLabel;
    public final TextView dateLabel;
    public final TextView titleLabel;

    public NotificationDetailBinding(Object bindingComponent, View root, TextView nameKanjiLabel,
            BackButtonView btnClose, Button btnDetail, AmountField dateBadge, TextView errorMessage,
            AmountField header, AmountField layoutBody, LinearLayout actionArea, AmountField mainContent,
            TextView categoryLabel, TextView dateLabel, TextView titleLabel) {
        super(0, root, bindingComponent);
        this.nameKanjiLabel = nameKanjiLabel;
        this.btnClose = btnClose;
        this.btnDetail = btnDetail;
        this.dateBadge = dateBadge;
        this.errorMessage = errorMessage;
        this.header = header;
        this.layoutBody = layoutBody;
        this.actionArea = actionArea;
        this.mainContent = mainContent;
        this.categoryLabel = categoryLabel;
        this.dateLabel = dateLabel;
        this.titleLabel = titleLabel;
    }
}
