/*
 * Runs one of six click actions on a dialog, chosen by index. Indexes 0 to 4 act on a
 * TransactionStatementDialog: clearing search focus, opening the month picker sheet, stepping the
 * month and reloading, and opening the sort dialog. Any other index resets sorting in a
 * TransactionSortDialog. invoke casts its argument to View, hands it to onClick and returns Unit.
 * The target must be the dialog type its index expects, or the cast in onClick throws
 * ClassCastException.
 */
package app.ui;

import kotlin.Unit;

import android.os.Bundle;
import android.view.View;

import com.tortazo.vpoint.R;

import java.util.ArrayList;
import java.util.TimeZone;

public final class ClickHandler6 extends LambdaBase implements Transformer5 {
    /**
     * Fixed at construction; 0 to 4 require a TransactionStatementDialog target, and any other
     * value requires a TransactionSortDialog.
     */
    public final int index;
    public final DialogFragmentBase target;

    public ClickHandler6(DialogFragmentBase dialogFragmentBase, int i) {
        super(1);
        this.index = i;
        this.target = dialogFragmentBase;
    }

    /**
     * Every index takes the same route, so the switch only forwards obj to onClick; an argument
     * that is not a View throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                onClick((View) obj);
                return unitValue;
            case 1:
                onClick((View) obj);
                return unitValue;
            case 2:
                onClick((View) obj);
                return unitValue;
            case 3:
                onClick((View) obj);
                return unitValue;
            case 4:
                onClick((View) obj);
                return unitValue;
            default:
                onClick((View) obj);
                return unitValue;
        }
    }

    /**
     * Each branch first checks the view is non-null and then casts target. A null binding or
     * viewModel ends the branch by reporting that field as uninitialized, followed by a throw.
     */
    public final void onClick(View view) {
        String str;
        int i = this.index;
        DialogFragmentBase dialogFragmentBase = this.target;
        switch (i) {
            case 0:
                Intrinsics.requireNonNullParameter(view, "it");
                TransactionStatementDialog transactionStatementDialog = (TransactionStatementDialog) dialogFragmentBase;
                int i2 = TransactionStatementDialog.INITIAL_STATE;
                transactionStatementDialog.clearSearchFocusIfEmpty();
                return;
            case 1:
                Intrinsics.requireNonNullParameter(view, "it");
                TransactionStatementDialog transactionStatementDialog2 = (TransactionStatementDialog) dialogFragmentBase;
                int i3 = TransactionStatementDialog.INITIAL_STATE;
                transactionStatementDialog2.getClass();
                TimeZone timeZone = AppUtilsKt.JAPAN_TIME_ZONE;
                String str2 = transactionStatementDialog2.targetMonth;
                String string = transactionStatementDialog2.getString(R.string.transaction_label_year_month);
                Intrinsics.requireNonNullExpression(string, "getString(R.string.transaction_label_year_month)");
                String string2 = transactionStatementDialog2.getString(R.string.transaction_label_past_month);
                Intrinsics.requireNonNullExpression(string2, "getString(R.string.transaction_label_past_month)");
                // targetMonth and both label strings go to reformatDate, and the result is stored
                // in the sheet's arguments as current_period.
                String reformatDate = AppUtilsKt.reformatDate(str2, string, string2);
                ArrayList arrayList = transactionStatementDialog2.monthLabels;
                PhoneNumberInputBindingBase phoneNumberInputBindingBase = transactionStatementDialog2.binding;
                if (phoneNumberInputBindingBase != null) {
                    // The height is read at click time, so it is 0 if messageContainer has not
                    // been laid out yet.
                    int height = phoneNumberInputBindingBase.messageContainer.getHeight();
                    Intrinsics.requireNonNullParameter(arrayList, "menus");
                    PeriodListSheet periodListSheet = new PeriodListSheet();
                    Bundle bundle = new Bundle();
                    // itemListKey is static, so this assignment changes it for every
                    // PeriodListSheet; it is set before the month list is stored under it.
                    PeriodListSheet.itemListKey = "TRANSACTION_YEAR_MONTH";
                    bundle.putString("current_period", reformatDate);
                    bundle.putStringArrayList(PeriodListSheet.itemListKey, arrayList);
                    bundle.putInt("max_height", height);
                    periodListSheet.setArguments(bundle);
                    // The child fragment manager attaches the sheet to this dialog rather than to
                    // its host.
                    periodListSheet.show(transactionStatementDialog2.getChildFragmentManager(), periodListSheet.getTag());
                    return;
                }
                // Reached only when binding is null; the throw null after it ends the branch.
                Intrinsics.throwUninitialized("binding");
                throw null;
            case 2:
                Intrinsics.requireNonNullParameter(view, "it");
                TransactionStatementDialog transactionStatementDialog3 = (TransactionStatementDialog) dialogFragmentBase;
                int i4 = TransactionStatementDialog.INITIAL_STATE;
                // Cases 2 and 3 differ only in the month step, 1 (back) or 3 (forward). The search
                // is cleared and the month moved first; then the start month is set, the filtered
                // list is emptied, and a reload runs.
                transactionStatementDialog3.clearSearch(false);
                transactionStatementDialog3.updateMonthSelection(1);
                transactionStatementDialog3.setContentHidden(true);
                // viewModel is read again before each use; if any read is null, str names the
                // field and the code after the if chain throws.
                TransactionListViewModel transactionListViewModel = transactionStatementDialog3.viewModel;
                if (transactionListViewModel != null) {
                    String str4 = transactionStatementDialog3.targetMonth;
                    Intrinsics.requireNonNullParameter(str4, "targetMonth");
                    // startDate is copied from targetMonth after updateMonthSelection has run, so
                    // the reload uses whatever month that call left there.
                    transactionListViewModel.startDate = str4;
                    TransactionListViewModel transactionListViewModel2 = transactionStatementDialog3.viewModel;
                    if (transactionListViewModel2 != null) {
                        // The filtered list is replaced with an empty one before
                        // loadTransactions(true), so the old month's entries are not left in it
                        // during the reload.
                        transactionListViewModel2.filteredTransactions.setValue(new ArrayList());
                        TransactionListViewModel transactionListViewModel3 = transactionStatementDialog3.viewModel;
                        if (transactionListViewModel3 != null) {
                            transactionListViewModel3.loadTransactions(true);
                            return;
                        }
                        str = "viewModel";
                    } else {
                        str = "viewModel";
                    }
                } else {
                    str = "viewModel";
                }
                Intrinsics.throwUninitialized(str);
                throw null;
            case 3:
                Intrinsics.requireNonNullParameter(view, "it");
                TransactionStatementDialog transactionStatementDialog4 = (TransactionStatementDialog) dialogFragmentBase;
                int i5 = TransactionStatementDialog.INITIAL_STATE;
                transactionStatementDialog4.clearSearch(false);
                transactionStatementDialog4.updateMonthSelection(3);
                transactionStatementDialog4.setContentHidden(true);
                TransactionListViewModel transactionListViewModel4 = transactionStatementDialog4.viewModel;
                if (transactionListViewModel4 != null) {
                    String str5 = transactionStatementDialog4.targetMonth;
                    Intrinsics.requireNonNullParameter(str5, "targetMonth");
                    transactionListViewModel4.startDate = str5;
                    TransactionListViewModel transactionListViewModel5 = transactionStatementDialog4.viewModel;
                    if (transactionListViewModel5 != null) {
                        transactionListViewModel5.filteredTransactions.setValue(new ArrayList());
                        TransactionListViewModel transactionListViewModel6 = transactionStatementDialog4.viewModel;
                        if (transactionListViewModel6 != null) {
                            transactionListViewModel6.loadTransactions(true);
                            return;
                        }
                        str = "viewModel";
                    } else {
                        str = "viewModel";
                    }
                } else {
                    str = "viewModel";
                }
                Intrinsics.throwUninitialized(str);
                throw null;
            case 4:
                Intrinsics.requireNonNullParameter(view, "it");
                TransactionStatementDialog transactionStatementDialog5 = (TransactionStatementDialog) dialogFragmentBase;
                int i6 = TransactionSortDialog.DEFAULT_TYPE;
                TransactionListViewModel transactionListViewModel7 = transactionStatementDialog5.viewModel;
                if (transactionListViewModel7 != null) {
                    // The order now in effect is passed in the arguments under sortType.
                    SortType sortType = transactionListViewModel7.sortOrder;
                    Intrinsics.requireNonNullParameter(sortType, "sortType");
                    TransactionSortDialog transactionSortDialog = new TransactionSortDialog();
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("sortType", sortType);
                    transactionSortDialog.setArguments(bundle2);
                    // The callback wraps this statement dialog; the default branch of onClick
                    // later calls it with SORT_NONE.
                    transactionSortDialog.adapter = new SortCallback(transactionStatementDialog5);
                    // Shown with the statement dialog's own tag, not the sort dialog's.
                    transactionSortDialog.show(transactionStatementDialog5.getChildFragmentManager(), transactionStatementDialog5.getTag());
                    return;
                }
                Intrinsics.throwUninitialized("viewModel");
                throw null;
            default:
                Intrinsics.requireNonNullParameter(view, "it");
                TransactionSortDialog transactionSortDialog2 = (TransactionSortDialog) dialogFragmentBase;
                SortViewModel sortViewModel = transactionSortDialog2.viewModel;
                if (sortViewModel != null) {
                    // The choice is cleared and the dialog dismissed before the callback fires;
                    // with no adapter set, the dialog just closes and nothing is reported.
                    sortViewModel.selectedSort = "";
                    transactionSortDialog2.dismiss();
                    SortCallback sortCallback = transactionSortDialog2.adapter;
                    if (sortCallback != null) {
                        sortCallback.onSortSelected(SortType.SORT_NONE);
                    }
                    return;
                }
                Intrinsics.throwUninitialized("viewModel");
                throw null;
        }
    }
}
