package com.tortazo.vpoint.ui.vpass;

import app.ui.AppUtils;
import app.ui.AuthViewModel;
import app.ui.LinkStatus;
import app.ui.LiveValue;
import app.ui.PointLinkageViewModel;
import app.ui.VpassLoginSuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The view model of the Vpass login screen: the login fields' colours, highlights and focus, and
 * the results of a login that the screen watches.
 */
public class VpassLoginViewModel extends PointLinkageViewModel {
    public final LiveValue<Object> errorMessage = new LiveValue<>();
    public final LiveValue<Object> focused = new LiveValue<>();
    public final LiveValue<Object> linkFailed = new LiveValue<>();
    public final LiveValue<Object> loginIdColor = new LiveValue<>();
    public final LiveValue<Object> loginIdHighlight = new LiveValue<>();
    public final LiveValue<Object> passwordColor = new LiveValue<>();
    public final LiveValue<Object> passwordHighlight = new LiveValue<>();
    public final LiveValue<Object> vpassLinked = new LiveValue<>();
    public final LiveValue<Object> indmoneyYellow = new LiveValue<>();
    public final LiveValue<Object> chanceToWin = new LiveValue<>();
    public final LiveValue<Object> ticketLuckBar = new LiveValue<>();
    public final LiveValue<Object> loginSuccessEvent = new LiveValue<>();
    public final LiveValue<Object> errorDescriptionEvent = new LiveValue<>();

    /** Set when the account holds cards that cannot be linked. */
    public boolean isSomeCardsNotEligible;

    public String dialogTitle = "";
    public String dialogMessage = "";
    public String dialogButtonText = "";

    /** The Vpass ID the user typed (bound two-way to the ID field). */
    public final LiveValue<String> loginIdField = new LiveValue<>();
    /** The Vpass password the user typed (bound two-way to the password field). */
    public final LiveValue<String> passwordField = new LiveValue<>();
    /** Set true once the credentials are encrypted and the login request goes out. */
    public final LiveValue<Boolean> loadingEvent = new LiveValue<>();

    /**
     * Set when the screen logs in for the Vpass identity check (KYC) rather than for the point
     * link: the login then runs VpassLoginCoroutine and no credentials are stored.
     */
    public boolean kycEnabled;

    /** A login ID is made of half-width printable characters only (no spaces). */
    public boolean isValidLoginId(String loginId) {
        return isHalfWidthText(loginId);
    }

    /** A password is made of half-width printable characters only (no spaces). */
    public static boolean isValidPassword(String password) {
        return isHalfWidthText(password);
    }

    private static boolean isHalfWidthText(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x21 || c > 0x7e) {
                return false;
            }
        }
        return true;
    }

    /** The typed ID may be sent: at least 6 characters (as the field's check) and valid. */
    public boolean isIdValid() {
        String loginId = loginIdField.getValue();
        return loginId != null && loginId.length() >= 6 && isValidLoginId(loginId);
    }

    /** The typed password may be sent: at least 7 characters (as the field's check) and valid. */
    public boolean isPasswordValid() {
        String password = passwordField.getValue();
        return password != null && password.length() >= 7 && isValidPassword(password);
    }

    /** Runs the Vpass point-link login with the encrypted ID and password on the app's scope. */
    public static void loginWith(VpassLoginViewModel viewModel, String loginId, String password) {
        AppUtils.launch(viewModel.application.GetScope(), null, (Function2) new VpassLoginSuspendLambda(viewModel, loginId, password, null), 3);
    }

    /**
     * A login that returned points linked Vpass: the shared link flag and the link status are set.
     */
    public static void handleLinkSuccess(VpassLoginViewModel viewModel) {
        AuthViewModel.isVpassLinked = true;
        viewModel.linkStatus.setValue(LinkStatus.VPASS_LINKED);
    }
}
