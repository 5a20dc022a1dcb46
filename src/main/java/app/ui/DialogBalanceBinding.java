/*
 * Binds a dialog layout of 17 views with ids, plus a root LinearLayout, and passes most of them to
 * the CalendarBinding constructor. No variables are bound, so executeBindings only clears the
 * dirty flag. Construction clears the tag on the base class's header view, tags the root with this
 * binding and runs one pass.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class DialogBalanceBinding extends CalendarBinding {
    /**
     * These slot numbers decide the indexes below. For example, btn_close is 5, so bindings[5] is
     * the ImageButton given to the base class.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 keeps every binding pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.cl_dialog, 1);
        viewIdMap.put(R.id.cl_toolbar, 2);
        viewIdMap.put(R.id.tv_setting_below_balance_title, 3);
        viewIdMap.put(R.id.tv_setting_below_balance_sub_title, 4);
        viewIdMap.put(R.id.btn_close, 5);
        viewIdMap.put(R.id.cl_dialog_top, 6);
        viewIdMap.put(R.id.cl_amount_of_money, 7);
        viewIdMap.put(R.id.tv_amount_of_money, 8);
        viewIdMap.put(R.id.tv_amount_of_money_yen, 9);
        viewIdMap.put(R.id.ic_amount_of_money_minus, 10);
        viewIdMap.put(R.id.ic_amount_of_money_plus, 11);
        viewIdMap.put(R.id.ll_amount_of_money_option, 12);
        viewIdMap.put(R.id.btn_amount_of_money_1000, 13);
        viewIdMap.put(R.id.btn_amount_of_money_5000, 14);
        viewIdMap.put(R.id.btn_amount_of_money_10000, 15);
        viewIdMap.put(R.id.btn_amount_of_money_more, 16);
        viewIdMap.put(R.id.list, 17);
    }

    public DialogBalanceBinding(View root) {
        // Eighteen slots: 17 filled from viewIdMap, plus slot 0 for the root LinearLayout.
        this(root, DataBindingBase.mapBindings(root, 18, null, viewIdMap));
    }

    private DialogBalanceBinding(View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown
        // here. The base constructor's parameter order, not the slot order, decides which field
        // gets each view.
        super(null, root, (LinearLayout) bindings[0], (ImageView) bindings[13],
                (ImageView) bindings[15], (ImageView) bindings[14],
                (ImageView) bindings[16], (ImageButton) bindings[5],
                (AmountField) bindings[1], (AmountField) bindings[6],
                (AmountField) bindings[2], (ImageView) bindings[10],
                (ImageView) bindings[11], (GridAdapter) bindings[17],
                (ActionButton) bindings[8], (TextView) bindings[3]);
        AmountField amountOfMoneyLayout = (AmountField) bindings[7];
        AmountField amountOptionLayout = (AmountField) bindings[12];
        ActionButton amountYenText = (ActionButton) bindings[9];
        TextView subTitleText = (TextView) bindings[4];
        header.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1, then executeBindings clears it, so nothing is pending once
        // construction ends.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, int obj, Object arg) {
        // Nothing observable is bound, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.executeBindings();
    }
}
