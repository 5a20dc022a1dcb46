/*
 * Certificate wrapper whose identity is its stored encoded bytes. Two instances are equal when
 * their byte arrays match element by element, and the hash of those bytes is computed once and
 * then cached.
 */
package app.ui;

import java.security.cert.X509Certificate;
import java.util.Arrays;

public class EncodedCertificate extends BaseCertificate {
    public final byte[] encoded;
    // -1 until the hash has been computed.
    public int hashCode = -1;

    public EncodedCertificate(X509Certificate certificate, byte[] bArr) {
        super(certificate);
        this.encoded = bArr;
    }

    @Override
    public byte[] getEncoded() {
        return this.encoded;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EncodedCertificate) {
            return Arrays.equals(getEncoded(), ((EncodedCertificate) obj).getEncoded());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed on the first call only; equal byte arrays give equal hashes, which keeps this
        // consistent with equals.
        if (this.hashCode == -1) {
            this.hashCode = Arrays.hashCode(getEncoded());
        }
        return this.hashCode;
    }
}
