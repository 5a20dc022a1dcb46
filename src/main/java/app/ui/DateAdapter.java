package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpoint.R;

/**
 * The date picker's grid: the days 1 to 31 of a month, one grid_date item each (its tv_date shows
 * the day; DatePickerDialogFragment.highlightDate finds item n-1 for day n). A tap hands the day
 * to the click handler.
 */
public final class DateAdapter extends RecyclerView.Adapter<DateAdapter.DayHolder> {
    public static final int DAY_COUNT = 31;
    public final DateItemClickHandler clickHandler;

    public DateAdapter(DateItemClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_date, parent, false);
        return new DayHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        String day = String.valueOf(position + 1);
        View dateView = holder.itemView.findViewById(R.id.tv_date);
        if (dateView instanceof TextView) {
            ((TextView) dateView).setText(day);
        }
        holder.itemView.setOnClickListener(v -> clickHandler.onDateClicked(day));
    }

    @Override
    public int getItemCount() {
        return DAY_COUNT;
    }

    /** One day cell. */
    public static final class DayHolder extends RecyclerView.ViewHolder {
        public DayHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
