package app.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.tortazo.vpoint.service.data.remote.app.response.CountryResponse;

/**
 * Click callbacks of rows, buttons and alert-dialog buttons, chosen by kind: 0 the prefecture
 * dialog's extra row (PrefectureViewHolder), 1 a prefecture or address row (PrefectureViewHolder2),
 * 2 the next button of HomeActivity's charge-finished panel, 3 an amount row (MoneyViewHolder),
 * 5 a country row (GpayIdViewHolder: its listener is told the row's country);
 * the alert buttons of NetworkErrorAction (kinds 0, 1, 12, 24, 25) close their dialog.
 */
public final class ClickAction implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ClickAction(int kind) {
        this(kind, null, null);
    }

    public ClickAction(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The extra row hands its own label to the dialog.
                PrefectureViewHolder holder = (PrefectureViewHolder) this.owner;
                holder.eventListener.onItemSelected(((TextView) this.value).getText().toString());
                return;
            }
            case 1: {
                PrefectureViewHolder2 holder = (PrefectureViewHolder2) this.owner;
                holder.eventListener.onItemSelected((String) this.value);
                return;
            }
            case 2: {
                HomeActivity homeActivity = (HomeActivity) this.owner;
                homeActivity.showChargeResult();
                return;
            }
            case 5: {
                GpayIdViewHolder holder = (GpayIdViewHolder) this.owner;
                holder.selectListener.onSelect((CountryResponse) this.value);
                return;
            }
            default: {
                // The chosen amount is shown in the amount dialog's panel.
                MoneyViewHolder holder = (MoneyViewHolder) this.owner;
                holder.eventListener.viewModel.setAmountText((String) this.value);
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
