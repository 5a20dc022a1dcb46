/*
 * Shows the user's name, kana name, phone number and e-mail address, taken from the launching
 * intent's extras, and wires the e-mail, phone and account-deletion flows. Each flow starts
 * another screen through an ActivityResultLauncher, and its result goes to a PhoneUpdateCallback
 * that picks its case by the number it is given. The view model's state and loading counter are
 * observed with one BindingConsumer type, split by selector 0 and 1. The binding must exist before
 * bindUserInfo runs, so onCreate sets it up before reading the extras.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.ibm.icu.text.Transliterator;
import com.tortazo.vpoint.R;
import androidx.lifecycle.ViewModelProvider;

public final class UserInfoMenuActivity extends BaseActivity {

    /**
     * Selector 0, shared by the state observer and the cancel-button click listener.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreate; bindUserInfo throws if it is still null.
     */
    public PhoneUpdateDetailBinding binding;
    public SessionViewModel2 viewModel;
    /** The passcode check before account deletion (PhoneUpdateCallback 4); registered in onCreate, before the screen starts. */
    public ActivityResultLauncher accountDeleteLauncher;
    /**
     * The e-mail registration (PhoneUpdateCallback 0), the phone number change (1), and the passcode
     * check before each (2, 3): registered at construction, as a registration once the screen
     * started is refused.
     */
    public final ActivityResultLauncher emailRegistrationLauncher = registerForActivityResult(new StartActivityContract(2), new PhoneUpdateCallback(this, 0));
    public final ActivityResultLauncher phoneChangeLauncher = registerForActivityResult(new StartActivityContract(2), new PhoneUpdateCallback(this, 1));
    public final ActivityResultLauncher emailPasscodeLauncher = registerForActivityResult(new StartActivityContract(2), new PhoneUpdateCallback(this, 2));
    public final ActivityResultLauncher phonePasscodeLauncher = registerForActivityResult(new StartActivityContract(2), new PhoneUpdateCallback(this, 3));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingBase dataBinding = ViewBindings.setContentLayout(this, R.layout.activity_user_info_menu);
        binding = (PhoneUpdateDetailBinding) dataBinding;
        // Lets LiveData-bound views in the layout update only while this activity is active.
        binding.setLifecycleOwner(this);

        // Scoped to this activity through the AppSetup factory, so the same instance is returned
        // while the activity exists.
        viewModel = (SessionViewModel2) new ViewModelProvider(this, new AppSetup()).get(SessionViewModel2.class);

        setupToolbar();
        binding.toolbar.itemBinding.setText(getString(R.string.vpoint_user_menu_activity_title));

        setToolbarBackMode();
        observeViewModel(viewModel);
        super.authViewModel = viewModel;
        // Both observers use BindingConsumer: selector 0 handles the state and selector 1 handles
        // the loading counter.
        viewModel.state.observe(this, new BindingConsumer(this, DEFAULT_VALUE));
        ((AuthViewModel) viewModel).loadingCounter.observe(this, new BindingConsumer(this, 1));

        binding.cancelButton.setOnClickListener(new UserInfoClickListener(this, DEFAULT_VALUE));
        binding.confirmButton.setOnClickListener(new UserInfoClickListener(this, 1));
        ActionImageView actionButton = binding.progressIndicator;
        Checks.checkExpression(actionButton, "binding.textAccountDelete");
        accountDeleteLauncher = registerForActivityResult(new StartActivityContract(2), new PhoneUpdateCallback(this, 4));
        AppUtils.setClickListener(actionButton, new ViewActionLambda(this, 14));
        // Any of the four extras may be missing; bindUserInfo turns each null into an empty string
        // before display.
        bindUserInfo(
                getIntent().getStringExtra("name_kanji"),
                getIntent().getStringExtra("name_kana"),
                getIntent().getStringExtra("tel_phone_num"),
                getIntent().getStringExtra("mail_address_1"));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkParameter(item, "item");
        // The home arrow closes the screen with the same slide-right animation as finishIfIdle,
        // then still defers to the base class for the return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final String getScreenName() {
        return "menu_prepaid_member_info";
    }

    @Override
    public final void finishIfIdle() {
        super.finishIfIdle();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The flag only chooses the "email_reg_context" extra: true sends "ctx_update", false sends
     * "ctx_register". The result arrives at PhoneUpdateCallback 0.
     */
    public static final void startEmailRegistration(UserInfoMenuActivity activity, boolean isUpdate) {
        Intent intent = new Intent(activity, EmailRegistrationActivity.class);
        if (isUpdate) {
            intent.putExtra("email_reg_context", "ctx_update");
        } else {
            intent.putExtra("email_reg_context", "ctx_register");
        }
        ActivityResultLauncher launch = activity.emailRegistrationLauncher;
        Checks.checkExpression(launch, "registerForActivityResul\u2026)\n            }\n        }");
        launch.launch(intent);
    }

    public final void bindUserInfo(String str, String str2, String str3, String str4) {
        // ICU's Halfwidth-Fullwidth transform widens halfwidth forms, e.g. "ｱｲ" becomes "アイ", so
        // the kana name is always shown in full width.
        Transliterator transliterator = Transliterator.getInstance("Halfwidth-Fullwidth");
        // Null kana becomes empty so the transliterator always gets a string.
        if (str2 == null) {
            str2 = "";
        }
        String transliterate = transliterator.transliterate(str2);
        PhoneUpdateDetailBinding phoneUpdateDetailBinding = this.binding;
        if (phoneUpdateDetailBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // The kanji name, kana name and phone number each fill a text view, with null shown as
        // empty.
        String str5 = str == null ? "" : str;
        phoneUpdateDetailBinding.timerText.setText(str5);
        phoneUpdateDetailBinding.messageText.setText(transliterate);
        phoneUpdateDetailBinding.resendText.setText(str3 == null ? "" : str3);
        // No e-mail address on file: offer registration instead of editing.
        if (str4 == null || StringUtils.isBlank(str4)) {
            // With no address, the title shows a "not registered" text and the button label reads
            // register. With an address, the address itself is shown and the label reads edit.
            String not_registered = getString(R.string.vpoint_user_menu_not_registered);
            phoneUpdateDetailBinding.titleText.setText(not_registered);
            phoneUpdateDetailBinding.cancelButton.headerButtonText.setText(getString(R.string.label_register));
        } else {
            phoneUpdateDetailBinding.titleText.setText(str4);
            phoneUpdateDetailBinding.cancelButton.headerButtonText.setText(getString(R.string.label_edit));
        }
    }
}
