package app.ui;

import android.nfc.tech.IsoDep;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;

import jp.co.renriza.mnb.card.access.exception.AccessErrorException;
import jp.co.renriza.mnb.card.access.exception.AccessStatusException;

/**
 * A card read job of the My Number card reader, run on the reader's thread (posted by
 * NfcReaderCallback and CardReadHandler). It opens the card, selects the JPKI application and
 * verifies the signing password; kind 3 then reports the password check to
 * CardReadHandler.onPinResult (null on success), kind 4 reads the signing certificate and hands it
 * to CardReadHandler.onCardDataRead (its primary value holds the certificate bytes). Results are
 * delivered on the main thread; a failure resets the reader's handler before it is delivered
 * (CardVerificationTask resets it after posting its callback).
 */
public final class CardReadRunnable implements Runnable {
    /** READ BINARY reads at most this many bytes at a time. */
    private static final int CHUNK = 0xE0;

    public final ReaderHandlerHolder owner;
    public final CardReadHandler handler;
    public final String password;
    public final IsoDep isoDep;
    public final int kind;

    public CardReadRunnable(ReaderHandlerHolder owner, CardReadHandler handler, String password, IsoDep isoDep, int kind) {
        this.owner = owner;
        this.handler = handler;
        this.password = password;
        this.isoDep = isoDep;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GenericWorker failure;
        try {
            CardReader cam = new SecurityConstants(owner.activity);
            if (cam.context == null) {
                throw new AccessStatusException(-1, "M.ERR.COM.5", null);
            }
            try {
                cam.isoDep = isoDep;
                isoDep.setTimeout(10000);
                cam.connect();
            } catch (Exception e) {
                throw new AccessStatusException(-1, "M.ERR.COM.4", null);
            }
            try {
                cam.selectAid(SecurityConstants.primaryKeys, null);
            } catch (AccessErrorException e) {
                // The card refused the selection of the JPKI application.
                throw new AccessStatusException(-1, "M.ERR.F_JLA_JPK_02.5", null);
            }
            cam.verifyPassword(password, SecurityConstants.secondaryKeys, 2);
            if (kind == 3) {
                deliver(null, null);
                return;
            }
            deliver(new TypedHolder(readCertificate(cam), null, null, 0), null);
            return;
        } catch (AccessStatusException e) {
            failure = new GenericWorker(e.code, 8, e.message, e.body);
        } catch (SecurityException e) {
            failure = new GenericWorker(-1, 8, "M.ERR.COM.4", null);
        }
        // The handler is renewed before the failure is handed on: the dialog's failure path posts
        // its reset to this handler from the main thread.
        owner.resetHandler();
        deliver(null, failure);
    }

    /**
     * Selects the signing certificate file (EF 0001) and reads it whole: the first four bytes
     * give the DER length, the rest is read in chunks. The status word of each response is
     * dropped.
     */
    private static byte[] readCertificate(CardReader cam) throws AccessStatusException {
        cam.transceive(2, new byte[]{0x00, (byte) 0xA4, 0x02, 0x0C, 0x02, 0x00, 0x01});
        byte[] head = body(cam.transceive(2, new byte[]{0x00, (byte) 0xB0, 0x00, 0x00, 0x04}).bytes);
        if (head.length < 4) {
            throw new AccessStatusException(-1, "M.ERR.COM.3", null);
        }
        int total = 4 + (((head[2] & 0xff) << 8) | (head[3] & 0xff));
        ByteArrayOutputStream out = new ByteArrayOutputStream(total);
        int offset = 0;
        while (offset < total) {
            int length = Math.min(CHUNK, total - offset);
            byte[] part = body(cam.transceive(2, new byte[]{0x00, (byte) 0xB0,
                    (byte) (offset >> 8), (byte) offset, (byte) length}).bytes);
            if (part.length == 0) {
                throw new AccessStatusException(-1, "M.ERR.COM.3", null);
            }
            out.write(part, 0, part.length);
            offset += part.length;
        }
        return out.toByteArray();
    }

    private static byte[] body(byte[] response) {
        int length = Math.max(0, response.length - 2);
        byte[] data = new byte[length];
        System.arraycopy(response, 0, data, 0, length);
        return data;
    }

    /** Hands the read result or the failure to the reading dialog's handler on the main thread. */
    private void deliver(TypedHolder data, GenericWorker failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (kind == 3) {
                handler.onPinResult(failure);
            } else if (failure != null) {
                handler.dialog.handleFailure(failure);
            } else {
                handler.onCardDataRead(data);
            }
        });
    }
}
