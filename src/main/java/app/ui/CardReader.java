package app.ui;

import android.app.Activity;
import android.content.Context;
import android.nfc.tech.IsoDep;

import com.tortazo.vpoint.R;

import java.io.IOException;
import java.util.Arrays;

import jp.co.renriza.mnb.card.access.exception.AccessErrorException;
import jp.co.renriza.mnb.card.access.exception.AccessStatusException;

/**
 * Access to a JPKI (My Number) card over NFC IsoDep: the activity (and the context its messages
 * come from), the card connection, and the command exchanges of the signing flow (select the
 * JPKI application, verify the signing password, send a command and check its status word).
 */
public abstract class CardReader {
    /** Status word of a command the card carried out. */
    public static final int STATUS_OK = 0x9000;

    public Activity activity;
    public Context context;
    public IsoDep isoDep;

    /** Opens the connection to the card, unless it is open already. */
    public void connect() throws IOException {
        if (!this.isoDep.isConnected()) {
            this.isoDep.connect();
        }
    }

    /**
     * Selects an application or file with the given SELECT command; data, when given, replaces the
     * command's own data. A card that refuses it throws AccessErrorException.
     */
    public byte[] selectAid(VersionedPayload command, byte[] data) throws AccessErrorException {
        VersionedPayload select = command.clone();
        if (data != null) {
            select.extra = data;
        }
        byte[] response;
        try {
            response = this.isoDep.transceive(select.toBytes());
        } catch (IOException e) {
            throw new AccessErrorException(e.getMessage());
        }
        int status = statusWord(response);
        if (status != STATUS_OK) {
            throw new AccessErrorException(Integer.toHexString(status));
        }
        return Arrays.copyOf(response, response.length - 2);
    }

    /**
     * Verifies password with the card's VERIFY command (header given, the password's ASCII bytes as
     * data). A wrong password throws with the tries left as code (0 once locked) and message
     * M.ERR.F_JLA_JPK_07.kind, which the reading screens turn into the password dialogs.
     */
    public void verifyPassword(String password, VersionedPayload header, int kind) throws AccessStatusException {
        VersionedPayload verify = header.clone();
        verify.extra = password.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        byte[] response = exchange(verify.toBytes());
        int status = statusWord(response);
        if (status == STATUS_OK) {
            return;
        }
        String message = "M.ERR.F_JLA_JPK_07." + kind;
        if ((status & 0xFFF0) == 0x63C0) {
            throw new AccessStatusException(status & 0x0F, message, response);
        }
        if (status == 0x6983) {
            throw new AccessStatusException(0, message, response);
        }
        throw new AccessStatusException(status, message, response);
    }

    /**
     * Sends one command of the card function kind (2 = signing) and returns the card's whole
     * answer (data followed by the two status bytes); an answer other than 90 00 throws with the
     * status word as code.
     */
    public ByteArrayHolder transceive(int kind, byte[] command) throws AccessStatusException {
        byte[] response = exchange(command);
        int status = statusWord(response);
        if (status != STATUS_OK) {
            throw new AccessStatusException(status, this.context.getString(R.string.STR_M_ERR_F_JLA_JPK_02_6), response);
        }
        return new ByteArrayHolder(response);
    }

    private byte[] exchange(byte[] command) throws AccessStatusException {
        try {
            return this.isoDep.transceive(command);
        } catch (IOException e) {
            throw new AccessStatusException(-1, e.getMessage(), null);
        }
    }

    /** The last two bytes of an answer as one number, e.g. 90 00 gives 0x9000; -1 when shorter. */
    public static int statusWord(byte[] response) {
        if (response == null || response.length < 2) {
            return -1;
        }
        return ((response[response.length - 2] & 0xFF) << 8) | (response[response.length - 1] & 0xFF);
    }
}
