package app.ui;

import android.nfc.tech.IsoDep;

/**
 * Receives the events of reading a card over NFC: a card (tag) was found, or reading failed or
 * timed out with an error code.
 */
public interface NfcReaderListener {
    void onError(String errorCode);

    void onTagDiscovered(IsoDep isoDep);
}
