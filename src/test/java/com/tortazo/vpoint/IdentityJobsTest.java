package com.tortazo.vpoint;

import static com.tortazo.vpoint.JpkiConfirmJobsTest.passwordStep;
import static com.tortazo.vpoint.JpkiConfirmJobsTest.readerOn;
import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.tech.IsoDep;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ui.DebugMenuActivity;
import app.ui.EkycActivity;
import app.ui.EkycConfirmationBinding;
import app.ui.EkycConfirmationFragment;
import app.ui.EkycTutorialFragment;
import app.ui.EkycUserInfoInputFragment;
import app.ui.HomeActivity;
import app.ui.JpkiCertificationActivity;
import app.ui.JpkiProcedureFragment;
import app.ui.JpkiReadingDialog;
import app.ui.LinkStatus;
import app.ui.LoadState;
import app.ui.MyNumberBinding;
import app.ui.MyNumberReadingFragment;
import app.ui.PasswordFragment;
import app.ui.PrefectureDialog;
import app.ui.SessionManager;
import app.ui.TimeoutWatcher;
import app.ui.UserPreferences;
import app.ui.VpointLinkageMenuActivity;

import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAccountRequest;
import com.tortazo.vpoint.service.data.remote.app.request.TidLinkRequest;
import com.tortazo.vpoint.service.data.remote.app.request.VpassLoginRequest;
import com.tortazo.vpoint.service.data.remote.app.response.SmbcDirectAuthResponse;
import com.tortazo.vpoint.service.data.remote.app.response.UserStatusResponse;
import com.tortazo.vpoint.service.data.remote.app.response.VtAuthResponse;

import java.time.Duration;
import java.util.ArrayDeque;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowLooper;

/**
 * The jobs of the identity screens against the server replacement: the point-account linkage menu
 * (the link the server holds, unlinking on the server, each account kind at its own endpoint), the
 * address eKYC (the member's name, a zip code, a chosen address, the check that gives the web page),
 * the debug menu (the server address it keeps), and the My Number card check (a password the card
 * refuses offers re-input at the password step; back asks first; the card is Robolectric's IsoDep).
 */
public class IdentityJobsTest extends JobsTestBase {
    private static final String PHONE = "09012345678";

    /** Signs in with the app's API client and keeps the token where the app keeps it; gives the signed-in client. */
    private AppService signInWithCard() throws Throwable {
        AppService api = ServerApi.signInWithAppClient(server, PHONE);
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
        return api;
    }

    /**
     * Keeps the link as the account's link job does once the server has linked, opens the linkage
     * menu, checks the link it shows, and unlinks there; gives the link the server then holds.
     */
    private String unlinkThroughMenu(AppService api, LinkStatus link, int linkedText) throws Throwable {
        UserPreferences.saveVpassSmbcLink(link);
        UserPreferences.saveUserStatus(ServerApi.<UserStatusResponse>call(c -> api.requestUserStatus(c)));
        VpointLinkageMenuActivity menu = Robolectric.buildActivity(VpointLinkageMenuActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(menu.getString(linkedText), menu.binding.titleText.getText().toString());

        tap(menu.binding.phoneField.headerButton);
        tap(((SessionManager) ShadowDialog.getLatestDialog()).controller.positiveButton);
        waitFor(() -> menu.binding.titleText.getText().toString()
                .equals(menu.getString(R.string.vpoint_linkage_menu_status_not_linked)), Duration.ZERO,
                () -> "still " + menu.binding.titleText.getText() + "; error: " + menu.viewModel.errorText);
        return ServerApi.<UserStatusResponse>call(c -> api.requestUserStatus(c)).getCommon_point();
    }

    @Test
    public void linkageMenuShowsTheServersLinkAndUnlinksItThere() throws Throwable {
        AppService api = signInWithCard();
        call(c -> api.requestVpassLogin(new VpassLoginRequest("vpass-id", "secret"), c));
        assertEquals("0", unlinkThroughMenu(api, LinkStatus.VPASS_LINKED, R.string.vpoint_linkage_menu_status_vpass));
    }

    @Test
    public void smbcAndTpointLinksAreUnlinkedAtTheirOwnEndpoints() throws Throwable {
        AppService api = signInWithCard();
        // SMBC: the bank's authorisation page sends the browser back to the server with the state.
        SmbcDirectAuthResponse smbc = call(c -> api.requestSmbcDirectAuth(c));
        new OkHttpClient().newCall(new Request.Builder().url(smbc.getRedirect_uri() + "?state=" + smbc.getState()).build())
                .execute().close();
        assertEquals("0", unlinkThroughMenu(api, LinkStatus.SMBC_LINKED, R.string.vpoint_linkage_menu_status_smbc));

        VtAuthResponse tpoint = call(c -> api.requestVtAuth(c));
        call(c -> api.requestTidLink(new TidLinkRequest(tpoint.getS(), "t-login-token"), c));
        assertEquals("0", unlinkThroughMenu(api, LinkStatus.TPOINT_LINKED, R.string.vpoint_linkage_menu_status_tpoint));
    }

    /**
     * Next on the eKYC form, from the field the user is in: Robolectric reports the activity's
     * current focus (which the form reads) only as set, so it is set to the focused field first.
     */
    private static void next(EkycUserInfoInputFragment form) {
        shadowOf(form.requireActivity()).setCurrentFocus(form.requireActivity().getWindow().getDecorView().findFocus());
        tap(form.binding.confirmButton);
    }

    @Test
    public void addressEkycTakesTheNameAZipCodeAndAChosenAddressAndStartsTheCheck() throws Throwable {
        AppService api = ServerApi.signInWithAppClient(server, PHONE);
        // The member, named as the app's registration sends the name.
        call(c -> api.registerPrepaidAccount(new PrepaidAccountRequest("山田\u3000太郎", "ﾔﾏﾀﾞ ﾀﾛｳ", "19900101", "push-token", null), c));
        // Opened as the charge page opens it (FragmentEventHandler 2), through the tutorial's start.
        EkycActivity ekyc = Robolectric.buildActivity(EkycActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EkycActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        FragmentManager pages = ekyc.getSupportFragmentManager();
        tap(((EkycTutorialFragment) pages.findFragmentById(R.id.fragment_container)).binding.button);
        waitFor(() -> pages.findFragmentById(R.id.fragment_container) instanceof EkycUserInfoInputFragment, Duration.ofMillis(100));
        EkycUserInfoInputFragment form = (EkycUserInfoInputFragment) pages.findFragmentById(R.id.fragment_container);
        MyNumberBinding fields = form.binding;

        // The name comes filled from the member; the user types another given name.
        assertEquals("山田", fields.dateField.getText().toString());
        assertEquals("ヤマダ", fields.pinField.getText().toString());
        fields.codeField.setText("一郎");
        fields.nameField.setText("イチロウ");
        fields.dateField.requestFocus();
        for (int i = 0; i < 4; i++) {
            next(form);
        }

        // A zip code with no address: the server's message.
        fields.expiryField.setText("9990999");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SessionManager, Duration.ofMillis(100));
        SessionManager message = (SessionManager) ShadowDialog.getLatestDialog();
        assertEquals("No address has the zip code 9990999", message.controller.messageText.toString());
        tap(message.controller.positiveButton);

        // A zip code of two addresses: the user chooses one in the address list.
        fields.expiryField.setText("4980000");
        waitFor(() -> form.viewModel.zipCodeResult.getValue() != null, Duration.ofMillis(100));
        tap(fields.cvvField);
        PrefectureDialog choice = (PrefectureDialog) form.getChildFragmentManager().findFragmentByTag(PrefectureDialog.class.getSimpleName());
        TextView second = choice.binding.recyclerView.getChildAt(1).findViewById(R.id.tv_prefecture);
        assertEquals("三重県桑名郡木曽岬町", second.getText().toString());
        tap(second);
        assertEquals("三重県桑名郡木曽岬町", fields.cvvField.getText().toString());
        next(form);
        fields.numberField.setText("１－２");
        next(form);

        // The confirmation shows what was entered and sends it.
        EkycConfirmationFragment confirmation = (EkycConfirmationFragment) pages.findFragmentById(R.id.fragment_container);
        assertEquals("山田\u3000一郎", ((EkycConfirmationBinding) confirmation.binding).kanji_name_item.valueView.getText().toString());
        assertEquals("三重県桑名郡木曽岬町１‐２", ((EkycConfirmationBinding) confirmation.binding).address_item.valueView.getText().toString());
        tap(confirmation.binding.btnSubmit);
        waitFor(() -> ekyc.viewModel.ekycUrlEvent.getValue() != null, Duration.ZERO,
                () -> "no URL; error: " + ekyc.viewModel.errorText + " / " + ekyc.viewModel.errorEvent.getValue());
        assertEquals("1", ServerApi.<UserStatusResponse>call(c -> api.requestUserStatus(c)).getEkyc_check());

        // The user agrees to open the check's web page: Home underneath, the page in the browser.
        tap(((SessionManager) ShadowDialog.getLatestDialog()).controller.positiveButton);
        Intent browser = shadowOf(ekyc).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(ekyc.viewModel.ekycUrlEvent.getValue(), browser.getDataString());
        assertEquals(HomeActivity.class.getName(), shadowOf(ekyc).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void debugMenuKeepsTheTypedServerAddressAsAUrl() {
        DebugMenuActivity debug = Robolectric.buildActivity(DebugMenuActivity.class).setup().get();
        debug.viewModel.tokenValue.setValue("10.0.2.2:18080");
        debug.finish();
        assertEquals("http://10.0.2.2:18080/", UserPreferences.getSetting("bffBaseUrl"));
    }

    @Test
    public void myNumberCheckOffersReInputOfAPasswordTheCardRefuses() throws Throwable {
        // The check opened as the charge page opens it; a password of the right form, but not the card's.
        PasswordFragment step = passwordStep(new Intent(RuntimeEnvironment.getApplication(), JpkiCertificationActivity.class));
        MyNumberReadingFragment reading = readerOn(step, "abc999");
        JpkiReadingDialog dialog = (JpkiReadingDialog) reading.getChildFragmentManager()
                .findFragmentByTag(JpkiReadingDialog.class.getSimpleName());
        JpkiCertificationActivity activity = (JpkiCertificationActivity) reading.requireActivity();

        // The card the reader finds, handed to the reader's listener as TimeoutStarter does (IsoDep.get
        // there makes a new IsoDep whose answers a test cannot set): it takes the JPKI application
        // and refuses the password (two tries left).
        IsoDep card = ShadowIsoDep.newInstance();
        ArrayDeque<byte[]> answers = new ArrayDeque<>();
        answers.add(new byte[]{(byte) 0x90, 0x00});
        answers.add(new byte[]{0x63, (byte) 0xC2});
        ((ShadowIsoDep) Shadow.extract(card)).setTransceiveResponseQueue(answers);
        TimeoutWatcher.getInstance().listener.onTagDiscovered(card);
        assertEquals(LoadState.NOW_READING, dialog.viewModel.status.getValue());
        waitFor(() -> dialog.viewModel.status.getValue() == LoadState.FAILURE);
        assertTrue(answers.isEmpty());
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.invalid_password_title), shadowOf(refused).getTitle().toString());

        // Re-input goes back to the password step.
        tap(refused.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PasswordFragment);
    }

    /** The toolbar's back button (its only image button). */
    private static View toolbarBack(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no back button");
    }

    @Test
    public void myNumberCheckAsksBeforeGoingBackAStep() throws Throwable {
        PasswordFragment step = passwordStep(new Intent(RuntimeEnvironment.getApplication(), JpkiCertificationActivity.class));
        JpkiCertificationActivity activity = (JpkiCertificationActivity) step.requireActivity();
        tap(toolbarBack(activity));
        SessionManager ask = (SessionManager) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.jpki_confirm_back_title), ask.controller.titleText.toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PasswordFragment);
        tap(ask.controller.positiveButton);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof JpkiProcedureFragment);
    }
}
