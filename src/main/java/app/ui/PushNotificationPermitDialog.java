/*
 * Dialog asking the user to allow push notifications. onCreateView inflates the permit layout and
 * keeps its binding. onViewCreated then attaches the same listener class to the main button and
 * the sub text, told apart by the codes 0 and 1. The binding must therefore be set by onCreateView
 * before onViewCreated runs, or the uninitialized check fails. getScreenName reports a fixed name
 * for this screen.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * Dialog asking the user to permit push notifications.
 */
public final class PushNotificationPermitDialog extends BaseDialogFragment {
    public static final int PERMIT_CODE = 0x00;

    public PermitDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(inflater, "inflater");
        BindingComponent component = DataBindingHelper.defaultComponent;
        binding = (PermitDialogBinding) BindingInflater.inflate(inflater, R.layout.dialog_push_notification_permit, container,
                false, R.layout.dialog_push_notification_permit,
                "inflate(\n            inf\u2026          false\n        )");
        View root = binding.root;
        AppUtils.checkExpressionNotNull(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        PermitDialogBinding binding = this.binding;
        if (binding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        Button mainButton = binding.mainButton;
        AppUtils.checkExpressionNotNull(mainButton, "mainButton");
        // Code 0 marks the main button and code 1 below marks the sub text, both handled by one
        // ButtonClickListener type bound to this dialog.
        AppUtils.setOnClick(mainButton, new ButtonClickListener(this, 0));
        TextView subText = binding.subText;
        AppUtils.checkExpressionNotNull(subText, "subText");
        AppUtils.setOnClick(subText, new ButtonClickListener(this, 1));
    }

    @Override
    public String getScreenName() {
        // Constant screen name returned to BaseDialogFragment for this dialog.
        return "push_notification_setting";
    }
}
