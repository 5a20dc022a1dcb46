/*
 * Builds the fragment's dialog from the dialog_transparent layout on a transparent window that
 * stays open on outside touches. It then wires the action button and message text to click
 * handlers. The view model is fetched from the host activity while the dialog is created, so the
 * fragment must be attached at that point.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpoint.R;

public final class TransparentDialogFragment extends DialogFragmentBase {
    public SharedViewModel viewModel;
    public ErrorDialogBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity;
        this.viewModel = (SharedViewModel)
                new ContextHolder(activity = this.requireActivity(), ActivityOwnerSource.factoryOf(activity, "requireActivity()")
                ).get(SharedViewModel.class);
        Dialog dialog = new Dialog(this.requireContext());
        LayoutInflater inflater = this.requireActivity().getLayoutInflater();

        int bindingFlags = ErrorDialogBinding.VERSION;
        BindingComponent component = DefaultsHolder.DEFAULT_COMPONENT;
        ErrorDialogBinding binding = (ErrorDialogBinding) DefaultsHolder.bind(
                inflater.inflate(R.layout.dialog_transparent, null, false),
                R.layout.dialog_transparent);
        this.binding = binding;
        // Everything below reads the field. If binding is null, the dialog is returned without
        // content or click handlers.
        binding = this.binding;

        if (binding != null) {
            View dialogRoot = binding.root;
            if (dialogRoot != null) {
                dialog.setContentView(dialogRoot);
            }
        }

        Window window = dialog.getWindow();
        if (window != null) {
            // A color of 0 is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        dialog.setCanceledOnTouchOutside(false);
        binding = this.binding;

        if (binding != null) {
            Button button = binding.actionButton;
            AppUtils.checkNotNull(button, "mainButton");
            // The button's handler gets this fragment and the dialog; the message text's handler
            // below gets only the dialog.
            AppUtils.setOnClick(button, new ErrorDialogAction(18, this, dialog));
            TextView subtext = binding.messageText;
            AppUtils.checkNotNull(subtext, "subText");
            AppUtils.setOnClick(subtext, new ViewActionLambda(dialog, 26));
        }

        return dialog;
    }
}
