package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.tortazo.vpoint.R;

/**
 * The dialog ChargeEkycFragment shows when its eKYC section is tapped while NFC is off
 * (FragmentEventHandler case 1, on JpkiViewModel.bodyState): the NFC induction guide, layout
 * dialog_jpki_nfc_induction.
 */
public final class EkycInfoDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_jpki_nfc_induction, container, false);
    }
}
