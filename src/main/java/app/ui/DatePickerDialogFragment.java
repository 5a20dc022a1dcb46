/*
 * Dialog that lists days of the month and passes the chosen day to an
 * AutoChargeSpecifyDateFragment. onCreateView inflates the layout and attaches a DateAdapter whose
 * click handler points back at this dialog. onViewCreated schedules a deferred action after 200 ms
 * and attaches click listeners to the description and close views. highlightDate marks one day and
 * records it in selectedDate. applySelectedDate then dismisses the dialog and writes that day into
 * the target fragment, so it needs an earlier matching highlightDate call.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.impl.DeferredAction;

import com.tortazo.vpoint.R;

public final class DatePickerDialogFragment extends BaseDialogFragment {

    public static final int INITIAL_INDEX;
    public DateAdapter dateAdapter;
    public ItemToolbarBinding binding;
    public final String requestKey;
    public final DateSelectedCallback callback;
    /**
     * Set only by highlightDate when a day matches; it stays null until then.
     */
    public String selectedDate;

    public DatePickerDialogFragment(String requestKey, DateSelectedCallback callback) {
        this.requestKey = requestKey;
        this.callback = callback;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BindingComponent bindingComponent = BindingDefaults.defaults;
        // binding must be assigned here before other methods use it; each later access throws an
        // uninitialized-property exception while it is null.
        binding = (ItemToolbarBinding) BindingInflater.inflate(inflater, R.layout.dialog_date, container, false, R.layout.dialog_date,
            "inflate(inflater, R.layo…g_date, container, false)");
        DateItemClickHandler clickHandler = new DateItemClickHandler(this);
        this.dateAdapter = new DateAdapter(clickHandler);
        ItemToolbarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        getContext();
        ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration();
        binding.imageView.addItemDecoration(itemSpacingDecoration);
        ItemToolbarBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DateAdapter adapter = this.dateAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateAdapter");
            throw null;
        }
        binding2.imageView.setAdapter(adapter);
        DataBindingBase baseBinding = this.binding;
        if (baseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return baseBinding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        view.postDelayed(new DeferredAction(this, 17), 200L);
        ItemToolbarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.descriptionView.setOnClickListener(new DateClickListener(this, 0));
        ItemToolbarBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.closeButton.setOnClickListener(new DateClickListener(this, 1));
    }

    public final void applySelectedDate() {
        // Dismissal comes first and tolerates state loss, so the dialog closes even if the
        // selectedDate check below then throws.
        dismissAllowingStateLoss();
        String date = selectedDate;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
            throw null;
        }
        DateSelectedCallback listener = callback;

        // The target fragment comes from the callback, and its binding must already exist for the
        // date text to be written.
        AutoChargeSpecifyDateFragment fragment = listener.fragment;
        ChargeAmountBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tvSpecifyDate.setText(date);
        // Runs after setText, so the sync sees the newly written date.
        AutoChargeSpecifyDateFragment.syncConditionFromInputs(fragment);
    }

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * Walks days 1 through 31 and gives the row at index day - 1 either the selected or the normal
     * date background, comparing date with the day's decimal string. For date "5", the row at
     * index 4 is selected and selectedDate becomes "5". A date such as "05" or "32" matches
     * nothing: every row is drawn normal and selectedDate keeps its old value.
     */
    public final void highlightDate(String date) {
        int day = 1;
        while (true) {

            int position = day + 1;
            if (Intrinsics.areEqual(String.valueOf(day), date)) {
                ItemToolbarBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                GridAdapter list = binding.imageView;
                Intrinsics.checkNotNullExpressionValue(list, "binding.list");
                View itemView = ViewBindings.itemAt(list, day - 1);
                View dateText = itemView.findViewById(R.id.tv_date);
                Drawable drawable = getResources().getDrawable(R.drawable.bg_frame_selected_date, null);
                dateText.setBackground(drawable);
                selectedDate = String.valueOf(day);
            } else {
                ItemToolbarBinding binding = this.binding;
                if (binding == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                GridAdapter list = binding.imageView;
                Intrinsics.checkNotNullExpressionValue(list, "binding.list");
                View itemView = ViewBindings.itemAt(list, day - 1);
                View dateText = itemView.findViewById(R.id.tv_date);
                Drawable drawable = getResources().getDrawable(R.drawable.bg_frame_normal_date, null);
                dateText.setBackground(drawable);
            }
            // position is day + 1, so the loop exits right after day 31 is drawn.
            if (position >= 32) {
                break;
            }
            day = position;
        }
    }



}
