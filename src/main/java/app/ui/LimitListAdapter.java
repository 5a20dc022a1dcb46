/*
 * A list adapter with two modes, chosen by which constructor runs. Variant 0 shows a fixed list of
 * four amount strings in money rows tied to a view model holder. Variant 1 shows SummaryItem rows
 * through data binding from a list the caller supplies. onCreateViewHolder, onBindViewHolder and
 * getItemCount each switch on variant, so the element type in items must match the mode.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tortazo.vpoint.R;

import java.util.ArrayList;
import java.util.List;

public final class LimitListAdapter extends Adapter2 {
    /**
     * Set once: 0 by the ViewModelHolder constructor, 1 by the Context constructor; any nonzero
     * value takes the summary branches.
     */
    public final int variant;

    /**
     * Holds a ViewModelHolder in variant 0 or a Context in variant 1; only variant 0 reads it,
     * casting it back to ViewModelHolder.
     */
    public final Object context;

    public final List items;

    public LimitListAdapter(ViewModelHolder cardRemoveConfirmationViewModel) {
        super();
        this.variant = 0;
        this.context = cardRemoveConfirmationViewModel;
        this.items = CollectionsCompat.listOf(new String[]{"15,000", "20,000", "25,000", "30,000"});
    }

    @Override
    public final void onBindViewHolder(ViewHolderWrapper viewHolderWrapper, int i) {
        switch (this.variant) {
            case 0:
                if (viewHolderWrapper instanceof MoneyViewHolder) {
                    // The last row gets false and every other row gets true; with the four default
                    // amounts, indices 0 to 2 pass true and index 3 passes false.
                    if (i == this.items.size() - 1) {
                        ((MoneyViewHolder) viewHolderWrapper).bindMoney((String) this.items.get(i), false);
                        return;
                    } else {
                        ((MoneyViewHolder) viewHolderWrapper).bindMoney((String) this.items.get(i), true);
                        return;
                    }
                } else {
                    // A holder of any other type is left unbound.
                    return;
                }
            default:
                SummaryViewHolder summaryViewHolder = (SummaryViewHolder) viewHolderWrapper;
                SummaryItem summaryItem = (SummaryItem) this.items.get(i);
                AppUtils.checkNotNullParameter(summaryItem, "item");
                DataBindingBase binding = summaryViewHolder.binding;
                TransactionItemBinding transactionItemBinding = (TransactionItemBinding) binding;
                ((SummaryBinding) transactionItemBinding).mViewModel = summaryItem;
                synchronized (transactionItemBinding) {
                    transactionItemBinding.mDirtyFlags |= 1L;
                }
                transactionItemBinding.notifyPropertyChanged(7);
                transactionItemBinding.requestRebind();
                binding.executePendingBindings();
                return;
        }
    }

    @Override
    public final ViewHolderWrapper onCreateViewHolder(GridAdapter parent, int viewType) {
        int i = this.variant;
        switch (i) {
            case 0:
                AppUtils.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_amount_of_money, parent, false);
                AppUtils.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026_of_money, parent, false)");
                return new MoneyViewHolder(inflate, (ViewModelHolder) this.context);
            default:
                AppUtils.checkNotNullParameter(parent, "parent");
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                SummaryBinding bind = (SummaryBinding) ViewBindings.bind(from.inflate(R.layout.license_list_item, parent, false),
                        R.layout.license_list_item);
                AppUtils.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                return new SummaryViewHolder(bind);
        }
    }

    @Override
    public final int getItemCount() {
        int i = this.variant;
        List list = this.items;
        switch (i) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    public LimitListAdapter(Context context2, ArrayList arrayList) {
        super();
        this.variant = 1;
        AppUtils.checkNotNullParameter(context2, "context");
        this.context = context2;
        // The caller's list is kept by reference, so later changes to it are seen by getItemCount
        // and onBindViewHolder.
        this.items = arrayList;
    }
}
