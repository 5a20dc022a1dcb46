/*
 * Reacts to changes in observed values on a login screen. The kind fixed at construction picks one
 * of nine reactions, all applied to the same BaseActivity2. Most cases cast the value to a Boolean
 * or Integer and act only on true or positive input, touching the activity's binding or view
 * model. Each case fails through AppUtils.throwUninitialized when the binding or view model it
 * needs is still null.
 */
package app.ui;

import android.widget.TextView;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel;

import java.util.TimeZone;

public final class LoginObserver implements ValueObserver {
    /**
     * Selects the branch in onChanged; any value outside 0 to 7 takes the default branch, which
     * expects an Integer view id.
     */
    public final int kind;
    public final BaseActivity2 activity;

    public LoginObserver(BaseActivity2 baseActivity2, int i) {
        this.kind = i;
        this.activity = baseActivity2;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        BaseActivity2 baseActivity2 = this.activity;
        switch (i) {
            // Kinds 0 and 1 use the value only for its Boolean cast, so any change, true or false,
            // refreshes the login state.
            case 0:
                Boolean it = (Boolean) obj;
                int i2 = BaseActivity2.classInitMarker;
                AppUtils.checkParameter(baseActivity2, "this$0");
                baseActivity2.updateLoginState();
                return;
            case 1:
                Boolean it2 = (Boolean) obj;
                int i3 = BaseActivity2.classInitMarker;
                AppUtils.checkParameter(baseActivity2, "this$0");
                baseActivity2.updateLoginState();
                return;
            // On true, clears the errors on both the PIN and biometric fields before showing the
            // dialog with click handler variant 0; false does nothing.
            case 2:
                Boolean it3 = (Boolean) obj;
                int i4 = BaseActivity2.classInitMarker;
                AppUtils.checkParameter(baseActivity2, "this$0");
                AppUtils.checkValue(it3, "it");
                if (it3.booleanValue()) {
                    VpassLoginBinding vpassLoginBinding = baseActivity2.binding;
                    if (vpassLoginBinding != null) {
                        vpassLoginBinding.pinBinding.setError(null);
                        VpassLoginBinding vpassLoginBinding2 = baseActivity2.binding;
                        if (vpassLoginBinding2 != null) {
                            vpassLoginBinding2.biometricBinding.setError(null);
                            AppUtils.showDialog(baseActivity2, false, new VpassLoginClickHandler(baseActivity2, 0), 7);
                            return;
                        }
                        // throw null runs only if throwUninitialized returns, so control never
                        // leaves this case with a null binding.
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                return;
            // A count above zero shows loginView (0 is View.VISIBLE); zero or a negative count
            // hides it with View.GONE (8), so it takes no layout space.
            case 3:
                Integer it4 = (Integer) obj;
                int i5 = BaseActivity2.classInitMarker;
                AppUtils.checkParameter(baseActivity2, "this$0");
                AppUtils.checkValue(it4, "it");
                if (it4.intValue() > 0) {
                    VpassLoginBinding vpassLoginBinding3 = baseActivity2.binding;
                    if (vpassLoginBinding3 != null) {
                        vpassLoginBinding3.loginView.setVisibility(0);
                        return;
                    }
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                VpassLoginBinding vpassLoginBinding4 = baseActivity2.binding;
                if (vpassLoginBinding4 != null) {
                    vpassLoginBinding4.loginView.setVisibility(8);
                    return;
                }
                AppUtils.throwUninitialized("binding");
                throw null;
            // Kinds 4 and 5 close the activity with RESULT_OK (-1) on true; false leaves it open.
            case 4:
                Boolean it5 = (Boolean) obj;
                int i6 = BaseActivity2.classInitMarker;
                AppUtils.checkParameter(baseActivity2, "this$0");
                AppUtils.checkValue(it5, "it");
                if (it5.booleanValue()) {
                    baseActivity2.setResult(-1);
                    baseActivity2.finish();
                    return;
                }
                return;
            case 5:
                Boolean it6 = (Boolean) obj;
                int i7 = BaseActivity2.classInitMarker;
                AppUtils.checkParameter(baseActivity2, "this$0");
                AppUtils.checkValue(it6, "it");
                if (it6.booleanValue()) {
                    baseActivity2.setResult(-1);
                    baseActivity2.finish();
                    return;
                }
                return;
            // Builds a multi-line message view padded 26dp left and right and 16dp on top, with
            // both sizes converted to pixels for this activity.
            case 6:
                Boolean showDialog = (Boolean) obj;
                int i8 = BaseActivity2.classInitMarker;
                AppUtils.checkParameter(baseActivity2, "this$0");
                AppUtils.checkValue(showDialog, "showDialog");
                if (showDialog.booleanValue()) {
                    TimeZone timeZone = DisplayUtils.defaultTimeZone;
                    int dpToPx = DisplayUtils.dpToPx(26, baseActivity2);
                    int dpToPx2 = DisplayUtils.dpToPx(16, baseActivity2);
                    TextView textView = new TextView(baseActivity2);
                    textView.setText(baseActivity2.getString(R.string.fail_to_vpass_link));
                    textView.setSingleLine(false);
                    textView.setEllipsize(null);
                    textView.setPadding(dpToPx, dpToPx2, dpToPx, 0);
                    textView.setTextColor(textView.getResources().getColor(android.R.color.black));
                    AppUtils.showDialog(baseActivity2, false, new ErrorDialogAction(17, textView, baseActivity2), 7);
                    // The flag is set back to false after the dialog is shown, and a false value
                    // takes this case's no-op branch.
                    VpassLoginViewModel vpassLoginViewModel = baseActivity2.viewModel;
                    if (vpassLoginViewModel != null) {
                        vpassLoginViewModel.indmoneyYellow.setData(Boolean.FALSE);
                        return;
                    }
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
                return;
            // Shows the same kind of dialog as kind 2, but with click handler variant 1 and
            // without clearing any field errors.
            case 7:
                Boolean it7 = (Boolean) obj;
                int i9 = BaseActivity2.classInitMarker;
                AppUtils.checkParameter(baseActivity2, "this$0");
                AppUtils.checkValue(it7, "it");
                if (it7.booleanValue()) {
                    AppUtils.showDialog(baseActivity2, false, new VpassLoginClickHandler(baseActivity2, 1), 7);
                    return;
                }
                return;
            // The value here is a view id and may be null; a null id or an id other than the two
            // checked below does nothing.
            default:
                Integer num = (Integer) obj;
                int i10 = BaseActivity2.classInitMarker;
                AppUtils.checkParameter(baseActivity2, "this$0");
                if (num != null && num.intValue() == R.id.et_vpass_id) {
                    VpassLoginBinding vpassLoginBinding5 = baseActivity2.binding;
                    if (vpassLoginBinding5 != null) {
                        // The biometric end icon is shown only when loginSwitchBinding has text; a
                        // null or empty text hides it.
                        CharSequence text = vpassLoginBinding5.loginSwitchBinding.getText();
                        vpassLoginBinding5.biometricBinding.setEndIconVisible(!(text == null || text.length() == 0));
                        return;
                    }
                    AppUtils.throwUninitialized("binding");
                    throw null;
                } else if (num != null && num.intValue() == R.id.et_password) {
                    VpassLoginBinding vpassLoginBinding6 = baseActivity2.binding;
                    if (vpassLoginBinding6 != null) {
                        vpassLoginBinding6.biometricBinding.setEndIconVisible(false);
                        return;
                    }
                    AppUtils.throwUninitialized("binding");
                    throw null;
                } else {
                    return;
                }
        }
    }
}
