package com.tortazo.vpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ui.AppSetup;
import app.ui.ChargeCardViewModel;
import app.ui.EmailAddressInputFragment;
import app.ui.EmailAddressSentFragment;
import app.ui.EmailRegistrationActivity;
import app.ui.LinkType;
import app.ui.PointExchangeFragment;
import app.ui.PointHistoryActivity;
import app.ui.SessionManager;
import app.ui.SmsAuthActivity;
import app.ui.SmsVerificationFragment;
import app.ui.TransactionStatementDialog;
import app.ui.WebViewDialogFragment2;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.AppServer;

/**
 * Screens that no other job opens, and parts the app had left unjoined, used as the app uses them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreensJobsTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        AppStart.start();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The point exchange page's promise row opens the point history, which lists what
     * SharedViewModel.pointHistory holds: nothing, as no code of the app sets it.
     */
    @Test
    public void pointExchangeOpensThePointHistory() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        PointExchangeFragment exchange = new PointExchangeFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, exchange).commitNow();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        exchange.binding.secondPasscodeField.performClick();
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(PointHistoryActivity.class.getName(), opened.getComponent().getClassName());

        PointHistoryActivity history = Robolectric.buildActivity(PointHistoryActivity.class, opened).setup().get();
        assertEquals(history.getString(R.string.point_history_title),
                ((TextView) history.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(0, history.adapter.getCount());
    }

    /**
     * An SMS code checked while the server cannot be reached: the error dialog's OK empties the
     * code entry for the next try (the dialog's button sets statusEvent, which the entry observes).
     */
    @Test
    public void confirmingTheSmsCodeErrorEmptiesTheCodeEntry() throws Exception {
        SmsAuthActivity activity = Robolectric.buildActivity(SmsAuthActivity.class,
                new Intent().putExtra("sms_auth_context", "first")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SmsVerificationFragment entry = (SmsVerificationFragment) activity.getSupportFragmentManager().getFragments().get(1);
        entry.binding.contentBinding.setText("123456");
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SessionManager);
        SessionManager error = (SessionManager) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.network_common_error_dialog_no_network), String.valueOf(error.controller.messageText));
        error.controller.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", entry.binding.contentBinding.getText().toString());
    }

    /** The home barcode's web dialog, shown as the home screen shows it, closes with its close button. */
    @Test
    public void theBarcodeWebDialogClosesWithItsCloseButton() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        WebViewDialogFragment2 dialog = new WebViewDialogFragment2();
        Bundle args = new Bundle();
        args.putString("barcodeWebviewUrl", "about:blank");
        dialog.setArguments(args);
        dialog.show(host.get().getSupportFragmentManager(), WebViewDialogFragment2.class.getSimpleName());
        shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.secondHolder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag(WebViewDialogFragment2.class.getSimpleName()));
    }

    /**
     * A gift code charge the server still processes: after the first status check the next one
     * runs when the first delay of the polling queue (5 s) has passed.
     */
    @Test
    public void aProcessingGiftChargeIsCheckedAgainAfterTheFirstDelay() throws Throwable {
        server = new AppServer(18080).start();
        ServerApi.registerPrepaidAccount(ServerApi.signInWithAppClient(server, "09012345678"), "ヤマダ タロウ");

        ChargeCardViewModel.pollingQueue = null;
        ChargeCardViewModel viewModel = new ViewModelProvider(new ViewModelStore(), new AppSetup()).get(ChargeCardViewModel.class);
        viewModel.submitCardInfo("1234567890123456" + "1234", LinkType.CODE);
        Screens.waitFor(() -> ChargeCardViewModel.pollingQueue != null && ChargeCardViewModel.pollingQueue.size() == 10);
        Screens.waitFor(() -> ChargeCardViewModel.pollingQueue.size() == 9);
        viewModel.stopPollingWithError("1234567890123456");
    }

    /**
     * A charge's e-mail registration: the sent screen, come back to after the address was
     * validated, fetches the user status again and enables its register button (LiveDataObserver2
     * kind 2 on the status-fetched value).
     */
    @Test
    public void theEmailSentScreenEnablesItsButtonOnceTheAddressIsValidated() throws Throwable {
        server = new AppServer(18080).start();
        ServerApi.registerPrepaidAccount(ServerApi.signInWithAppClient(server, "09012345678"), "ヤマダ タロウ");
        ActivityController<EmailRegistrationActivity> host = Robolectric.buildActivity(EmailRegistrationActivity.class,
                new Intent().putExtra("email_reg_context", "ctx_credit_card")).setup();
        EmailAddressInputFragment input = (EmailAddressInputFragment) host.get().getSupportFragmentManager().getFragments().get(0);
        input.binding.headerBinding.setText("taro@example.com");
        input.binding.headerBinding.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screens.waitFor(() -> host.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EmailAddressSentFragment);
        EmailAddressSentFragment sent = (EmailAddressSentFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertFalse(sent.binding.thirdButton.isEnabled());

        // the user comes back from the mail more than 3 s after sending
        Screens.waitFor(() -> System.currentTimeMillis() - sent.viewModel.lastRequestTime > 3000);
        host.pause().resume();
        Screens.waitFor(() -> sent.binding.thirdButton.isEnabled(), Duration.ZERO, () -> "the register button stays disabled");
    }

    /**
     * The home's transaction statement, opened before any server response time is stored, opens on
     * the current month.
     */
    @Test
    public void theStatementDialogOpensBeforeAnyResponseTimeIsStored() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        TransactionStatementDialog dialog = new TransactionStatementDialog();
        dialog.show(host.get().getSupportFragmentManager(), TransactionStatementDialog.class.getSimpleName());
        shadowOf(Looper.getMainLooper()).idle();
        SimpleDateFormat month = new SimpleDateFormat("yyyyMM", Locale.JAPAN);
        month.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals(month.format(new Date()), dialog.targetMonth);
    }
}
