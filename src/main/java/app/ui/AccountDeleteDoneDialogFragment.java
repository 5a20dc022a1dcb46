/*
 * Shows the dialog that confirms the account deletion is complete. onCreateView inflates the
 * layout through the binding helper and returns the binding's root view. onViewCreated then styles
 * the dialog window for full screen and posts a deferred action to the main thread, which runs
 * four seconds later.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.camera.core.impl.DeferredAction;

import com.tortazo.vpoint.R;

public final class AccountDeleteDoneDialogFragment extends BaseDialogFragment {
    public static final int STYLE_NONE = 0;
    public ViewBindingBase5 binding;

    @Override
    public final String getScreenName() {
        // This is the fixed screen name that getScreenName returns for this dialog.
        return "account_delete_complete";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AddressFormatter.checkNotNullParameter(layoutInflater, "inflater");
        BindingComponent bindingRegistry = ViewBindings.DEFAULTS;
        binding = (ViewBindingBase5) BindingInflater.inflate(layoutInflater, R.layout.dialog_account_delete_done, viewGroup, false,
                R.layout.dialog_account_delete_done, "inflate(inflater, R.layo\u2026e_done, container, false)");
        // Uses the view lifecycle rather than the fragment's, so observers attached through the
        // binding stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        ViewBindingBase5 binding1 = binding;
        // binding was assigned just above, so this throw happens only if inflate produced null.
        if (binding == null) {
            AddressFormatter.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = binding1.root;
        AddressFormatter.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AddressFormatter.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Style 1 is DialogFragment.STYLE_NO_TITLE. Both settings apply only when the
                // fragment is shown as a dialog and that dialog has a window.
                setStyle(1, R.style.FullScreenDialogStyle);
                window.getAttributes().windowAnimations = R.style.FullScreenDialogStyle;
            }
        }
        // The action is created with this fragment and 18. It runs on the UI thread 4000 ms (4 s)
        // after the view is created.
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(this, 18), 4000L);
    }
}
