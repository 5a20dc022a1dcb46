package app.ui;

import android.view.View;
import android.widget.TextView;

public final class MoneyViewHolder extends ViewHolder2 {
    public static final int VIEW_TYPE;
    public final ViewModelHolder eventListener;
    public final RowAmountOfMoneyBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public MoneyViewHolder(View view, ViewModelHolder eventListener) {
        super(view);
        this.eventListener = eventListener;
        // The binding may be null. bindMoney then does nothing.
        this.binding = (RowAmountOfMoneyBinding) ViewBindings.getBinding(view);
    }

    public final void bindMoney(String money, boolean z) {
        RowAmountOfMoneyBinding moneyItemBinding = this.binding;
        if (moneyItemBinding != null) {
            TextView textView = moneyItemBinding.moneyText;
            textView.setText(money);
            // The click action captures this holder and the shown amount.
            textView.setOnClickListener(new ClickAction(3, this, money));
            // The divider is hidden when the flag is false and shown otherwise, so a recycled holder
            // is made visible again by this method.
            if (!z) {
                moneyItemBinding.divider.setVisibility(8);
            } else {
                moneyItemBinding.divider.setVisibility(0);
            }
        }
    }
}
