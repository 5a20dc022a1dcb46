package jp.co.renriza.mnb.card.access;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Arrays;
import java.util.Date;

/**
 * Stand-in for a My Number card (a device) on the other end of the app's IsoDep channel: it holds
 * the JPKI application (AID D3 92 F0 00 26 01 00 00 00 01) with a signing PIN (EF 001B, five
 * tries), a signing key (EF 001A) and its certificate (EF 0001) whose subjectAltName carries the
 * holder's name, birth date and address, and answers the commands the app sends:
 * SELECT (00 A4), VERIFY (00 20), READ BINARY (00 B0) and COMPUTE DIGITAL SIGNATURE (80 2A, over a
 * DigestInfo, PKCS#1 v1.5). The certificate and the signature need the PIN verified first.
 */
public final class MyNumberCard {
    private static final byte[] JPKI_AID = {(byte) 0xD3, (byte) 0x92, (byte) 0xF0, 0x00, 0x26, 0x01, 0x00, 0x00, 0x00, 0x01};
    private static final int EF_SIGN_CERT = 0x0001;
    private static final int EF_SIGN_KEY = 0x001A;
    private static final int EF_SIGN_PIN = 0x001B;
    private static final byte[] OK = {(byte) 0x90, 0x00};

    private final byte[] pin;
    private final KeyPair keyPair;
    private final byte[] certificate;
    private boolean jpkiSelected;
    private int selectedFile = -1;
    private boolean pinVerified;
    private int triesLeft = 5;

    public MyNumberCard(String signPin, String name, String birthDate, String address) {
        this.pin = signPin.getBytes(StandardCharsets.US_ASCII);
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            this.keyPair = generator.generateKeyPair();
            this.certificate = certificate(keyPair, name, birthDate, address);
        } catch (GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The key the card's signatures verify with. */
    public PublicKey getPublicKey() {
        return keyPair.getPublic();
    }

    /** The signing certificate (DER). */
    public byte[] getCertificate() {
        return certificate.clone();
    }

    /** Answers one command APDU with response data followed by the status word. */
    public synchronized byte[] transceive(byte[] apdu) {
        if (apdu == null || apdu.length < 4) {
            return sw(0x6700);
        }
        int cla = apdu[0] & 0xFF;
        int ins = apdu[1] & 0xFF;
        int p1 = apdu[2] & 0xFF;
        int p2 = apdu[3] & 0xFF;
        byte[] data = data(apdu);
        if (ins == 0xA4 && cla == 0x00) {
            return select(p1, data);
        }
        if (!jpkiSelected) {
            return sw(0x6982);
        }
        if (ins == 0x20 && cla == 0x00) {
            return verify(p2, data);
        }
        if (ins == 0xB0 && cla == 0x00) {
            return readBinary(p1, p2, apdu);
        }
        if (ins == 0x2A && cla == 0x80) {
            return sign(p2, data);
        }
        return sw(0x6D00);
    }

    private byte[] select(int p1, byte[] data) {
        if (p1 == 0x04) {
            if (Arrays.equals(data, JPKI_AID)) {
                jpkiSelected = true;
                selectedFile = -1;
                pinVerified = false;
                return OK.clone();
            }
            return sw(0x6A82);
        }
        if (p1 == 0x02 && jpkiSelected && data.length == 2) {
            int file = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
            if (file == EF_SIGN_CERT || file == EF_SIGN_KEY || file == EF_SIGN_PIN) {
                selectedFile = file;
                return OK.clone();
            }
            return sw(0x6A82);
        }
        return sw(0x6A86);
    }

    private byte[] verify(int p2, byte[] data) {
        // the PIN is named by P2 (0x80 | short file id 1B), or by the selected PIN file with P2 0x80
        if (p2 != (0x80 | EF_SIGN_PIN) && !(p2 == 0x80 && selectedFile == EF_SIGN_PIN)) {
            return sw(0x6A88);
        }
        if (triesLeft == 0) {
            return sw(0x6983);
        }
        if (data.length == 0) {
            return pinVerified ? OK.clone() : sw(0x63C0 | triesLeft);
        }
        if (Arrays.equals(data, pin)) {
            triesLeft = 5;
            pinVerified = true;
            return OK.clone();
        }
        triesLeft--;
        pinVerified = false;
        return triesLeft == 0 ? sw(0x6983) : sw(0x63C0 | triesLeft);
    }

    private byte[] readBinary(int p1, int p2, byte[] apdu) {
        int offset;
        if ((p1 & 0x80) != 0) {
            // short file id in P1, offset in P2
            if ((p1 & 0x1F) != EF_SIGN_CERT) {
                return sw(0x6A82);
            }
            selectedFile = EF_SIGN_CERT;
            offset = p2;
        } else {
            offset = (p1 << 8) | p2;
        }
        if (selectedFile != EF_SIGN_CERT) {
            return sw(0x6986);
        }
        if (!pinVerified) {
            return sw(0x6982);
        }
        if (offset > certificate.length) {
            return sw(0x6B00);
        }
        int le = expectedLength(apdu);
        int length = Math.min(le == 0 ? 256 : le, certificate.length - offset);
        byte[] answer = new byte[length + 2];
        System.arraycopy(certificate, offset, answer, 0, length);
        answer[length] = (byte) 0x90;
        return answer;
    }

    private byte[] sign(int p2, byte[] digestInfo) {
        if (p2 != 0x80 && p2 != (0x80 | EF_SIGN_KEY)) {
            return sw(0x6A86);
        }
        if (!pinVerified) {
            return sw(0x6982);
        }
        if (digestInfo.length == 0) {
            return sw(0x6700);
        }
        try {
            Signature signature = Signature.getInstance("NONEwithRSA");
            signature.initSign(keyPair.getPrivate());
            signature.update(digestInfo);
            byte[] signed = signature.sign();
            byte[] answer = Arrays.copyOf(signed, signed.length + 2);
            answer[signed.length] = (byte) 0x90;
            return answer;
        } catch (GeneralSecurityException e) {
            return sw(0x6F00);
        }
    }

    /** Command data of a short or extended APDU (empty when there is none). */
    private static byte[] data(byte[] apdu) {
        if (apdu.length <= 5) {
            return new byte[0];
        }
        int lc = apdu[4] & 0xFF;
        int start = 5;
        if (lc == 0 && apdu.length > 7) {
            lc = ((apdu[5] & 0xFF) << 8) | (apdu[6] & 0xFF);
            start = 7;
        }
        return Arrays.copyOfRange(apdu, start, Math.min(apdu.length, start + lc));
    }

    private static int expectedLength(byte[] apdu) {
        if (apdu.length == 5) {
            return apdu[4] & 0xFF;
        }
        if (apdu.length == 7 && apdu[4] == 0) {
            return ((apdu[5] & 0xFF) << 8) | (apdu[6] & 0xFF);
        }
        return 0;
    }

    private static byte[] sw(int statusWord) {
        return new byte[]{(byte) (statusWord >> 8), (byte) statusWord};
    }

    private static byte[] certificate(KeyPair keyPair, String name, String birthDate, String address)
            throws GeneralSecurityException, java.io.IOException {
        GeneralNames altNames = new GeneralNames(new GeneralName[]{
            otherName("1.2.392.200149.8.5.5.1", new DERUTF8String(name)),
            otherName("1.2.392.200149.8.5.5.4", new DERPrintableString(birthDate)),
            otherName("1.2.392.200149.8.5.5.5", new DERUTF8String(address))});
        ExtensionsGenerator extensions = new ExtensionsGenerator();
        extensions.addExtension(Extension.subjectAlternativeName, false, altNames);
        AlgorithmIdentifier sha256WithRsa = new AlgorithmIdentifier(new ASN1ObjectIdentifier("1.2.840.113549.1.1.11"), DERNull.INSTANCE);
        long now = System.currentTimeMillis();
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(BigInteger.valueOf(now)));
        tbs.setIssuer(new X500Name("C=JP, O=JPKI, OU=Stand-in signing CA"));
        tbs.setSubject(new X500Name("C=JP, CN=Stand-in card holder"));
        tbs.setStartDate(new Time(new Date(now - 86_400_000L)));
        tbs.setEndDate(new Time(new Date(now + 5L * 365 * 86_400_000L)));
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keyPair.getPublic().getEncoded()));
        tbs.setSignature(sha256WithRsa);
        tbs.setExtensions(extensions.generate());
        TBSCertificate tbsCertificate = tbs.generateTBSCertificate();
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keyPair.getPrivate());
        signature.update(tbsCertificate.getEncoded("DER"));
        ASN1EncodableVector certificate = new ASN1EncodableVector();
        certificate.add(tbsCertificate);
        certificate.add(sha256WithRsa);
        certificate.add(new DERBitString(signature.sign()));
        return new DERSequence(certificate).getEncoded("DER");
    }

    private static GeneralName otherName(String oid, org.bouncycastle.asn1.ASN1Encodable value) {
        ASN1EncodableVector otherName = new ASN1EncodableVector();
        otherName.add(new ASN1ObjectIdentifier(oid));
        otherName.add(new DERTaggedObject(true, 0, value));
        return new GeneralName(GeneralName.otherName, new DERSequence(otherName));
    }
}
