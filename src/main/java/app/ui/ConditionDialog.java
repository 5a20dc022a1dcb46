/*
 * Builds a bottom-sheet dialog whose content depends on kind, which the chosen constructor fixes.
 * The activity constructor sets kind 2, inflates its layout through a generated binding and wires
 * the close and go-to-setting buttons to DismissClickListener. The context constructor sets kind 0
 * and hands off to inflateContent. onStart persists a shown flag only for kind 2. Every click
 * handler receives this dialog plus an integer index, so one listener class can tell several
 * controls apart by that index.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.tortazo.vpoint.R;

public final class ConditionDialog extends VpassBottomSheetDialog {
    /**
     * Matches the kind value that the context constructor sets.
     */
    public static final int DEFAULT_KIND = 0;
    // Selects which dialog content this instance shows.
    public final int kind;
    /**
     * Holds the activity for kind 2 or the settings holder for kind 0, typed Object so one field
     * serves both constructors.
     */
    public final Object owner;

    public ConditionDialog(BaseActivity activity) {
        super(R.style.VisaSecureSettingOnboardingDialog, activity);
        this.kind = 2;
        this.owner = activity;
        DialogVisaSecureSettingOnboardingBinding binding = (DialogVisaSecureSettingOnboardingBinding) BindingInflater.inflate(activity.getLayoutInflater(), R.layout.dialog_visa_secure_setting_onboarding, null);
        setContentView(binding.root);
        ImageButton imageButton = binding.btnClose;
        // Fails fast if the binding field is null, before a listener is attached to it.
        Checks.checkNotNullExpressionValue(imageButton, "binding.btnClose");
        // Indices 0 and 1 let the shared DismissClickListener tell the close button from the
        // setting button.
        AppUtils.setClickListener(imageButton, new DismissClickListener(this, 0));
        ButtonView buttonView = binding.btnGotoSecuritySetting;
        Checks.checkNotNullExpressionValue(buttonView, "binding.btnGotoSecuritySetting");
        AppUtils.setClickListener(buttonView, new DismissClickListener(this, 1));
    }

    public ConditionDialog(Context context, AutoChargeSettingsHolder autoChargeSettingsHolder) {
        super(R.style.AutoChargeConditionKeepDialog, context);
        this.kind = 0;
        // This null check runs only after super has already received context.
        Checks.checkNotNullParameter(context, "context");
        this.owner = autoChargeSettingsHolder;
        // kind is assigned before this call, so inflateContent takes its kind 0 branch.
        inflateContent();
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 2:
                super.onStart();
                SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                // Writes the flag on every start, not just the first, and only after super.onStart
                // has run.
                SettingsRepository.saveBooleanSetting("isSecuritySettingGuideShown", true);
                return;
            default:
                super.onStart();
                return;
        }
    }

    public final void inflateContent() {
        int i = this.kind;
        // Holds 1, the listener index passed for the second control in either layout.
        int i2 = 1;
        switch (i) {
            case 0:
                View inflate = getLayoutInflater().inflate(R.layout.dialog_auto_charge_confition_keep, null);
                Checks.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R…rge_confition_keep, null)");
                setContentView(inflate);
                ImageButton imageButton = (ImageButton) findViewById(R.id.btn_bottom_sheet_close);
                // A missing view is skipped silently rather than failing, unlike the binding
                // checks in the activity constructor.
                if (imageButton != null) {
                    imageButton.setOnClickListener(new DialogClickListener4(this, 0));
                }
                ImageView imageView = (ImageView) findViewById(R.id.btn_auto_charge_condition_keep);
                if (imageView != null) {
                    imageView.setOnClickListener(new DialogClickListener4(this, i2));
                    return;
                }
                return;
            default:
                // Any kind other than 0 lands here; the constructors set only 0 and 2, and the
                // kind 2 constructor does not call this method.
                View inflate2 = getLayoutInflater().inflate(R.layout.dialog_select_ekyc, null);
                Checks.checkNotNullExpressionValue(inflate2, "layoutInflater.inflate(R…dialog_select_ekyc, null)");
                setContentView(inflate2);
                setOnShowListener(new BottomSheetShowListener(0));
                View findViewById = findViewById(R.id.btn_ekyc_select_method_close);
                if (findViewById != null) {
                    // Indices 0 to 3 map the close control and the three method rows onto one
                    // ClickDispatcher2 class.
                    findViewById.setOnClickListener(new ClickDispatcher2(this, 0));
                }
                View findViewById2 = findViewById(R.id.ll_ekyc_select_method_vpass);
                if (findViewById2 != null) {
                    findViewById2.setOnClickListener(new ClickDispatcher2(this, i2));
                }
                View findViewById3 = findViewById(R.id.ll_ekyc_select_method_smbc);
                if (findViewById3 != null) {
                    findViewById3.setOnClickListener(new ClickDispatcher2(this, 2));
                }
                View findViewById4 = findViewById(R.id.ll_ekyc_select_method_ekyc);
                if (findViewById4 != null) {
                    findViewById4.setOnClickListener(new ClickDispatcher2(this, 3));
                    return;
                }
                return;
        }
    }
}
