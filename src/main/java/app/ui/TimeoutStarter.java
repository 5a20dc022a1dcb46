package app.ui;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import com.tortazo.vpoint.R;

import jp.co.renriza.mnb.card.access.exception.c;

/**
 * Starts NFC reader mode on an activity for a {@link TimeoutWatcher}: every IsoDep card found is
 * handed to the watcher's listener. Throws {@link c} when the phone has no NFC or NFC is off.
 */
public final class TimeoutStarter implements NfcAdapter.ReaderCallback {
    public final TimeoutWatcher watcher;

    public TimeoutStarter(TimeoutWatcher watcher) {
        this.watcher = watcher;
    }

    public void start(Activity activity) throws c {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter == null || !adapter.isEnabled()) {
            throw new c(activity.getString(R.string.jpki_ekyc_nfc_description));
        }
        // Throws IllegalStateException when the activity is not in the foreground.
        adapter.enableReaderMode(activity, this,
                NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
                        | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        IsoDep isoDep = IsoDep.get(tag);
        NfcReaderListener listener = watcher.listener;
        // Cards without ISO-DEP (not a My Number card) are ignored.
        if (isoDep != null && listener != null) {
            listener.onTagDiscovered(isoDep);
        }
    }
}
