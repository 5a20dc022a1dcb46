/*
 * Drives a step-by-step registration form. onCreate reads the caller and the country list from the
 * intent, inflates the data-bound layout, attaches the CustomerNameForm view model and subscribes
 * observers to its LiveData fields. It also routes the keyboard action of five fields to one
 * listener. onClickNext moves through the form by the current focus, revealing the kana,
 * birth-date and country sections in turn, and with focus anywhere else launches the view model's
 * job. The update*Label methods set label text and color from focus and validity, and countryScope
 * carries country-selection work until onDestroy cancels it.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.camera.core.impl.MultiCallback;

import com.tortazo.vpoint.R;

import java.util.ArrayList;
import java.util.TimeZone;
import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Registration screen where the user enters the name, the birth date and the country.
 */
public final class RegistrationActivity extends ActivityCallback {
    public static final int DEFAULT_INDEX;

    public ScreenBinding2 binding;

    public CustomerNameForm viewModel;

    /**
     * Replaced in onCreate by the "from" extra, so it is null when that extra is missing; onResume
     * passes it to the screen-view log.
     */
    public String fromScreen = "";

    /**
     * Never null after onCreate, because a missing extra falls back to an empty list;
     * showCountryDialog hands it to the dialog.
     */
    public ArrayList countryList = new ArrayList();

    /**
     * Null means no country is chosen yet, and then the dialog gets no preselected index.
     */
    public Integer selectedCountryIndex;

    /**
     * All three stay 0 until onCreate resolves them. The label methods use black when a section is
     * valid and focused, gray when it is valid but unfocused, and the error color when it is
     * invalid.
     */
    public int grayColor = 0;
    public int errorColor = 0;
    public int blackColor = 0;

    public String nextLabel = "";
    public String doneLabel = "";

    /**
     * A plain Job on the default dispatcher, so the single cancel in onDestroy stops every
     * coroutine launched here, such as the one from showCountryDialog.
     */
    private final CoroutineScope countryScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(
            JobKt.Job(null)));

    static {
        DEFAULT_INDEX = 0;
    }

    // region Life Cycle
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // read the calling screen and the country list from the intent
        fromScreen = getIntent().getStringExtra("from");
        // getParcelableArrayListExtra returns null when the extra is absent, hence the empty-list
        // fallback.
        ArrayList list = getIntent().getParcelableArrayListExtra("countryList");
        countryList = list != null ? list : new ArrayList();
        grayColor = ColorResolver.resolve(R.color.text_label_gray, this);
        errorColor = ColorResolver.resolve(R.color.text_error, this);
        blackColor = ColorResolver.resolve(R.color.text_label_black, this);
        bindNameLabel();
        // inflate layout and setup data binding
        DataBindingBase dataBinding = DefaultsSource.inflateBinding(this, R.layout.activity_registration);
        AppUtils.checkNotNullExpressionValue(dataBinding, "setContentView(this, R.l\u2026ut.activity_registration)");
        binding = (ScreenBinding2) dataBinding;
        viewModel = new ContextHolder(this, new SessionCleaner()).get(CustomerNameForm.class);
        ScreenBinding2 binding2 = binding;
        if (binding2 == null) throw null;
        // Setting mViewModel directly bypasses a setter, so the next lines do that work by hand.
        // They mark the dirty flag under the binding's lock, notify the property change and
        // request a rebind.
        ActivityRegistrationBinding bindingImpl = (ActivityRegistrationBinding) binding2;
        bindingImpl.mViewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x100L;
        }
        bindingImpl.notifyPropertyChanged(18);
        bindingImpl.requestRebind();
        DataBindingBase dataBinding2 = binding;
        if (dataBinding2 == null) throw null;
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        dataBinding2.setLifecycleOwner(this);
        binding.titleView.setTransformationMethod(null);
        //setup viewModel
        observeViewModel(viewModel);
        CustomerNameForm forms = viewModel;
        if (forms == null) throw null;
        authViewModel = forms;
        bindSeiFocused();
        bindSei();
        bindMeiKanjiVisible();
        bindKanaSei();
        bindKanaMei();
        bindbirthDateValid();
        bindMeiFocused();
        bindDetecting();
        bindSeiKanjiError();
        bindMai();
        ScreenBinding2 binding3 = binding;
        if (binding3 == null) throw null;
        // Initial focus goes to helpView, the first of the five fields that share the
        // editor-action listener below.
        binding3.helpView.requestFocus();

        // One listener instance serves the keyboard action of all five text fields.
        EditorActionHandler listener = new EditorActionHandler(this, 8);
        ScreenBinding2 binding4 = binding;
        if (binding4 == null) throw null;
        binding4.helpView.setOnEditorActionListener(listener);
        ScreenBinding2 binding5 = binding;
        if (binding5 == null) throw null;
        binding5.statusView.setOnEditorActionListener(listener);
        ScreenBinding2 binding6 = binding;
        if (binding6 == null) throw null;
        binding6.subtitleView.setOnEditorActionListener(listener);
        ScreenBinding2 binding7 = binding;
        if (binding7 == null) throw null;
        binding7.footerView.setOnEditorActionListener(listener);
        ScreenBinding2 binding8 = binding;
        if (binding8 == null) throw null;
        binding8.titleView.setOnEditorActionListener(listener);
        //to show the help action on the action bar
        menuResId = R.menu.menu_option_help;
        setupToolbar();
        ((ToolbarView) findViewById(R.id.toolbar)).setNavigationClickListener(null);
        //disable long-press text selection on the country field
        ScreenBinding2 binding9 = binding;
        if (binding9 == null) throw null;
        ChargeSectionLayout etCountray = binding9.contentView;
        AppUtils.checkNotNullExpressionValue(etCountray, "binding.etCountry");
        etCountray.setLongClickable(false);
        etCountray.setCustomSelectionActionModeCallback(new ActionModeCallback(0));
        //listen for the result of the select country dialog
        getSupportFragmentManager().setFragmentResultListener("select_country_result", this, new MultiCallback(this, 24));
    }

    @Override
    public final void onResume() {
        super.onResume();
        TimeZone zone = DisplayUtils.timeZone;
        // Logged on every resume, not only on first creation, and tagged with the calling screen.
        DisplayUtils.logScreenView("account_registration", null, fromScreen);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no country work outlives the activity.
        CoroutineScopeKt.cancel(countryScope, null);
        super.onDestroy();
    }

    // region Code Behind

    /**
     * If the current focus is family name kanji (Sei)
     * - Move the focus to the next view `statusView` (focus next -> First name kanji(Mei))
     * else if the current focus is first name kanji (Mei).
     * - Slide in the `registrationConstraintKana` and move the focus to subtitle view (focus next -> Sei kana)
     * else if the current focus is family name kana (Sei kana).
     * - Move the focus to the footer view (focus next -> First name kana(Mei kana)
     * else if the current focus is first name kana (Mei kana)
     * - Slide in the `registration_linear_birthday`
     * - Move focus to title view (focus next -> Birth date
     * else if the current focus is Birth date
     * - Slide in the `llCountry`
     * - clear focus from title view and show country dialog
     * else
     * - launch the view model's job in its scope
     */
    public final void onClickNext(View view) {
        AppUtils.checkNotNullParameter(view, "view");

        View currentFocus = getCurrentFocus();
        // Null when nothing has focus, which falls through every branch to the final else.
        Integer currentViewId = currentFocus == null ? null : currentFocus.getId();

        if (currentViewId != null && currentViewId == R.id.et_family_name_kanji) {
            ScreenBinding2 binding2 = binding;
            if (binding2 == null) throw null;
            binding2.statusView.requestFocus();

        } else if (currentViewId != null && currentViewId == R.id.et_first_name_kanji) {
            ScreenBinding2 binding1 = binding;
            if (binding1 == null) throw null;
            HeaderView kanaLayout = binding1.progressIndicator;
            AppUtils.checkNotNullExpressionValue(kanaLayout, "binding.registrationConstraintKana");
            slideInView(kanaLayout);

            ScreenBinding2 binding2 = binding;
            if (binding2 == null) throw null;
            binding2.subtitleView.requestFocus();

            ScreenBinding2 binding3 = binding;
            if (binding3 == null) throw null;
            int id = binding3.subtitleView.getId();
            // Points right-arrow navigation from statusView into the kana section that has just
            // been revealed.
            binding3.statusView.setNextFocusRightId(id);

        } else if (currentViewId != null && currentViewId == R.id.et_family_name_kana) {
            ScreenBinding2 binding2 = binding;
            if (binding2 == null) throw null;
            binding2.footerView.requestFocus();

        } else if (currentViewId != null && currentViewId == R.id.et_first_name_kana) {
            ScreenBinding2 binding3 = binding;
            if (binding3 == null) throw null;
            LinearLayout layBirth = binding3.secondaryContainer;
            AppUtils.checkNotNullExpressionValue(layBirth, "binding.registrationLinearBirthday");
            slideInView(layBirth);

            ScreenBinding2 binding4 = binding;
            if (binding4 == null) throw null;
            binding4.titleView.requestFocus();

            ScreenBinding2 binding5 = binding;
            if (binding5 == null) throw null;
            int id = binding5.titleView.getId();
            // Links footerView to the birth-date field in the same way, for right-arrow
            // navigation.
            binding5.footerView.setNextFocusRightId(id);

        } else if (currentViewId != null && currentViewId == R.id.et_birth_date) {
            ScreenBinding2 binding6 = binding;
            if (binding6 == null) throw null;
            LinearLayout layCountry = binding6.primaryContainer;
            AppUtils.checkNotNullExpressionValue(layCountry, "binding.llCountry");
            slideInView(layCountry);

            ScreenBinding2 binding7 = binding;
            if (binding7 == null) throw null;
            // Focus leaves the birth-date field before the country dialog opens.
            binding7.titleView.clearFocus();

            showCountryDialog();

        } else {
            // Any other focus, including none, launches the job on the application's scope rather
            // than countryScope, so onDestroy does not cancel it.
            AppUtils.launch(viewModel.application.getScope(), null, new PrepaidIssueLambda(viewModel, null), 3);
        }
    }

    /**
     * Opens the registration guide when the help action is selected.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        AppUtils.checkNotNullParameter(item, "item");
        // Only the help item opens the guide URL; every item is still passed on to super.
        if (item.getItemId() == R.id.action_show_help) {
            String registrationUrl = getVpassUrl(R.string.vpass_vpoint_user_registration_guide);
            openUrl(registrationUrl);
        }
        return super.onOptionsItemSelected(item);
    }

    // region Helper functions
    private void bindNameLabel() {
        String stringzero = getString(R.string.name_kana_label);
        AppUtils.checkNotNullExpressionValue(stringzero, "getString(R.string.name_kana_label)");
        String stringVal = getString(R.string.name_kanji_label);
        AppUtils.checkNotNullExpressionValue(stringVal, "getString(R.string.name_kanji_label)");

        // The next and done captions are kept in fields; the two name labels above are only
        // fetched and checked.
        String labelNext = getString(R.string.label_next);
        AppUtils.checkNotNullExpressionValue(labelNext, "getString(R.string.label_next)");
        nextLabel = labelNext;
        String labelDone = getString(R.string.label_done);
        AppUtils.checkNotNullExpressionValue(labelDone, "getString(R.string.label_done)");
        doneLabel = labelDone;
    }

    private void bindSeiFocused() {
        viewModel.seiKanjiFocused.observe(this, new ViewUpdateAction(this, 0));
    }

    private void bindMeiFocused() {
        viewModel.meiKanjiFocused.observe(this, new ViewUpdateAction(this, 6));
    }

    private void bindSeiKanjiError(){
        // Observes registrationDone with action index 8.
        viewModel.registrationDone.observe(this, new ViewUpdateAction(this, 8));
    }

    private void bindMai() {
        // Observes nextEnabled with action index 9.
        viewModel.nextEnabled.observe(this, new ViewUpdateAction(this, 9));
    }

    /**
     * bind view depended on birth date edittext error (is valid)
     */
    private void bindbirthDateValid(){
        viewModel.birthDateValid.observe(this, new ViewUpdateAction(this, 5));
    }
    /**
     * bind view depended on first kana name edittext error (is valid)
     */
    private void bindKanaMei() {
        viewModel.meiKanaValid.observe(this, new ViewUpdateAction(this, 4));
    }
    /**
     * bind view depended on family kana name edittext error (is valid)
     */
    private void bindKanaSei() {
        viewModel.seiKanaValid.observe(this, new ViewUpdateAction(this, 3));
    }
    /**
     * bind view depended on first kanji name edittext error (is valid)
     */
    private void bindMeiKanjiVisible() {
        viewModel.meiKanjiValid.observe(this, new ViewUpdateAction(this, 2));
    }
    /**
     * bind view depended on family kanji name edittext error (is valid)
     */
    private void bindSei(){
        viewModel.seiKanjiValid.observe(this, new ViewUpdateAction(this, 1));

    }

    private void bindDetecting(){
        // viewModel is used here through its AuthViewModel type to reach loadingCounter.
        AuthViewModel authModel = this.viewModel;
        if (authModel == null) throw null;
        authModel.loadingCounter.observe(this, new ViewUpdateAction(this, 7));
    }

    /**
     * Shows the view and slides it horizontally into its place.
     */
    public final void slideInView(View view) {
        view.setVisibility(View.VISIBLE);
        // Animates translationX back to 0, so the view must start offset to move. For example, a
        // view at 300 slides 300 pixels to its laid-out place, and a view already at 0 does not
        // move. Visibility is set first so the slide can be seen.
        view.animate().translationX(0f).start();
    }

    public final void showCountryDialog() {
        //if dialog is being shown, ignore it
        if (getSupportFragmentManager().findFragmentByTag(CountryDialogFragment.class.getSimpleName()) != null) return;
        // Country-selection work starts on countryScope before the dialog is shown.
        AppUtils.launch(countryScope, null, new CountrySelectionCoroutine(this, null), 3);
        // show list country dialog
        int currentIndex = CountryDialogFragment.onItemSelected;
        ArrayList dialogList = countryList;
        Number currentCountryIndex = selectedCountryIndex;
        AppUtils.checkNotNullParameter(dialogList, "countryList");
        CountryDialogFragment dialogFragment = new CountryDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("countryList", dialogList);
        // The preselected index is added only once a country has been chosen.
        if (currentCountryIndex != null) {
            args.putInt("select_list_index", currentCountryIndex.intValue());
        }
        dialogFragment.setArguments(args);
        FragmentManager fm = getSupportFragmentManager();
        AppUtils.checkNotNullExpressionValue(fm, "supportFragmentManager");
        dialogFragment.show(fm, CountryDialogFragment.class.getSimpleName());
    }

    /**
     * Updates the birth date label text and color.
     */
    public final void updateBirthDateLabel() {
        View currentFocus = getCurrentFocus();
        boolean isFocused = currentFocus != null && currentFocus.getId() == R.id.et_birth_date;
        ScreenBinding2 binding2 = binding;
        if (binding2 == null) throw null;
        String str = isFocused ? getString(R.string.birth_date_prompt) : getString(R.string.birth_date_label);
        binding2.birthDateLabel().setText(str);

        CustomerNameForm viewModel = this.viewModel;
        if (viewModel == null) throw null;
        // Compared with TRUE, so a null or false value counts as invalid.
        boolean isValid = AppUtils.areEqual(viewModel.birthDateValid.getValue(), Boolean.TRUE);

        ScreenBinding2 binding3 = binding;
        if (binding3 == null) throw null;
        // Example: valid and focused gives blackColor, valid and unfocused gives grayColor, and
        // invalid gives errorColor whatever the focus.
        int color = isValid ? isFocused ? blackColor : grayColor : errorColor;
        binding3.birthDateLabel().setTextColor(color);
    }

    public final void updateKanjiNameLabel() {
        View currentFocus = getCurrentFocus();
        boolean isFocused = false;
        // Focus on either kanji field counts as focused for the shared label.
        if (currentFocus != null && currentFocus.getId() == R.id.et_family_name_kanji) isFocused = true;
        if (!isFocused) {
            View currentFocus1 = getCurrentFocus();
            if (currentFocus1 != null && currentFocus1.getId() == R.id.et_first_name_kanji) isFocused = true;
        }
        ScreenBinding2 binding2 = binding;
        if (binding2 == null) throw null;
        String str = isFocused ? getString(R.string.name_kanji_prompt) : getString(R.string.name_kanji_label);
        binding2.thirdItem().setText(str);

        CustomerNameForm viewModel = this.viewModel;
        if (viewModel == null) throw null;
        Object value = viewModel.seiKanjiValid.getValue();
        Boolean TRUE = Boolean.TRUE;
        boolean areEqual = AppUtils.areEqual(value, TRUE);

        CustomerNameForm viewModel2 = this.viewModel;
        if (viewModel2 == null) throw null;
        Object value2 = viewModel2.meiKanjiValid.getValue();
        // Both fields must be TRUE. For example, sei TRUE and mei still null gives the error
        // color.
        boolean isValid = areEqual & AppUtils.areEqual(value2, TRUE);

        ScreenBinding2 binding3 = binding;
        if (binding3 == null) throw null;
        int colorinside = isValid ? isFocused ? blackColor : grayColor : errorColor;
        binding3.thirdItem().setTextColor(colorinside);
    }

    /**
     * Updates the kana name label text and color.
     */
    public final void updateKanaNameLabel() {
        View currentFocus1 = getCurrentFocus();
        boolean isFocused = currentFocus1 != null && currentFocus1.getId() == R.id.et_family_name_kana;
        if (!isFocused) {
            View currentFocus2 = getCurrentFocus();
            if (currentFocus2 != null && currentFocus2.getId() == R.id.et_first_name_kana) {
                isFocused = true;
            }
        }

        ScreenBinding2 binding4 = binding;
        if (binding4 == null) throw null;
        String str3 = isFocused ? getString(R.string.name_kana_prompt) : getString(R.string.name_kana_label);
        binding4.secondItem().setText(str3);

        CustomerNameForm viewModel1 = viewModel;
        int colorIndex = 0;
        // With viewModel set, the label color is applied and the method returns early. Otherwise
        // it falls through to throwUninitialized.
        if (viewModel1 != null) {
            Object value1 = viewModel1.seiKanaValid.getValue();
            boolean isVisible1 = AppUtils.areEqual(value1, Boolean.TRUE);
            CustomerNameForm viewModel2 = viewModel;
            if (viewModel2 != null) {
                Object value2 = viewModel2.meiKanaValid.getValue();
                boolean isVisible2 = isVisible1 & AppUtils.areEqual(value2, Boolean.TRUE);
                ScreenBinding2 binding3 = binding;
                // Same rule as the kanji label: both kana values must be TRUE, and the focus then
                // picks black or gray.
                colorIndex = isVisible2 ? isFocused ? blackColor : grayColor : errorColor;
                binding3.secondItem().setTextColor(colorIndex);
                return;
            }
        }
        AppUtils.throwUninitialized("viewModel");
    }

    @Override
    public final void finishIfIdle() {
    }

    @Override
    public final void syncSessionState() {
        CustomerNameForm viewModel = this.viewModel;
        if (viewModel != null) {
            // Refreshes the account status through the view model; an unset viewModel throws
            // instead.
            AuthViewModel.refreshVpassStatus(viewModel);
        } else {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
    }

}
