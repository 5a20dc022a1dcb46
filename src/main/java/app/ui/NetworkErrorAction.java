/*
 * Packs fifteen small one-argument actions into one class, and each shared instance is fixed by
 * the index it was built with. invoke switches on that index. Nine indices fill an alert dialog
 * builder through buildAlertDialog, which switches on the same index to set the text and positive
 * button and hands the builder back. The other indices hide a view, null-check a string and return
 * unit or the string, turn a char sequence into a string, or downcast a provider, yielding null
 * when the type does not match.
 */
package app.ui;

import android.view.View;

import com.tortazo.vpoint.R;

public final class NetworkErrorAction extends FunctionBase implements SuspendFunction2 {

    public static final NetworkErrorAction maintenanceAlert = new NetworkErrorAction(0);
    public static final NetworkErrorAction maintenanceAlertWithAction = new NetworkErrorAction(1);
    public static final NetworkErrorAction maintenanceOneLineAlert = new NetworkErrorAction(2);
    public static final NetworkErrorAction hideViewAction = new NetworkErrorAction(3);
    public static final NetworkErrorAction oneLineMaintenanceAlert = new NetworkErrorAction(4);
    public static final NetworkErrorAction giftUseFailureAlert = new NetworkErrorAction(5);
    public static final NetworkErrorAction oneLineAlertWithoutAction = new NetworkErrorAction(6);
    public static final NetworkErrorAction maintenanceAlertNoAction = new NetworkErrorAction(7);
    public static final NetworkErrorAction passcodeLockoutAlert = new NetworkErrorAction(8);
    public static final NetworkErrorAction ignoreStringAction = new NetworkErrorAction(9);
    public static final NetworkErrorAction invalidAccountAlert = new NetworkErrorAction(10);
    public static final NetworkErrorAction identityStringAction = new NetworkErrorAction(11);
    public static final NetworkErrorAction charSequenceToString = new NetworkErrorAction(12);
    public static final NetworkErrorAction castToEntity = new NetworkErrorAction(13);
    public static final NetworkErrorAction castToBanner = new NetworkErrorAction(14);

    /**
     * Set once in the constructor and read by both switches. Values 0–14 match the shared
     * instances, and any other value reaches the default branches.
     */
    public final int caseIndex;

    public NetworkErrorAction(int i) {
        super(1);
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by cases 3 and 9, which produce no value of their own.
        ActionEvent unit = ActionEvent.INSTANCE;
        switch (this.caseIndex) {
            // Indices 0 and 1 both show the long maintenance text and differ only in the
            // ClickAction index attached to the button.
            case 0:
                return buildAlertDialog((AlertDialogBuilder) obj);
            case 1:
                return buildAlertDialog((AlertDialogBuilder) obj);
            case 2:
                return buildAlertDialog((AlertDialogBuilder) obj);
            case 3: {
                View view = (View) obj;
                AppUtils.checkNotNullParameter(view, "it");
                // 8 is View.GONE, so the view also gives up its layout space instead of just
                // turning invisible.
                view.setVisibility(8);
                return unit;
            }
            case 4:
                return buildAlertDialog((AlertDialogBuilder) obj);
            case 5:
                return buildAlertDialog((AlertDialogBuilder) obj);
            case 6:
                return buildAlertDialog((AlertDialogBuilder) obj);
            case 7:
                return buildAlertDialog((AlertDialogBuilder) obj);
            case 8:
                return buildAlertDialog((AlertDialogBuilder) obj);
            case 9:
                // The string is only null-checked and then dropped; unit is returned whatever it
                // holds.
                AppUtils.checkNotNullParameter((String) obj, "it");
                return unit;
            case 10:
                return buildAlertDialog((AlertDialogBuilder) obj);
            case 11: {
                String str = (String) obj;
                AppUtils.checkNotNullParameter(str, "line");
                return str;
            }
            case 12: {
                CharSequence charSequence = (CharSequence) obj;
                AppUtils.checkNotNullParameter(charSequence, "it");
                // Turns any char sequence, such as spanned text, into a plain String; a String
                // input comes back as itself.
                return charSequence.toString();
            }
            case 13: {
                CardSessionProvider provider = (CardSessionProvider) obj;
                // A provider of another type, or a null one since instanceof is false for null,
                // yields null rather than a ClassCastException.
                return provider instanceof BaseStateHolder ? (BaseStateHolder) provider : null;
            }
            case 14: {
                CardSessionProvider provider = (CardSessionProvider) obj;
                // Same rule as case 13, with a different target type.
                return provider instanceof BaseCloseable ? (BaseCloseable) provider : null;
            }
            default: {
                // No shared instance has an index outside 0–14, so only an instance built directly
                // with another index lands here; it casts the argument to Throwable and returns
                // null.
                Throwable throwable = (Throwable) obj;
                return null;
            }
        }
    }

    /**
     * Each branch null-checks the builder, sets the message, an optional title and the positive
     * button, then returns the same builder so the caller can keep using it. A button given a null
     * listener has no click action of its own.
     */
    public final Object buildAlertDialog(AlertDialogBuilder alertDialogBuilder) {
        switch (this.caseIndex) {
            case 0:
                AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                alertDialogBuilder.setMessage(R.string.maintenance_text);
                alertDialogBuilder.setPositiveButton(R.string.generic_dialog_ok, new ClickAction(0));
                return alertDialogBuilder;
            case 1:
                AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                alertDialogBuilder.setMessage(R.string.maintenance_text);
                alertDialogBuilder.setPositiveButton(R.string.generic_dialog_ok, new ClickAction(1));
                return alertDialogBuilder;
            // Indices 2, 4 and 6 produce identical dialogs: the one-line maintenance text and an
            // OK button with no listener.
            case 2:
                AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                alertDialogBuilder.setMessage(R.string.maintenance_text_one_line);
                alertDialogBuilder.setPositiveButton(R.string.generic_dialog_ok, null);
                return alertDialogBuilder;
            case 4:
                AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                alertDialogBuilder.setMessage(R.string.maintenance_text_one_line);
                alertDialogBuilder.setPositiveButton(R.string.generic_dialog_ok, null);
                return alertDialogBuilder;
            case 5:
                AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                alertDialogBuilder.setTitle(R.string.gift_use_failure);
                alertDialogBuilder.setMessage(R.string.gift_use_manual_input);
                alertDialogBuilder.setPositiveButton(R.string.generic_dialog_close, new ClickAction(12));
                return alertDialogBuilder;
            case 6:
                AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                alertDialogBuilder.setMessage(R.string.maintenance_text_one_line);
                alertDialogBuilder.setPositiveButton(R.string.generic_dialog_ok, null);
                return alertDialogBuilder;
            // Same text as indices 0 and 1, but the button has no listener.
            case 7:
                AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                alertDialogBuilder.setMessage(R.string.maintenance_text);
                alertDialogBuilder.setPositiveButton(R.string.generic_dialog_ok, null);
                return alertDialogBuilder;
            case 8:
                AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                alertDialogBuilder.setTitle(R.string.passcode_auth_bio_lockout_title);
                alertDialogBuilder.setMessage(R.string.passcode_auth_enter_passcode);
                alertDialogBuilder.setPositiveButton(R.string.generic_dialog_ok, new ClickAction(24));
                return alertDialogBuilder;
            // Serves index 10, but also any index without its own branch, so calling this method
            // on instance 3 or 9 would build the invalid-account dialog.
            default:
                AppUtils.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                alertDialogBuilder.setTitle(R.string.invalid_user_account_dialog_title);
                alertDialogBuilder.setMessage(R.string.invalid_user_account_dialog_message);
                alertDialogBuilder.setPositiveButton(R.string.generic_dialog_ok, new ClickAction(25));
                return alertDialogBuilder;
        }
    }
}
