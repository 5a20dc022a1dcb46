package com.tortazo.vpoint;

import static com.tortazo.vpoint.Screens.tap;
import static com.tortazo.vpoint.Screens.waitFor;
import static com.tortazo.vpoint.ServerApi.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;

import androidx.fragment.app.FragmentManager;

import app.ui.FlowViewModel;
import app.ui.HomeActivity;
import app.ui.JpkiCertificationActivity;
import app.ui.JpkiConfirmFragment;
import app.ui.JpkiProcedureFragment;
import app.ui.MyNumberReadingFragment;
import app.ui.PasswordFragment;
import app.ui.TimeoutWatcher;

import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.response.UserStatusResponse;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.OtherName;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowLooper;

/**
 * The My Number card check, opened as the charge page opens it, against the server replacement:
 * the password step takes the card's signing password as typed (its rule gates Next); the card the
 * reader finds gives its signing certificate (name, address and birth date in its alternative
 * names) and signs; the confirmation
 * step shows the card's data and the kana name the service check gave, its Next button follows the
 * name rule, and Next sends the identification (the server then holds the check) and goes on Home.
 */
public class JpkiConfirmJobsTest extends JobsTestBase {
    private static final byte[] OK = {(byte) 0x90, 0x00};

    @Test
    public void readingTheCardConfirmsAndSendsTheIdentification() throws Throwable {
        AppService api = ServerApi.signInWithAppClient(server, "09012345678");
        // The kana the app sends (NameUtils.joinKanaName gives half-width kana).
        ServerApi.registerPrepaidAccount(api, "ﾔﾏﾀﾞ ﾀﾛｳ");
        // The card check as the charge page opens it, with the service check's token and kana name.
        PasswordFragment step = passwordStep(shadowOf(IdentityCancelJobsTest.openMyNumberCheck(api)).getNextStartedActivity());
        // Too short a password keeps Next disabled; one of six letters and digits enables it.
        type(step, "abc12");
        assertFalse(step.binding.mboundView4.isEnabled());
        MyNumberReadingFragment reading = readerOn(step, "abc123");
        FlowViewModel flow = reading.viewModel;
        // What the reading hands to the card's password check.
        assertEquals("abc123", flow.currentStatus);
        JpkiCertificationActivity activity = (JpkiCertificationActivity) reading.requireActivity();
        FragmentManager steps = activity.getSupportFragmentManager();

        // The card: it takes the JPKI application and the password for the password check, again
        // for reading the certificate file (its length in the first four bytes, then chunks) and
        // again for signing the app's fixed text.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        byte[] certificate = certificate(keys,
                "1.2.392.200149.8.5.5.1", "山田　太郎",
                "1.2.392.200149.8.5.5.4", "119900101",
                "1.2.392.200149.8.5.5.5", "東京都千代田区千代田1-1");
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update("JapanesePublicKeyInfrastructure".getBytes(StandardCharsets.US_ASCII));
        byte[] signature = signer.sign();
        ArrayDeque<byte[]> answers = new ArrayDeque<>(Arrays.asList(OK, OK, OK, OK, OK,
                answer(Arrays.copyOf(certificate, 4))));
        for (int offset = 0; offset < certificate.length; offset += 0xE0) {
            answers.add(answer(Arrays.copyOfRange(certificate, offset, Math.min(certificate.length, offset + 0xE0))));
        }
        answers.addAll(Arrays.asList(OK, OK, answer(signature)));
        IsoDep card = ShadowIsoDep.newInstance();
        ((ShadowIsoDep) Shadow.extract(card)).setTransceiveResponseQueue(answers);
        TimeoutWatcher.getInstance().listener.onTagDiscovered(card);
        waitFor(() -> steps.findFragmentById(R.id.fragment_container) instanceof JpkiConfirmFragment,
                Duration.ofMillis(500), () -> "no confirmation; card answers left: " + answers.size());
        assertTrue(answers.isEmpty());
        assertTrue(Arrays.equals(certificate, flow.extraBytes));
        assertTrue(Arrays.equals(signature, flow.payloadBytes));

        // The card's data (the address in full width, its hyphen as U+2010; the birth date without
        // its first digit) and the service check's kana name split in its two inputs.
        JpkiConfirmFragment confirm = (JpkiConfirmFragment) steps.findFragmentById(R.id.fragment_container);
        assertEquals("山田　太郎", confirm.confirmViewModel.thirdInput.getValue());
        assertEquals("1990/01/01", confirm.confirmViewModel.fourthInput.getValue());
        assertEquals("東京都千代田区千代田１‐１", confirm.confirmViewModel.fifthInput.getValue());
        assertEquals("ヤマダ", confirm.binding.primaryArea.getText().toString());
        assertEquals("タロウ", confirm.binding.secondaryArea.getText().toString());
        assertTrue(confirm.binding.actionButton.isEnabled());

        // A name part that is not kana disables Next and marks its input; kana enables it again.
        confirm.binding.primaryArea.setText("Yamada");
        ShadowLooper.idleMainLooper();
        assertFalse(confirm.binding.actionButton.isEnabled());
        assertEquals(" ", String.valueOf(confirm.binding.primaryArea.getError()));
        confirm.binding.primaryArea.setText("ヤマダ");
        ShadowLooper.idleMainLooper();
        assertTrue(confirm.binding.actionButton.isEnabled());
        assertEquals("ヤマダ", confirm.confirmViewModel.firstInput.getValue());

        tap(confirm.binding.actionButton);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, Duration.ofMillis(100),
                () -> "not on; error: " + confirm.confirmViewModel.errorText + " / " + confirm.confirmViewModel.events.getValue());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", ServerApi.<UserStatusResponse>call(c -> api.requestUserStatus(c)).getJpki_check());
    }

    /**
     * The My Number check opened from intent (as the charge page opens it) on a phone with NFC on,
     * through the procedure page's Next; gives the password step.
     */
    static PasswordFragment passwordStep(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        JpkiCertificationActivity activity = Robolectric.buildActivity(JpkiCertificationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        FragmentManager steps = activity.getSupportFragmentManager();
        tap(((JpkiProcedureFragment) steps.findFragmentById(R.id.fragment_container)).binding.btnNext);
        return (PasswordFragment) steps.findFragmentById(R.id.fragment_container);
    }

    /** Types password into the password step as a user does. */
    static void type(PasswordFragment step, String password) {
        step.binding.passwordInput.setText(password);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Types password, taps Next, then the reading page's button: the reading dialog's guide
     * animation plays by itself and turns the reader on. Gives the reading page.
     */
    static MyNumberReadingFragment readerOn(PasswordFragment step, String password) throws InterruptedException {
        type(step, password);
        assertTrue(step.binding.mboundView4.isEnabled());
        tap(step.binding.mboundView4);
        MyNumberReadingFragment reading = (MyNumberReadingFragment) step.requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        tap(reading.binding.actionButton);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shadowOf(adapter).isInReaderMode();
        });
        return reading;
    }

    /** The card's answer: data, then status 90 00. */
    private static byte[] answer(byte[] data) {
        byte[] answer = Arrays.copyOf(data, data.length + 2);
        System.arraycopy(OK, 0, answer, data.length, 2);
        return answer;
    }

    /** A self-signed certificate whose subject alternative names are other-names (type id, UTF-8 text pairs). */
    private static byte[] certificate(KeyPair keys, String... names) throws Exception {
        GeneralName[] entries = new GeneralName[names.length / 2];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new GeneralName(GeneralName.otherName,
                    new OtherName(new ASN1ObjectIdentifier(names[2 * i]), new DERUTF8String(names[2 * i + 1])));
        }
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        X500Name holder = new X500Name("CN=card");
        V3TBSCertificateGenerator generator = new V3TBSCertificateGenerator();
        generator.setSerialNumber(new ASN1Integer(BigInteger.ONE));
        generator.setSignature(algorithm);
        generator.setIssuer(holder);
        generator.setSubject(holder);
        generator.setStartDate(new Time(new Date(0)));
        generator.setEndDate(new Time(new Date(4_000_000_000_000L)));
        generator.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.getPublic().getEncoded()));
        generator.setExtensions(new Extensions(new Extension(Extension.subjectAlternativeName, false,
                new DEROctetString(new GeneralNames(entries)))));
        TBSCertificate tbs = generator.generateTBSCertificate();
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(tbs.getEncoded(ASN1Encoding.DER));
        return new DERSequence(new ASN1Encodable[]{tbs, algorithm, new DERBitString(signer.sign())}).getEncoded(ASN1Encoding.DER);
    }
}
