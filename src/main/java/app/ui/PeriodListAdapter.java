package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpoint.R;

import java.util.List;

/**
 * The rows of the period list sheet (PeriodListSheet): one action_sheet_dialog_header_bar_item row
 * per period text, the current period marked; a tap on a row goes to DialogActionHandler, which
 * hands the row's position to the sheet's host and dismisses the sheet.
 */
public final class PeriodListAdapter extends RecyclerView.Adapter<PeriodItemHolder> {
    public final PeriodListSheet sheet;
    public final String currentPeriod;
    public final List<String> items;

    public PeriodListAdapter(PeriodListSheet sheet, String currentPeriod, List<String> items) {
        this.sheet = sheet;
        this.currentPeriod = currentPeriod;
        this.items = items;
    }

    @Override
    public PeriodItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActionSheetDialogHeaderBarItemBinding binding = ViewBindings.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.action_sheet_dialog_header_bar_item, parent, false);
        return new PeriodItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(PeriodItemHolder holder, int position) {
        String period = items.get(position);
        holder.binding.label.setText(period);
        holder.binding.checkMark.setVisibility(period.equals(currentPeriod) ? View.VISIBLE : View.INVISIBLE);
        AppUtils.setClickListener(holder.itemView, new DialogActionHandler(5, sheet, period, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
