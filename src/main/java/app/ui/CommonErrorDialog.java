package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.DialogFragment;

import com.tortazo.vpoint.R;

/**
 * The common error dialog the JPKI reading sheet hands over to for the common error code
 * (M.ERR.COM.6): the identity verification error title and text with an OK button.
 */
public final class CommonErrorDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(new ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
                .setTitle(R.string.jpki_identity_verification_error_title)
                .setMessage(R.string.jpki_identity_verification_error_description)
                .setPositiveButton(R.string.generic_dialog_ok, null)
                .create();
    }
}
