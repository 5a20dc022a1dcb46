/*
 * Runs a stepwise form where the user enters a registered phone number, kana family and first
 * names, and a birth date, revealing the kana and birth date sections as focus moves past the
 * field before them. onCreate inflates the data-binding layout, gets the PersonalInfoForm view
 * model, binds it, and subscribes observers to its validity, error, field-id, loading and status
 * LiveData. The three update methods restyle a section label from the current focus and that
 * section's validity value. From the birth date field, onClick launches the status coroutine on
 * the view model's application scope. binding and viewModel are set in onCreate and must exist
 * before any other method runs.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.tortazo.vpoint.R;

import java.util.TimeZone;

public final class AccountTransferActivity extends ActivityCallback {
    public static final int NO_FLAG = 0;
    /**
     * Set once in onCreate from the inflated layout; every method reads it through a null check
     * that ends in the uninitialized-property path.
     */
    public BirthdayFormBinding binding;
    /**
     * The three label colors stay 0 until onCreate resolves them, so the label update methods must
     * not run before onCreate.
     */
    public int colorBlack = 0;
    public int colorError = 0;
    public int colorGray = 0;
    public PersonalInfoForm viewModel;
    /**
     * Both labels are replaced in onCreate with localized strings; the empty defaults hold only
     * before that.
     */
    public String nextLabel = "";
    public String sendCodeLabel = "";
    /**
     * Filled from the intent's "from" extra, which Android returns as null when the extra is
     * absent, so this can become null rather than staying empty; onResume passes it on to the
     * screen-view log.
     */
    public String fromScreen = "";

    // Moves through the form steps: phone number, family name kana, first name kana, birth date.
    public final void onClick(final View view) {
        // Android hands in the clicked view, but the branch below is chosen from the view that
        // currently holds focus, not from the clicked view itself.
        AppUtils.checkNotNullParameter(view, "view");
        View currentFocus = getCurrentFocus();
        Integer focusedId = currentFocus == null ? null : currentFocus.getId();
        // Phone step done: the kana section is shown, slid back to its laid-out position, and
        // given focus.
        if (focusedId != null && focusedId.intValue() == R.id.et_phone_number) {
            BirthdayFormBinding loginBinding = this.binding;
            if (loginBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View constraintKana = loginBinding.constraintKana;
            AppUtils.checkNotNullExpressionValue(constraintKana, "binding.constraintKana");
            // 0 is View.VISIBLE; translationX(0) animates away any horizontal offset the section
            // has, so it slides into place rather than appearing at once.
            constraintKana.setVisibility(0);
            constraintKana.animate().translationX(0.0f).start();
            BirthdayFormBinding loginBinding2 = this.binding;
            if (loginBinding2 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            loginBinding2.etFamilyNameKana.requestFocus();
            BirthdayFormBinding loginBinding3 = this.binding;
            if (loginBinding3 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int id = loginBinding3.etFamilyNameKana.getId();
            // Makes the phone field's right-focus target the family-name field, matching the focus
            // order just set up.
            loginBinding3.etPhoneNumber.setNextFocusRightId(id);
        } else if (focusedId != null && focusedId.intValue() == R.id.et_family_name_kana) {
            BirthdayFormBinding loginBinding = this.binding;
            if (loginBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The two kana fields share one section that is already visible, so only focus moves
            // here.
            loginBinding.etFirstNameKana.requestFocus();
        } else if (focusedId != null && focusedId.intValue() == R.id.et_first_name_kana) {
            BirthdayFormBinding loginBinding = this.binding;
            if (loginBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View constraintBirthday = loginBinding.constraintBirthday;
            AppUtils.checkNotNullExpressionValue(constraintBirthday, "binding.constraintBirthday");
            constraintBirthday.setVisibility(0);
            constraintBirthday.animate().translationX(0.0f).start();
            BirthdayFormBinding loginBinding2 = this.binding;
            if (loginBinding2 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            loginBinding2.etBirthDate.requestFocus();
            BirthdayFormBinding loginBinding3 = this.binding;
            if (loginBinding3 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int id = loginBinding3.etBirthDate.getId();
            // Links the first-name field's right-focus target to the birth date field, as the
            // phone field was linked to the kana field above.
            loginBinding3.etFirstNameKana.setNextFocusRightId(id);
        } else if (focusedId != null && focusedId.intValue() == R.id.et_birth_date) {
            PersonalInfoForm personalInfoForm = this.viewModel;
            if (personalInfoForm != null) {
                // Only the birth date step submits: the status coroutine for this form runs on the
                // application's scope instead of the activity's, and the remaining arguments are
                // passed through to launch unchanged.
                AppUtils.launch(personalInfoForm.application.GetScope(), null, new AccountTransferStatusCoroutine(personalInfoForm, null), 3);
            } else {
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Read before anything else so onResume can log the source screen on every resume.
        this.fromScreen = getIntent().getStringExtra("from");
        this.colorGray = ColorResolver.resolve(R.color.text_label_gray, this);
        this.colorError = ColorResolver.resolve(R.color.text_error, this);
        this.colorBlack = ColorResolver.resolve(R.color.text_label_black, this);
        String string = getString(R.string.label_next);
        AppUtils.checkNotNullExpressionValue(string, "getString(R.string.label_next)");
        this.nextLabel = string;
        String string2 = getString(R.string.label_send_verification_code);
        AppUtils.checkNotNullExpressionValue(string2, "getString(R.string.label_send_verification_code)");
        this.sendCodeLabel = string2;
        // These two results are only null-checked and then discarded; the label methods fetch the
        // same strings again when they run.
        AppUtils.checkNotNullExpressionValue(getString(R.string.name_kana_label), "getString(R.string.name_kana_label)");
        AppUtils.checkNotNullExpressionValue(getString(R.string.birth_date_label), "getString(R.string.birth_date_label)");
        // Replaces the content view with the data-binding layout; the result must be the form
        // binding, or the cast below throws ClassCastException.
        DataBindingBase bindingHolder = DefaultsSource.setContentView(this, R.layout.activity_account_transfer);
        AppUtils.checkNotNullExpressionValue(bindingHolder, "setContentView(\n        …ccount_transfer\n        )");
        this.binding = (BirthdayFormBinding) bindingHolder;
        // Gets the view model through a provider scoped to this activity, so observers re-attach
        // to the same instance and its LiveData values across rotation.
        this.viewModel = (PersonalInfoForm) new ContextHolder(this, new SessionCleaner()).get(PersonalInfoForm.class);
        BirthdayFormBinding loginBinding = this.binding;
        if (loginBinding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Lets the binding observe LiveData expressions in the layout only while this activity is
        // active.
        loginBinding.setLifecycleOwner(this);
        BirthdayFormBinding loginBinding2 = this.binding;
        if (loginBinding2 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PersonalInfoForm personalInfoForm = this.viewModel;
        if (personalInfoForm == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Binds the view model variable and marks it dirty so the layout is rebound.
        BirthdayFormBinding constraintBinding = loginBinding2;
        constraintBinding.mViewModel = personalInfoForm;
        // The flag OR runs under the binding's monitor so it cannot interleave with other updates
        // that hold the same lock.
        synchronized (constraintBinding) {
            constraintBinding.dirtyFlags |= 0x100L;
        }
        constraintBinding.notifyPropertyChanged(18);
        constraintBinding.requestRebind();
        setupToolbar();
        setToolbarBackMode();
        BirthdayFormBinding loginBinding3 = this.binding;
        if (loginBinding3 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loginBinding3.toolbar.itemBinding.setText(getResources().getString(R.string.title_those_who_have_already_register));
        // The menu resource is assigned after the toolbar setup; the help item handled in
        // onOptionsItemSelected comes from this menu.
        this.menuResId = R.menu.menu_option_help;
        BirthdayFormBinding loginBinding4 = this.binding;
        if (loginBinding4 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null transformation method shows the phone number and birth date exactly as typed,
        // with no masking of the characters.
        loginBinding4.etPhoneNumber.setTransformationMethod(null);
        BirthdayFormBinding loginBinding5 = this.binding;
        if (loginBinding5 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loginBinding5.etBirthDate.setTransformationMethod(null);
        PersonalInfoForm personalInfoForm2 = this.viewModel;
        if (personalInfoForm2 == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each LiveDataObserver gets this activity and a distinct index that picks its handler;
        // observe(this, ...) delivers values only while the activity is started and detaches the
        // observers on destroy.
        personalInfoForm2.submitEnabled.observe(this, new LiveDataObserver(this, 0));
        PersonalInfoForm personalInfoForm3 = this.viewModel;
        if (personalInfoForm3 == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        personalInfoForm3.phoneNumberValid.observe(this, new LiveDataObserver(this, 1));
        PersonalInfoForm personalInfoForm4 = this.viewModel;
        if (personalInfoForm4 == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        personalInfoForm4.lastNameValid.observe(this, new LiveDataObserver(this, 2));
        PersonalInfoForm personalInfoForm5 = this.viewModel;
        if (personalInfoForm5 == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        personalInfoForm5.firstNameValid.observe(this, new LiveDataObserver(this, 3));
        PersonalInfoForm personalInfoForm6 = this.viewModel;
        if (personalInfoForm6 == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        personalInfoForm6.birthDateValid.observe(this, new LiveDataObserver(this, 4));
        PersonalInfoForm personalInfoForm7 = this.viewModel;
        if (personalInfoForm7 == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        personalInfoForm7.lastNameError.observe(this, new LiveDataObserver(this, 5));
        PersonalInfoForm personalInfoForm8 = this.viewModel;
        if (personalInfoForm8 == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        personalInfoForm8.phoneNumberFieldId.observe(this, new LiveDataObserver(this, 6));
        // The view model is typed as AuthViewModel here because these two LiveData live on that
        // type, which PersonalInfoForm extends.
        AuthViewModel authViewModel = this.viewModel;
        if (authViewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        authViewModel.loadingCounter.observe(this, new LiveDataObserver(this, 7));
        AuthViewModel authViewModel2 = this.viewModel;
        if (authViewModel2 == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Statuses posted by the coroutine started in onClick reach this observer, which can close
        // the screen through onStatusChanged.
        LiveDataObserver statusObserver = new LiveDataObserver(this, 8);
        authViewModel2.statusEvent.observe(this, statusObserver);
        PersonalInfoForm personalInfoForm9 = this.viewModel;
        if (personalInfoForm9 == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Hands the same view model to the base activity's shared observation before storing it in
        // the inherited authViewModel field.
        observeViewModel(personalInfoForm9);
        PersonalInfoForm personalInfoForm10 = this.viewModel;
        if (personalInfoForm10 == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.authViewModel = personalInfoForm10;
        // One handler instance serves all four fields, so an editor action on any of them goes
        // through the same code.
        EditorActionHandler actionSheet = new EditorActionHandler(this, 0);
        BirthdayFormBinding loginBinding6 = this.binding;
        if (loginBinding6 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loginBinding6.etPhoneNumber.setOnEditorActionListener(actionSheet);
        BirthdayFormBinding loginBinding7 = this.binding;
        if (loginBinding7 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loginBinding7.etFamilyNameKana.setOnEditorActionListener(actionSheet);
        BirthdayFormBinding loginBinding8 = this.binding;
        if (loginBinding8 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loginBinding8.etFirstNameKana.setOnEditorActionListener(actionSheet);
        BirthdayFormBinding loginBinding9 = this.binding;
        if (loginBinding9 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loginBinding9.etBirthDate.setOnEditorActionListener(actionSheet);
        BirthdayFormBinding loginBinding10 = this.binding;
        if (loginBinding10 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ActionButton phoneChangeLink = loginBinding10.phoneChangeLink;
        AppUtils.checkNotNullExpressionValue(phoneChangeLink, "binding.phoneChangeLink");
        // The phone-change link gets its own click action, separate from the field-stepping logic
        // in onClick.
        AppUtils.setClickListener(phoneChangeLink, new ViewActionLambda(this, 0));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        AppUtils.checkNotNullParameter(menuItem, "item");
        // Only the help item is handled here: it opens the account-transfer guide URL built from a
        // string resource.
        if (menuItem.getItemId() == R.id.action_show_help) {
            openUrl(getVpassUrl(R.string.vpass_account_transfer_guide));
        }
        // The base class is called even after help is handled, so its result is what gets returned
        // in every case.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resume tracking and the screen-view log run on every resume, not just the first, each
        // tagged with the screen name and source screen.
        AppUtils.trackResume(this);
        TimeZone timeZone = DisplayUtils.timeZone;
        DisplayUtils.logScreenView("account_transfer", null, this.fromScreen);
    }

    @Override
    public final void syncSessionState() {
        // Passes this form's view model to the static refresh, because a PersonalInfoForm is also
        // an AuthViewModel.
        PersonalInfoForm personalInfoForm = this.viewModel;
        if (personalInfoForm != null) {
            AuthViewModel.refreshVpassStatus(personalInfoForm);
        } else {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public final void updateBirthDateLabel() {
        boolean z;
        View currentFocus = getCurrentFocus();
        // When nothing has focus the id is null, so the comparison fails and the label shows its
        // idle text.
        if (AppUtils.areEqual(currentFocus == null ? null : Integer.valueOf(currentFocus.getId()), R.id.et_birth_date)) {
            z = true;
        } else {
            z = false;
        }
        BirthdayFormBinding loginBinding = this.binding;
        if (loginBinding != null) {
            String str = z ? getString(R.string.birth_date_prompt) : getString(R.string.birth_date_label);
            loginBinding.tvBirthDateLabel.setText(str);
            PersonalInfoForm personalInfoForm = this.viewModel;
            if (personalInfoForm != null) {
                // A null value counts as not valid, so the label takes the error color until the
                // birth date validity is TRUE.
                boolean areEqual = AppUtils.areEqual(personalInfoForm.birthDateValid.getValue(), Boolean.TRUE);
                BirthdayFormBinding loginBinding2 = this.binding;
                if (loginBinding2 != null) {
                    // Valid and focused gives black, valid and unfocused gives gray, and any value
                    // other than TRUE gives the error color whether focused or not.
                    int color = areEqual ? z ? this.colorBlack : this.colorGray : this.colorError;
                    loginBinding2.tvBirthDateLabel.setTextColor(color);
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Handles both kana fields together, since they share a single label.
     */
    public final void updateNameKanaLabel() {
        boolean z;
        View currentFocus = getCurrentFocus();
        boolean z2 = false;
        // The prompt text is shown when either the family-name or the first-name field has focus.
        if (!AppUtils.areEqual(currentFocus == null ? null : Integer.valueOf(currentFocus.getId()), R.id.et_family_name_kana)) {
            View currentFocus2 = getCurrentFocus();
            if (AppUtils.areEqual(currentFocus2 == null ? null : Integer.valueOf(currentFocus2.getId()), R.id.et_first_name_kana)) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = true;
        }
        BirthdayFormBinding loginBinding = this.binding;
        if (loginBinding != null) {
            String str = z ? getString(R.string.name_kana_prompt) : getString(R.string.name_kana_label);
            loginBinding.tvNameKanaLabel.setText(str);
            PersonalInfoForm personalInfoForm = this.viewModel;
            if (personalInfoForm != null) {
                Boolean bool = Boolean.TRUE;
                // The label counts as valid only when both name values are TRUE; if the family
                // name is not TRUE, the first name is never read and z2 stays false.
                if (AppUtils.areEqual(personalInfoForm.lastNameValid.getValue(), bool)) {
                    PersonalInfoForm personalInfoForm2 = this.viewModel;
                    if (personalInfoForm2 != null) {
                        if (AppUtils.areEqual(personalInfoForm2.firstNameValid.getValue(), bool)) {
                            z2 = true;
                        }
                    } else {
                        AppUtils.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                BirthdayFormBinding loginBinding2 = this.binding;
                if (loginBinding2 != null) {
                    // Example: family name TRUE, first name null, and the first-name field focused
                    // gives z2 false, so the label turns the error color even while the user is
                    // typing.
                    int color = z2 ? z ? this.colorBlack : this.colorGray : this.colorError;
                    loginBinding2.tvNameKanaLabel.setTextColor(color);
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void updatePhoneNumberLabel() {
        boolean z;
        View currentFocus = getCurrentFocus();
        // Same focus test as the birth date label, here for the phone field.
        if (AppUtils.areEqual(currentFocus == null ? null : Integer.valueOf(currentFocus.getId()), R.id.et_phone_number)) {
            z = true;
        } else {
            z = false;
        }
        BirthdayFormBinding loginBinding = this.binding;
        if (loginBinding != null) {
            String str = z ? getString(R.string.registered_phone_number_prompt) : getString(R.string.registered_phone_number_label);
            loginBinding.tvPhoneNumberLabel.setText(str);
            PersonalInfoForm personalInfoForm = this.viewModel;
            if (personalInfoForm != null) {
                boolean areEqual = AppUtils.areEqual(personalInfoForm.phoneNumberValid.getValue(), Boolean.TRUE);
                BirthdayFormBinding loginBinding2 = this.binding;
                if (loginBinding2 != null) {
                    // The phone label follows the same three colors: black when valid and focused,
                    // gray when valid and unfocused, and the error color otherwise.
                    int color = areEqual ? z ? this.colorBlack : this.colorGray : this.colorError;
                    loginBinding2.tvPhoneNumberLabel.setTextColor(color);
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * statusEvent turns TRUE once the user confirmed the view model's result dialog: the transfer
     * form is finished and closes.
     */
    public final void onStatusChanged(Object value) {
        // Boolean.TRUE.equals also rejects null and non-Boolean values, so only an exact TRUE
        // finishes the activity.
        if (Boolean.TRUE.equals(value)) {
            finish();
        }
    }
}
