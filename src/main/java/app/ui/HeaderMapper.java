package app.ui;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the signers of a signature scheme block: one certificate chain (X509Certificate[]) per
 * signer, in block order.
 */
public final class HeaderMapper {

    public static List mapResultToHeaders(LoadResult loadResult) throws IOException {
        short key = (short) RandomSource2.nextValue();
        CertificateFactory factory;
        try {
            factory = CertificateFactory.getInstance(CertificateLoader.decryptString("", key, key));
        } catch (CertificateException e) {
            throw new SecurityException(e);
        }
        ByteBuffer signers = BufferUtils.slice(loadResult.signatureBlock.duplicate().order(loadResult.signatureBlock.order()));
        List chains = new ArrayList();
        while (signers.hasRemaining()) {
            chains.add(StringUtil2.readCertificates(BufferUtils.slice(signers), factory, CertificateFormat.FORMAT_APK));
        }
        return chains;
    }

    private HeaderMapper() {
    }
}
