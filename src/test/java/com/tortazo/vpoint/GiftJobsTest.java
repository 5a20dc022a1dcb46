package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.Image;
import android.view.View;

import androidx.camera.core.ImageProxy;

import app.ui.GiftChargeFragment;
import app.ui.GiftCodeInputFragment;
import app.ui.GiftCodeInputFragment2;
import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.SessionManager;
import app.ui.UserPreferences;

import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidMailRequest;
import com.tortazo.vpoint.service.data.remote.app.response.AccountBalanceResponse;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The gift code charge from home against the server replacement: the gift button opens the gift
 * screen, typed codes with their security codes charge the balance and a wrong one shows the
 * server's message; its scan mode charges the code of a QR code in a camera frame.
 */
public class GiftJobsTest extends JobsTestBase {
    /** A member with a prepaid card and an e-mail address, signed in on the app; gives home opened with intent's extras. */
    private ActivityController<HomeActivity> signedInHome(Intent intent) throws Throwable {
        ServerApi.signInKeepingToken(api, server, "09012345678", token -> accessToken = token);
        ServerApi.registerPrepaidAccount(api, "ヤマダ タロウ");
        ServerApi.call(c -> api.requestPrepaidMail(new PrepaidMailRequest("taro@example.com", "1"), c));
        return Robolectric.buildActivity(HomeActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
    }

    /** The prepaid balance at the server once its charges have settled. */
    private String balance() {
        server.advanceClock(5);
        try {
            return ServerApi.<AccountBalanceResponse>call(c -> api.requestPrepaidBalance(true, false, c)).getAccount_balance();
        } catch (Throwable e) {
            throw new AssertionError(e);
        }
    }

    /** The app's alert dialog showing message, once it shows. */
    private static SessionManager dialogSaying(String message) throws InterruptedException {
        SessionManager[] found = new SessionManager[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof SessionManager && dialog.isShowing()
                        && message.equals(String.valueOf(((SessionManager) dialog).controller.messageText))) {
                    found[0] = (SessionManager) dialog;
                }
            }
            return found[0] != null;
        }, Duration.ofMillis(100), () -> "no dialog saying " + message);
        return found[0];
    }

    /** Types code and taps the accept button of the typing page. */
    private static void charge(GiftCodeInputFragment2 input, String code) {
        input.binding.bodyBinding.setText(code);
        tap(input.binding.headerBinding);
    }

    @Test
    public void giftButtonOpensTheGiftScreenWhereTypedCodesChargeAndAWrongCodeShowsTheServersMessage() throws Throwable {
        ActivityController<HomeActivity> started = signedInHome(new Intent());
        HomeActivity home = started.get();
        waitFor(UserPreferences::canGiftCodeCharge, Duration.ofMillis(100));
        // The gift button follows the stored status as home comes to the front (the status check's
        // end, which may come after the balance, updates nothing): the member comes back to home.
        started.pause().resume();
        View giftButton = shown(home, HomeFragment.class).binding.bodyLayout;
        assertTrue(giftButton.isClickable());
        tap(giftButton);
        GiftCodeInputFragment2 input = shown(home, GiftCodeInputFragment2.class);

        charge(input, "12345678901234561234");
        waitFor(() -> balance().equals("1000"), Duration.ofMillis(500));
        progressEnded(home);
        charge(input, "23456789012345672345");
        waitFor(() -> balance().equals("4000"), Duration.ofMillis(500));
        progressEnded(home);
        charge(input, "34567890123456780000");
        SessionManager refused = dialogSaying("The gift code or PIN is wrong");
        assertEquals("4000", balance());

        refused.controller.positiveButton.performClick();
        tap(shown(home, GiftChargeFragment.class).getView().findViewById(R.id.ic_close));
        assertNull(shown(home, GiftChargeFragment.class));
        assertNull(shown(home, GiftCodeInputFragment2.class));
        progressEnded(home);
    }

    @Test
    public void scanModeChargesTheGiftCodeOfTheQrCodeInACameraFrame() throws Throwable {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // What Android does at the app's start: the providers of its manifest are created (ML Kit's).
        Robolectric.buildContentProvider(MlKitInitProvider.class).create("com.tortazo.vpoint.mlkitinitprovider");
        HomeActivity home = signedInHome(new Intent().putExtra("requested_fragment", 3)).get();
        tap(shown(home, GiftCodeInputFragment2.class).binding.buttonBinding);
        GiftCodeInputFragment scan = shown(home, GiftCodeInputFragment.class);
        waitFor(() -> scan.barcodeManager.imageAnalysis != null);

        scan.barcodeManager.imageAnalysis.getCamera().offerFrame(qrFrame("34567890123456783456"));
        // The confirmation shows the code read, spaced as the app shows it.
        dialogSaying("3456 7890 1234 5678 3456").controller.positiveButton.performClick();
        waitFor(() -> balance().equals("5000"), Duration.ofMillis(500));
    }

    @Test
    public void giftNumberFieldLeftWhileTheTypingPageIsSwitchedToKeepsTheStoredNumberSpaced() throws Throwable {
        HomeActivity home = signedInHome(new Intent().putExtra("requested_fragment", 3)).get();
        GiftCodeInputFragment2 input = shown(home, GiftCodeInputFragment2.class);
        View field = input.binding.bodyBinding;
        assertTrue(field.requestFocus());
        // The number stored unspaced, as a saved input is stored, while the gift screen switches
        // to typing (StateObserver2 sets the flag): the field then loses focus.
        input.viewModel.isPollingComplete.setValue("12345678901234561234");
        input.viewModel.isPollingActive = true;
        field.getOnFocusChangeListener().onFocusChange(field, false);
        assertEquals("1234 5678 9012 3456 1234", input.viewModel.isPollingComplete.getValue());
        assertFalse(input.viewModel.isPollingActive);
    }

    /** A camera frame (YUV_420_888, 640x480) showing the QR code of text, black on white. */
    private static ImageProxy qrFrame(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        int width = 640;
        int height = 480;
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x >= 120 && x < 520 && y >= 40 && y < 440 && code.get(x - 120, y - 40);
                luminance[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        byte[] chroma = new byte[width * height / 4];
        Arrays.fill(chroma, (byte) 128);
        Image.Plane[] planes = {plane(luminance, width), plane(chroma, width / 2), plane(chroma.clone(), width / 2)};
        Image image = new Image() {
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Plane[] getPlanes() { return planes; }
            @Override public void close() { }
        };
        return new ImageProxy() {
            @Override public Image getImage() { return image; }
            @Override public androidx.camera.core.ImageInfo getImageInfo() { return () -> 0; }
            @Override public void close() { }
        };
    }

    private static Image.Plane plane(byte[] data, int rowStride) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        return new Image.Plane() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return 1; }
            @Override public ByteBuffer getBuffer() { return buffer; }
        };
    }
}
