/*
 * Runs one of several dialog-building or click actions, chosen by kind, over three untyped
 * arguments. invoke handles kind 0 by setting a link-account dialog's message and buttons. It
 * hands kinds 1 to 4 to configureDialog, and any other kind is treated as a row click in a
 * PeriodListSheet. The meaning and runtime type of firstArg, secondArg and thirdArg depend
 * entirely on kind, and each branch casts them without checks. Kinds 0 and the click case return
 * Unit, while configureDialog returns the builder.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tortazo.vpoint.R;

import java.util.ArrayList;

public final class DialogActionHandler extends FunctionBase implements Transformer5 {
    // Selects which dialog or click action this callback handles.
    public final int kind;
    /**
     * By kind: a LinkStatus, DialogEvent, TextView, title String, AutoChargeSettingFragment or
     * PeriodListSheet.
     */
    public final Object firstArg;
    /**
     * By kind: a FragmentActivity, message String or Integer; unused by the click case.
     */
    public final Object secondArg;
    /**
     * By kind: a CreditCardFragment, HomeFragment, BaseActivity or PeriodItemHolder.
     */
    public final Object thirdArg;

    public DialogActionHandler(int i, Object o, Object o1, Object o2) {
        super(1);
        kind = i;
        firstArg = o;
        secondArg = o1;
        thirdArg = o2;
    }

    /**
     * Fixes kind to 1; note the text goes to secondArg and the fragment to thirdArg, the order
     * configureDialog case 1 expects.
     */
    public DialogActionHandler(DialogEvent config, CreditCardFragment fragment, String text) {
        super(1);
        kind = 1;
        firstArg = config;
        thirdArg = fragment;
        secondArg = text;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int kind= this.kind;
        Object third = thirdArg;
        Object first = firstArg;
        switch (kind) {
            case 0: {
                AlertDialogBuilder builder = (AlertDialogBuilder) o;
                RuntimeChecks.requireParameter(builder, "$this$showAlertDialog");
                LinkStatus linkState = (LinkStatus) first;
                LinkStatus vpassLinked = LinkStatus.VPASS_LINKED;
                Object activity = secondArg;
                DialogParams dialogParams = builder.params;
                // Each status check is independent; a LinkStatus that is neither VPASS_LINKED nor
                // SMBC_LINKED leaves the builder without message or buttons.
                if (linkState == vpassLinked) {
                    UserPreferences userPreferences = UserPreferences.INSTANCE;
                    // The stored preference only picks the message text; the three buttons are the
                    // same either way.
                    if (UserPreferences.isSettingTrue("canOneTapPointLinkageStatus")) {
                        dialogParams.message = ((FragmentActivity) activity).getString(R.string.it_automatically_links_from_the_saved_vpass_id);
                    } else {
                        dialogParams.message = ((FragmentActivity) activity).getString(R.string.it_automatically_links_from_the_previous_input_vpass_account);
                    }
                    Context context = (FragmentActivity) activity;
                    String label = context.getString(R.string.connect_with_saved);
                    CreditCardFragment fragment = (CreditCardFragment) third;
                    builder.setPositiveButton(label, new VpassDialogClickListener(fragment, 0));
                    builder.setNeutralButton(context.getString(R.string.generic_dialog_cancel), new SimpleDialogClickListener(3));
                    builder.setNegativeButton(context.getString(R.string.connect_with_another_vpass_id), new DialogClickAction(context, 0));
                }
                if (linkState == LinkStatus.SMBC_LINKED) {
                    Context context = (FragmentActivity) activity;
                    dialogParams.message = context.getString(R.string.it_automatically_links_from_the_saved_smbc_account);
                    String label = context.getString(R.string.connect_with_saved);
                    CreditCardFragment fragment = (CreditCardFragment) third;
                    builder.setPositiveButton(label, new VpassDialogClickListener(fragment, 1));
                    builder.setNeutralButton(context.getString(R.string.generic_dialog_cancel), new SimpleDialogClickListener(4));
                    builder.setNegativeButton(context.getString(R.string.connect_with_another_smbc_account), new VpassDialogClickListener(fragment, 2));
                }
                return unit;
            }
            // Kinds 1 to 4 are routed identically; configureDialog switches on kind again to build
            // the matching dialog.
            case 1:
                return configureDialog((AlertDialogBuilder) o);
            case 2:
                return configureDialog((AlertDialogBuilder) o);
            case 3:
                return configureDialog((AlertDialogBuilder) o);
            case 4:
                return configureDialog((AlertDialogBuilder) o);
            default: {
                RuntimeChecks.requireParameter((View) o, "it");
                PeriodListSheet sheet = (PeriodListSheet) first;
                DismissMarker dismissMarker = sheet.getListener();
                // With no listener the sheet is left open and nothing else happens.
                if (dismissMarker != null) {
                    String key = PeriodListSheet.itemListKey;
                    int position = ((PeriodItemHolder) third).getItemPosition();
                    TransactionStatementDialog dialog = (TransactionStatementDialog) dismissMarker;
                    // Only a year-month list with a real row position changes the month; otherwise
                    // the sheet is just dismissed.
                    if (RuntimeChecks.areEqual(key, "TRANSACTION_YEAR_MONTH") && position >= 0) {
                        ArrayList monthValues = dialog.monthValues;
                        Object monthObj= monthValues.get(position);
                        RuntimeChecks.requireValue(monthObj, "rawMonthArray[position]");
                        String month = (String) monthObj;
                        // Choosing the month already shown skips the reload entirely.
                        if (!RuntimeChecks.areEqual(dialog.targetMonth, month)) {
                            // Order matters: search is cleared and the new month stored before the
                            // selection and hidden content are updated, and the filtered list is
                            // emptied before the reload starts from the new startDate.
                            dialog.clearSearch(false);
                            Object monthObj2 = monthValues.get(position);
                            RuntimeChecks.requireValue(monthObj2, "rawMonthArray[position]");
                            dialog.targetMonth = (String) monthObj2;
                            dialog.updateMonthSelection(2);
                            dialog.setContentHidden(true);
                            TransactionListViewModel viewModel = dialog.viewModel;
                            if (viewModel != null) {
                                viewModel.filteredTransactions.update(new ArrayList());
                                TransactionListViewModel viewModel2= dialog.viewModel;
                                if (viewModel2 != null) {
                                    String s= dialog.targetMonth;
                                    RuntimeChecks.requireParameter(s, "targetMonth");
                                    viewModel2.startDate = s;
                                    viewModel2.loadTransactions(true);
                                } else {
                                    // A null viewModel is reported as uninitialized rather than
                                    // skipped.
                                    RuntimeChecks.throwUninitialized("viewModel");
                                    throw null;
                                }
                            } else {
                                RuntimeChecks.throwUninitialized("viewModel");
                                throw null;
                            }
                        }
                    }
                    // Reached for every click that has a listener, whether or not the month
                    // changed.
                    sheet.dismiss();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the dialog for kinds 1 to 4 on the given builder and returns that same builder; any
     * kind other than 1, 2 or 3 falls to the auto-charge confirmation.
     */
    public final Object configureDialog(AlertDialogBuilder builder) {
        int kind = this.kind;
        Object t = thirdArg;
        Object stringValue = secondArg;
        Object f = firstArg;
        switch (kind) {
            // Support dialog: the message comes from the DialogEvent and the positive button gets
            // the fragment and the title string.
            case 1: {
                RuntimeChecks.requireParameter(builder, "$this$showAlertDialog");
                builder.setTitle(R.string.tpoint_tlink_support_dialog_title);
                String text = ((DialogEvent) f).message;
                builder.params.message = text;
                builder.setNegativeButton(R.string.generic_dialog_close, new SimpleDialogClickListener(5));
                CreditCardFragment fragment = (CreditCardFragment) t;
                String title = (String) stringValue;
                builder.setPositiveButton(R.string.tpoint_tlink_support_dialog_button_string, new DialogClickListener(2, fragment, title));
                return builder;
            }
            // KYC prompt: the TextView becomes the dialog's custom view, and the button labels are
            // read from the activity in secondArg.
            case 2: {
                RuntimeChecks.requireParameter(builder, "$this$showAlertDialog");
                TextView view = (TextView) f;
                builder.params.customView = view;
                Context context = (FragmentActivity) stringValue;
                String label = context.getString(R.string.charge_section_execute_kyc);
                CreditCardFragment fragment = (CreditCardFragment) t;
                builder.setPositiveButton(label, new VpassDialogClickListener(fragment, 6));
                builder.setNegativeButton(context.getString(R.string.charge_section_cancel_kyc), new SimpleDialogClickListener(6));
                return builder;
            }
            // Plain notice: title and message are both taken as Strings, with only a close button.
            case 3: {
                RuntimeChecks.requireParameter(builder, "$this$showAlertDialog");
                String text = (String) f;
                DialogParams dialogParams= builder.params;
                dialogParams.title = text;
                dialogParams.message = (String) stringValue;
                builder.setPositiveButton(((HomeFragment) t).getResources().getString(R.string.generic_dialog_close), new SimpleDialogClickListener(17));
                return builder;
            }
            default: {
                RuntimeChecks.requireParameter(builder, "$this$showAlertDialog");
                builder.setMessage(R.string.charge_menu_auto_charge_confirm_message);
                AutoChargeSettingFragment fragment = (AutoChargeSettingFragment) f;
                Integer integer = (Integer) stringValue;
                BaseActivity activity = (BaseActivity) t;
                // The confirm listener receives the builder itself alongside the fragment, amount
                // and activity.
                builder.setPositiveButton(R.string.generic_dialog_ok, new AutoChargeConfirmListener(fragment, integer, builder, activity));
                // A null listener means cancel does nothing beyond closing the dialog.
                builder.setNegativeButton(R.string.generic_dialog_cancel, null);
                return builder;
            }
        }
    }

}
