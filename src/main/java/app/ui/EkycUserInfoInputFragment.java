/*
 * Runs the identity-check form where the user enters a name in kanji and kana, a postal code, a
 * prefecture and an address, and validates them before submission. The fragment shares an
 * activity-scoped PrepaidCardViewModel and uses it as the data-binding presenter, so typed values
 * and their validity flags live in the view model's LiveValue fields. onViewCreated wires editor
 * actions, click handlers and LiveValue observers that refresh the labels. Focus then moves
 * through the fields one by one via moveFocusToNextField until the address field runs
 * validateNameInputs. That method writes validity flags and the values to send back into the view
 * model and, when everything passes, sets submitReady. onResume either rebuilds the form from
 * scratch when the view model asks for a reset, prefilling names from the stored user attribute,
 * or restores focus to the right field. Back handling is registered per API level in onCreateView
 * and removed in onDestroyView.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.camera.core.impl.MultiCallback;

import com.ibm.icu.text.Transliterator;
import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidUserAttributeResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ZipCodeResponse;

import java.util.List;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentManager;

/**
 * Almost every method reads binding and viewModel through a null check, so they may only run
 * between onCreateView and the end of the view's life; the binding is kept across view recreations
 * and rebuilt only when it is null or the view model asks for a reset.
 */
public final class EkycUserInfoInputFragment extends BaseFragment {

    public static final int INITIAL_STATE = 0;

    /**
     * Inflated in onCreateView and reused on later onCreateView calls unless viewModel.needsReset
     * is set; each use goes through Checks.checkNotNull, so a method reached while it is null
     * fails at once.
     */
    public MyNumberBinding binding;
    /**
     * Obtained from the host activity's ViewModelProvider, so it outlives this fragment's views
     * and is shared with the activity; each access re-checks initialization and raises an
     * uninitialized-property exception when it is still unset.
     */
    public PrepaidCardViewModel viewModel;
    /**
     * Both button captions are loaded in onViewCreated; onResume throws when textLabelNext is
     * still null while applying it to the confirm button during a reset.
     */
    public String textLabelDone;
    public String textLabelNext;
    /**
     * namesPrefilled, kanaPrefilled, kanaPrefilledFlag and kanjiPrefilled are set true together in
     * onResume's reset branch, only when the view model holds a user attribute response.
     */
    public boolean namesPrefilled;
    /**
     * Set by validateNameInputs after a fully valid form; the next non-reset onResume then clears
     * focus from the address-related fields instead of moving focus forward, and resets the flag.
     */
    public boolean addressFocusPending;
    public boolean kanaPrefilled;
    public boolean kanaPrefilledFlag;
    public boolean kanjiPrefilled;

    /**
     * At most one of the two back callbacks is non-null: the API 33+ dispatcher callback or the
     * older OnBackPressedDispatcher one, chosen in onCreateView and both cleared in onDestroyView.
     */
    private BackCallbackDispatcher backInvokedCallback;
    private ResultWrapper backPressedCallback;
    /**
     * Kept in a field so that a second onViewCreated on a reused binding removes the previous
     * watcher from numberField before adding the new one; without that, each recreation would
     * stack another watcher on the same view.
     */
    private TextChangeListener3 addressTextWatcher;

    /**
     * Resolved in onViewCreated from color resources; if the context was null at that moment they
     * stay 0, and getLabelColor would hand that 0 to the label views.
     */
    public int colorError;
    public int colorLabelGray;
    public int textColorDefault;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is a required argument; a null one fails here before any view model or view
        // work starts.
        Checks.checkNotNullParameter(inflater, "inflater");
        FragmentActivity activity = getActivity();
        Unit result;
        // The activity check yields Unit when a view model could be obtained and null otherwise,
        // and the null case is turned into an "Invalid Activity" exception below.
        if (activity == null) {
            result = null;
        } else {
            // Scoping to the activity instead of the fragment is what lets state such as
            // needsReset, submitReady and the typed values survive this fragment's view being
            // destroyed and created again.
            viewModel = new ViewModelProvider(activity, new AppSetup()).get(PrepaidCardViewModel.class);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            // sneakyThrow lets a checked Exception be thrown from a method that declares none; the
            // "throw" keyword in front only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(new Exception("Invalid Activity"));
        }
        // An existing binding keeps the old view tree and its typed text; only when the view model
        // requests a reset is the layout inflated again, giving fresh empty views.
        if (this.binding != null) {
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                // The helper already throws; this "throw null" is never reached and only tells the
                // compiler the branch ends here.
                throw null;
            }
            if (viewModel.needsReset) {
                ViewTargetResolver mapper = ViewBindings.mapper;
                this.binding = (MyNumberBinding) ViewBindings.bind(
                        inflater.inflate(R.layout.fragment_ekyc_user_info_input, container, false),
                        R.layout.fragment_ekyc_user_info_input);
            }
        } else {
            ViewTargetResolver mapper = ViewBindings.mapper;
            this.binding = (MyNumberBinding) ViewBindings.bind(
                    inflater.inflate(R.layout.fragment_ekyc_user_info_input, container, false),
                    R.layout.fragment_ekyc_user_info_input);
        }
        // From here on binding is non-null in both branches; the checkNotNull records that before
        // the presenter is attached.
        MyNumberBinding myNumberBinding = this.binding;
        Checks.checkNotNull(myNumberBinding);
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The binding is cast to its implementation class so the presenter field can be set
        // directly; the dirty bit is updated under the binding's own lock, and executeBindings
        // then runs the layout expressions against the view model right away instead of on a later
        // frame.
        AddressFormBindingImpl bindingImpl = (AddressFormBindingImpl) myNumberBinding;
        bindingImpl.mPresenter = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x40L;
        }
        bindingImpl.notifyPropertyChanged(18);
        bindingImpl.executeBindings();
        MyNumberBinding binding = this.binding;
        Checks.checkNotNull(binding);
        // Using the view's lifecycle owner makes LiveData expressions in the layout stop updating
        // once this view is destroyed, even though the fragment itself may live on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // On API 33 and later the platform back dispatcher is used with priority 0; older releases
        // use the AndroidX OnBackPressedDispatcher. Each registration is undone in onDestroyView,
        // so a recreated view does not end up with two callbacks.
        if (Build.VERSION.SDK_INT >= 33) {
            this.backInvokedCallback = new BackCallbackDispatcher(this, 1);
            this.requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, this.backInvokedCallback);
        } else {
            this.backPressedCallback = new ResultWrapper(this, 2);
            this.requireActivity().getOnBackPressedDispatcher().addCallback(this.backPressedCallback);
        }
        MyNumberBinding binding2 = this.binding;
        Checks.checkNotNull(binding2);
        // The root of the binding is returned whether it was newly inflated or reused from an
        // earlier view.
        return binding2.root;
    }

    @Override
    public void onDestroyView() {
        // The activity can already be gone here, so the platform callback is unregistered only
        // when both the callback and the activity exist.
        FragmentActivity activity = getActivity();
        if (Build.VERSION.SDK_INT >= 33) {
            if (backInvokedCallback != null && activity != null) {
                activity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backInvokedCallback);
            }
        } else if (backPressedCallback != null) {
            backPressedCallback.remove();
        }
        // Clearing both references makes a second onDestroyView a no-op and forces onCreateView to
        // register new callbacks for the next view.
        backInvokedCallback = null;
        backPressedCallback = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        EkycActivity ekycActivity = null;
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // submitReady is set true at the end of a successful validateNameInputs. On return the
        // focused-view id is pointed at numberField, the field whose null check is labelled
        // etAddress, and the flag is consumed so this runs once per submission.
        if (Checks.areEqual(viewModel.submitReady.getValue(), Boolean.TRUE)) {
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            MyNumberBinding myNumberBinding = this.binding;
            Checks.checkNotNull(myNumberBinding);
            View field = myNumberBinding.numberField;
            Checks.checkNotNullExpressionValue(field, "binding.etAddress");
            // focusedViewId is observed in onViewCreated and also read by moveFocusToNextField's
            // fallback branch, where a value of R.id.et_address makes it validate instead of
            // moving focus.
            viewModel.focusedViewId.setValue(field.getId());
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.submitReady.setValue(Boolean.FALSE);
        }

        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Reset branch: the resetting flag is raised while view model state is cleared and the
        // three sections (contentLayout, errorLayout, footerView) are hidden again, and lowered
        // once the form has been rebuilt.
        if (viewModel.needsReset) {
            viewModel.resetting = true;
            viewModel.resetState();
            MyNumberBinding binding = this.binding;
            Checks.checkNotNull(binding);
            binding.contentLayout.setVisibility(View.GONE);
            MyNumberBinding myNumberBinding2 = this.binding;
            Checks.checkNotNull(myNumberBinding2);
            myNumberBinding2.errorLayout.setVisibility(View.GONE);
            MyNumberBinding myNumberBinding3 = this.binding;
            Checks.checkNotNull(myNumberBinding3);
            myNumberBinding3.footerView.setVisibility(View.GONE);
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // An empty lastPostalCode can never equal a typed postal code, so moveFocusToNextField
            // will not jump from the postal code field to the prefecture until a new value is
            // stored there.
            viewModel.lastPostalCode = "";
            MyNumberBinding myNumberBinding4 = this.binding;
            Checks.checkNotNull(myNumberBinding4);
            myNumberBinding4.backAction.setError(null);
            MyNumberBinding myNumberBinding5 = this.binding;
            Checks.checkNotNull(myNumberBinding5);
            myNumberBinding5.closeAction.setError(null);
            MyNumberBinding myNumberBinding6 = this.binding;
            Checks.checkNotNull(myNumberBinding6);
            // Errors on every input are cleared and labels get their neutral colors; nameText gets
            // the gray that getLabelColor uses for valid and unfocused, the other labels the
            // default text color.
            myNumberBinding6.nameText.setTextColor(this.colorLabelGray);
            MyNumberBinding myNumberBinding7 = this.binding;
            Checks.checkNotNull(myNumberBinding7);
            myNumberBinding7.rightAction.setError(null);
            MyNumberBinding myNumberBinding8 = this.binding;
            Checks.checkNotNull(myNumberBinding8);
            myNumberBinding8.nextAction.setError(null);
            MyNumberBinding myNumberBinding9 = this.binding;
            Checks.checkNotNull(myNumberBinding9);
            myNumberBinding9.hintText.setTextColor(this.textColorDefault);
            MyNumberBinding myNumberBinding10 = this.binding;
            Checks.checkNotNull(myNumberBinding10);
            myNumberBinding10.middleAction.setError(null);
            MyNumberBinding myNumberBinding11 = this.binding;
            Checks.checkNotNull(myNumberBinding11);
            myNumberBinding11.amountText.setTextColor(this.textColorDefault);
            MyNumberBinding myNumberBinding12 = this.binding;
            Checks.checkNotNull(myNumberBinding12);
            myNumberBinding12.leftAction.setError(null);
            MyNumberBinding myNumberBinding13 = this.binding;
            Checks.checkNotNull(myNumberBinding13);
            myNumberBinding13.noteText.setTextColor(this.textColorDefault);
            MyNumberBinding myNumberBinding14 = this.binding;
            Checks.checkNotNull(myNumberBinding14);
            myNumberBinding14.topAction.setError(null);
            MyNumberBinding myNumberBinding15 = this.binding;
            Checks.checkNotNull(myNumberBinding15);
            myNumberBinding15.titleText.setTextColor(this.textColorDefault);
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            PrepaidUserAttributeResponse resp = viewModel.userAttribute;
            if (resp != null) {
                List<String> nameKanji = StringsKt.split(resp.getName_kanji(), new String[]{"\u3000"}, false, 0);
                if (viewModel == null) {
                    Checks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.familyNameKanji.setValue(nameKanji.size() > 0 ? nameKanji.get(0) : "");
                if (viewModel == null) {
                    Checks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.firstNameKanji.setValue(nameKanji.size() > 1 ? nameKanji.get(1) : "");
                // The kana name is split on an ASCII space instead, then each part passes through
                // ICU's Halfwidth-Fullwidth transform limited to U+FF61..U+FF9F, so halfwidth
                // katakana become fullwidth while other characters are left as they are.
                List<String> nameKana = StringsKt.split(resp.getName_kana(), new String[]{" "}, false, 0);
                Transliterator hf2f = Transliterator.getInstance("[\uff61-\uff9f]Halfwidth-Fullwidth");
                String familyKanaRaw = nameKana.size() > 0 ? nameKana.get(0) : "";
                String firstKanaRaw = nameKana.size() > 1 ? nameKana.get(1) : "";
                String familyKanaFull = hf2f.transliterate(familyKanaRaw);
                Checks.checkNotNullExpressionValue(familyKanaFull, "halfToFull.transliterate(familyNameKana)");
                String firstKanaFull = hf2f.transliterate(firstKanaRaw);
                Checks.checkNotNullExpressionValue(firstKanaFull, "halfToFull.transliterate(firstNameKana)");
                if (viewModel == null) {
                    Checks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.familyNameKana.setValue(familyKanaFull);
                if (viewModel == null) {
                    Checks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.firstNameKana.setValue(firstKanaFull);
                // All four prefill flags are raised together here and only here, after the four
                // name values have been written to the view model.
                kanjiPrefilled = true;
                kanaPrefilledFlag = true;
                kanaPrefilled = true;
                namesPrefilled = true;
            }

            MyNumberBinding binding1 = this.binding;
            Checks.checkNotNull(binding1);
            String textLabelNext1 = textLabelNext;
            if (textLabelNext1 == null) {
                Checks.throwUninitializedPropertyAccessException("textLabelNext");
                throw null;
            }
            // Any listener set earlier, including the one from onViewCreated built with selector
            // 1, is dropped, and a handler built with selector 0 takes its place, with the Next
            // caption and the button enabled.
            Button confirmButton = binding1.confirmButton;
            confirmButton.setText(textLabelNext1);
            confirmButton.setOnClickListener(null);
            confirmButton.setOnClickListener(new ClickHandler8(this, 0));
            confirmButton.setEnabled(true);
            MyNumberBinding myNumberBinding17 = this.binding;
            Checks.checkNotNull(myNumberBinding17);
            myNumberBinding17.messageText.setVisibility(View.VISIBLE);
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.resetting = false;
            MyNumberBinding myNumberBinding18 = this.binding;
            Checks.checkNotNull(myNumberBinding18);
            // The position update is posted so it runs after the next layout pass, when
            // messageText, just made visible, has been measured.
            myNumberBinding18.messageText.post(new ViewPositionUpdater(this, 0));
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Cleared last so that the next onCreateView reuses this binding and the next onResume
            // takes the focus-restoring branch instead of wiping the form again.
            viewModel.needsReset = false;
        } else {
            // When validation just succeeded, focus is removed from numberField, cvvField and
            // expiryField. Otherwise focus goes to the first visible section in the order
            // errorLayout, contentLayout, footerView, falling back to nameField; the keyboard is
            // shown only in the errorLayout and footerView cases.
            if (addressFocusPending) {
                MyNumberBinding myNumberBinding19 = this.binding;
                Checks.checkNotNull(myNumberBinding19);
                myNumberBinding19.numberField.clearFocus();
                MyNumberBinding myNumberBinding20 = this.binding;
                Checks.checkNotNull(myNumberBinding20);
                myNumberBinding20.cvvField.clearFocus();
                MyNumberBinding myNumberBinding21 = this.binding;
                Checks.checkNotNull(myNumberBinding21);
                myNumberBinding21.expiryField.clearFocus();
            } else {
                MyNumberBinding binding2 = this.binding;
                Checks.checkNotNull(binding2);
                if (binding2.errorLayout.getVisibility() == View.VISIBLE) {
                    MyNumberBinding myNumberBinding22 = this.binding;
                    Checks.checkNotNull(myNumberBinding22);
                    myNumberBinding22.numberField.requestFocus();
                    FragmentActivity activity = this.getActivity();
                    if (activity != null) {
                        AppUtils.showKeyboard(activity);
                    }
                } else {
                    MyNumberBinding myNumberBinding23 = this.binding;
                    Checks.checkNotNull(myNumberBinding23);
                    if (myNumberBinding23.contentLayout.getVisibility() == View.VISIBLE) {
                        MyNumberBinding binding3 = this.binding;
                        Checks.checkNotNull(binding3);
                        binding3.cvvField.requestFocus();
                    } else {
                        MyNumberBinding myNumberBinding24 = this.binding;
                        Checks.checkNotNull(myNumberBinding24);
                        if (myNumberBinding24.footerView.getVisibility() == View.VISIBLE) {
                            MyNumberBinding myNumberBinding25 = this.binding;
                            Checks.checkNotNull(myNumberBinding25);
                            myNumberBinding25.expiryField.requestFocus();
                            FragmentActivity activity = this.getActivity();
                            if (activity != null) {
                                AppUtils.showKeyboard(activity);
                            }
                        } else {
                            MyNumberBinding binding4 = this.binding;
                            Checks.checkNotNull(binding4);
                            binding4.nameField.requestFocus();
                        }
                    }
                }
            }

            // Consumed on every non-reset resume, so the focus clearing happens at most once per
            // successful validation.
            addressFocusPending = false;
        }

        FragmentActivity activity = this.getActivity();
        // Only an EkycActivity host gets the refresh request; any other host, or none, is skipped
        // without error.
        if (activity instanceof EkycActivity) {
            ekycActivity = (EkycActivity) activity;
        }

        if (ekycActivity != null) {
            ekycActivity.postRefresh(true);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = this.getContext();
        if (context != null) {
            // Colors are resolved once per view creation; getLabelColor reads these three fields
            // for every label update that follows.
            this.colorLabelGray = ColorResolver.resolveColor(R.color.text_label_gray, context);
            this.colorError = ColorResolver.resolveColor(R.color.text_error, context);
            this.textColorDefault = ColorResolver.resolveColor(R.color.text_label_black, context);
        }

        // The two name label strings are only fetched and null-checked here; the label methods
        // load them again each time they run.
        Checks.checkNotNullExpressionValue(this.getString(R.string.name_kana_label), "getString(R.string.name_kana_label)");
        Checks.checkNotNullExpressionValue(this.getString(R.string.name_kanji_label), "getString(R.string.name_kanji_label)");
        String labelNext = this.getString(R.string.label_next);
        Checks.checkNotNullExpressionValue(labelNext, "getString(R.string.label_next)");
        textLabelNext = labelNext;
        String labelDone = this.getString(R.string.label_done);
        Checks.checkNotNullExpressionValue(labelDone, "getString(R.string.label_done)");
        textLabelDone = labelDone;
        MyNumberBinding binding = this.binding;
        Checks.checkNotNull(binding);
        // Clearing the transformation method makes expiryField show its characters as typed, with
        // no masking applied.
        binding.expiryField.setTransformationMethod(null);
        MyNumberBinding binding1 = this.binding;
        Checks.checkNotNull(binding1);
        // Initial confirm action uses selector 1; onResume's reset branch later replaces it with
        // selector 0.
        binding1.confirmButton.setOnClickListener(new ClickHandler8(this, 1));
        MyNumberBinding binding2 = this.binding;
        Checks.checkNotNull(binding2);
        ChargeSectionLayout prefectureField = binding2.cvvField;
        Checks.checkNotNullExpressionValue(prefectureField, "binding.etPrefecture");
        // Taps on the prefecture field go to the zip-code search handler, and
        // setAddressInputEnabled(false) below stops the field from accepting typed text or opening
        // the keyboard, so a tap is the only way in until resetPrefecture enables typing.
        AppUtils.setClickHandler(prefectureField, new ZipCodeSearchClickHandler(this, 1));
        this.setAddressInputEnabled(false);
        // A single handler instance, built with selector 2, receives the IME action of all six
        // text fields.
        EditorActionHandler editorActionHandler = new EditorActionHandler(this, 2);
        MyNumberBinding binding5 = this.binding;
        Checks.checkNotNull(binding5);
        binding5.dateField.setOnEditorActionListener(editorActionHandler);
        MyNumberBinding binding6 = this.binding;
        Checks.checkNotNull(binding6);
        binding6.codeField.setOnEditorActionListener(editorActionHandler);
        MyNumberBinding binding7 = this.binding;
        Checks.checkNotNull(binding7);
        binding7.pinField.setOnEditorActionListener(editorActionHandler);
        MyNumberBinding binding8 = this.binding;
        Checks.checkNotNull(binding8);
        binding8.nameField.setOnEditorActionListener(editorActionHandler);
        MyNumberBinding binding9 = this.binding;
        Checks.checkNotNull(binding9);
        binding9.expiryField.setOnEditorActionListener(editorActionHandler);
        MyNumberBinding binding10 = this.binding;
        Checks.checkNotNull(binding10);
        binding10.numberField.setOnEditorActionListener(editorActionHandler);
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Every observer is bound to the view's lifecycle owner, so it is detached when the view
        // is destroyed and the fresh set registered by the next onViewCreated does not double up.
        // Each observer gets its own selector number, 0 through 17.
        viewModel.prefectureState.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 0));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.kanjiNameValid.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 9));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.kanjiFirstNameValid.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 10));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.kanaNameValid.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 11));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.kanaFirstNameValid.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 12));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.postalCodeValid.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 13));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.prefectureValid.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 14));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.addressValid.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 15));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.addressRefresh.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 16));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.focusedViewId.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 17));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.kanaPromptTrigger.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 1));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.kanjiPromptTrigger.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 2));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.postalPromptTrigger.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 3));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.addressPromptTrigger.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 4));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.prefectureTrigger.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 5));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.streetText.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 6));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.prefectureText.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 7));
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        viewModel.addressText.observe(this.getViewLifecycleOwner(), new LoginFieldObserver(this, 8));
        MyNumberBinding binding3 = this.binding;
        Checks.checkNotNull(binding3);
        // The old watcher is removed first because the binding, and so numberField, may be the
        // same object as in an earlier view.
        if (addressTextWatcher != null) {
            binding3.numberField.removeTextChangedListener(addressTextWatcher);
        }
        addressTextWatcher = new TextChangeListener3(this, 5);
        binding3.numberField.addTextChangedListener(addressTextWatcher);
        // PrefectureDialog is shown through the child fragment manager, so its results under the
        // key "prefecture_select_item" arrive here; the listener is tied to the view lifecycle and
        // handled with selector 18.
        this.getChildFragmentManager().setFragmentResultListener("prefecture_select_item", this.getViewLifecycleOwner(), new MultiCallback(this, 18));
        MyNumberBinding binding4 = this.binding;
        Checks.checkNotNull(binding4);
        // Posted for the same reason as in onResume: messageText must have been laid out before
        // its position is used.
        binding4.messageText.post(new ViewPositionUpdater(this, 0));
    }

    @Override
    public final String getScreenName() {
        // Fixed identifier this screen reports through BaseFragment's getScreenName.
        return "ekyc_input";
    }

    /**
     * The kana label counts as focused when either kana field holds focus; its text switches
     * between prompt and label. It is valid only when both kanaNameValid and kanaFirstNameValid
     * are TRUE, so a null flag counts as invalid: family TRUE with first null gives colorError
     * even while focused.
     */
    public final void updateNameKanaPromptColor() {
        Activity activity = this.getActivity();
        boolean isValid = true;
        boolean isFocused;
        View currentFocus;
        if (activity != null && (currentFocus = activity.getCurrentFocus()) != null
                && currentFocus.getId() == R.id.et_family_name_kana) {
            isFocused = true;
        } else {
            Activity activity1 = this.getActivity();
            View currentFocus1;
            isFocused = activity1 != null && (currentFocus1 = activity1.getCurrentFocus()) != null
                    && currentFocus1.getId() == R.id.et_first_name_kana;
        }

        MyNumberBinding binding = this.binding;
        Checks.checkNotNull(binding);
        String textLabel = isFocused ? this.getString(R.string.name_kana_prompt) : this.getString(R.string.name_kana_label);
        binding.hintText.setText(textLabel);
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        if (Checks.areEqual(viewModel.kanaNameValid.getValue(), Boolean.TRUE)) {
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            if (!Checks.areEqual(viewModel.kanaFirstNameValid.getValue(), Boolean.TRUE)) {
                isValid = false;
            }
        } else {
            isValid = false;
        }

        MyNumberBinding binding1 = this.binding;
        Checks.checkNotNull(binding1);
        binding1.hintText.setTextColor(this.getLabelColor(isValid, isFocused));
    }

    /**
     * The address title depends on how the address is being entered. Manual input, or a zip lookup
     * with no addresses, gives ekyc_address_label; a lookup with one or more addresses gives
     * ekyc_address_api_label. A null zipCodeResult counts as zero addresses.
     */
    public final void updateAddressLabels() {
        Activity activity = this.getActivity();
        int addrCount = 0;
        boolean isFocused;
        View currentFocus;
        isFocused = activity != null && (currentFocus = activity.getCurrentFocus()) != null
                && currentFocus.getId() == R.id.et_address;
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        ZipCodeResponse lastCode = viewModel.zipCodeResult.getValue();
        if (lastCode != null) {
            addrCount = lastCode.getAddress_list().size();
        }
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String titleText;
        if (Checks.areEqual(viewModel.manualAddressInput.getValue(), Boolean.TRUE)) {
            titleText = this.getString(R.string.ekyc_address_label);
        } else if (addrCount > 0) {
            titleText = this.getString(R.string.ekyc_address_api_label);
        } else {
            titleText = this.getString(R.string.ekyc_address_label);
        }

        Checks.checkNotNullExpressionValue(titleText, "when {\n                v\u2026          }\n            }");
        MyNumberBinding binding1 = this.binding;
        Checks.checkNotNull(binding1);
        // Focus selects the regular weight and no focus the bold one; with no context the typeface
        // is set to null, which falls back to the view's default.
        Context context = this.getContext();
        Typeface uiFont = context == null ? null
                : ResourcesCompat.getFont(context, isFocused ? R.font.notosansjp_regular : R.font.notosansjp_bold);
        binding1.titleText.setTypeface(uiFont);
        MyNumberBinding binding2 = this.binding;
        Checks.checkNotNull(binding2);
        CharSequence finalTitle;
        // Only the focused title is parsed as HTML, in compact mode (63), and follows the same
        // manual/API/default choice as the plain label; the hints on numberField and topAction
        // always get the plain label text.
        if (isFocused) {
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            finalTitle = HtmlCompat.fromHtml(
                    Checks.areEqual(viewModel.manualAddressInput.getValue(), Boolean.TRUE) ? this.getString(R.string.ekyc_address_prompt)
                    : addrCount > 0 ? this.getString(R.string.ekyc_address_api_prompt) : this.getString(R.string.ekyc_address_prompt), 63);
        } else {
            finalTitle = titleText;
        }

        binding2.titleText.setText(finalTitle);
        MyNumberBinding binding3 = this.binding;
        Checks.checkNotNull(binding3);
        binding3.numberField.setHint(titleText);
        MyNumberBinding binding4 = this.binding;
        Checks.checkNotNull(binding4);
        binding4.topAction.setHint(titleText);
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Only addressValid decides validity here; the color comes from getLabelColor, so an unset
        // flag gives the error color.
        boolean isValid = Checks.areEqual(viewModel.addressValid.getValue(), Boolean.TRUE);
        MyNumberBinding binding5 = this.binding;
        Checks.checkNotNull(binding5);
        binding5.titleText.setTextColor(this.getLabelColor(isValid, isFocused));
    }

    /**
     * With false the prefecture field shows no cursor, no long-press menu and no keyboard, and
     * input type 0 means it takes no typed text, leaving taps to the click handler. With true it
     * becomes a single-line postal-address text field.
     */
    public final void setAddressInputEnabled(boolean enabled) {
        MyNumberBinding binding = this.binding;
        Checks.checkNotNull(binding);
        ChargeSectionLayout prefectureField = binding.cvvField;
        prefectureField.setLongClickable(enabled);
        prefectureField.setCursorVisible(enabled);
        prefectureField.setShowSoftInputOnFocus(enabled);
        prefectureField.setInputType(enabled ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS) : 0);
        prefectureField.setSingleLine(enabled);
    }

    /**
     * Validates every section in a fixed order: kanji names, kana names, postal code, prefecture,
     * address, then the combined address. Each step sets its validity LiveValue, which the
     * observers turn into label updates, and a local ok flag. A field whose required flag is false
     * sets its ok flag false, so allValid can only be true when every section is required and
     * passes.
     */
    public final void validateNameInputs() {
        PrepaidCardViewModel vm = viewModel;
        if (vm == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        LiveValue kanjiNameValid = vm.kanjiNameValid;
        LiveValue familyNameKanji = vm.familyNameKanji;
        boolean kanjiSendOk = true;
        boolean kanjiNameOk;
        // A required family kanji name that is null or empty is invalid; otherwise
        // NameUtils.isValidKanji decides. The first name below follows the same rule.
        if (vm.kanjiNameRequired) {
            CharSequence sequence = (CharSequence) familyNameKanji.getValue();
            if (sequence == null || sequence.length() == 0) {
                kanjiNameValid.setValue(Boolean.FALSE);
                kanjiNameOk = false;
            } else if (NameUtils.INSTANCE.isValidKanji((String) familyNameKanji.getValue())) {
                kanjiNameValid.setValue(Boolean.TRUE);
                kanjiNameOk = true;
            } else {
                kanjiNameValid.setValue(Boolean.FALSE);
                kanjiNameOk = false;
            }
        } else {
            kanjiNameOk = false;
        }

        LiveValue kanjiFirstNameValid = vm.kanjiFirstNameValid;
        LiveValue firstNameKanji = vm.firstNameKanji;
        boolean kanjiFirstOk;
        if (vm.kanjiFirstNameRequired) {
            CharSequence sequence = (CharSequence) firstNameKanji.getValue();
            if (sequence == null || sequence.length() == 0) {
                kanjiFirstNameValid.setValue(Boolean.FALSE);
                kanjiFirstOk = false;
            } else if (NameUtils.INSTANCE.isValidKanji((String) firstNameKanji.getValue())) {
                kanjiFirstNameValid.setValue(Boolean.TRUE);
                kanjiFirstOk = true;
            } else {
                kanjiFirstNameValid.setValue(Boolean.FALSE);
                kanjiFirstOk = false;
            }
        } else {
            kanjiFirstOk = false;
        }

        // The two kanji parts are joined and accepted when the joined length is 1 to 10: length 10
        // is stored in kanjiNameToSend, length 11 fails. On failure only the non-empty parts are
        // flagged invalid, so an empty part keeps the flag it got above, and the value to send is
        // cleared.
        if (vm.kanjiNameRequired || vm.kanjiFirstNameRequired) {
            String kanjiName = NameUtils.joinKanjiName((String) familyNameKanji.getValue(), (String) firstNameKanji.getValue());
            int length = kanjiName.length();
            if (1 <= length && length < 11) {
                vm.kanjiNameToSend = kanjiName;
                Checks.logState(vm);
                "Name Kanji to send: ".concat(kanjiName);
                LiveValue kanjiNameJoined = vm.kanjiNameJoined;
                Object familyName = familyNameKanji.getValue();
                Object firstName = firstNameKanji.getValue();
                // The joined value shown to the user is built separately as family, ideographic
                // space, first, regardless of the format joinKanjiName produces for sending.
                kanjiNameJoined.setValue(familyName + "\u3000" + firstName);
            } else {
                Checks.logState(vm);
                String message = "姓名（漢字）の合計文字数が9文字を超えています: \"" + kanjiName + "\"";
                CharSequence familyName = (CharSequence) familyNameKanji.getValue();
                if (familyName != null && familyName.length() != 0) {
                    kanjiNameValid.setValue(Boolean.FALSE);
                }
                CharSequence firstName = (CharSequence) firstNameKanji.getValue();
                if (firstName != null && firstName.length() != 0) {
                    kanjiFirstNameValid.setValue(Boolean.FALSE);
                }
                vm.kanjiNameToSend = "";
                kanjiSendOk = false;
            }
        } else {
            kanjiSendOk = false;
        }

        LiveValue kanaNameValid = vm.kanaNameValid;
        LiveValue familyNameKana = vm.familyNameKana;
        boolean kanaNameOk;
        // Before validation the kana value is passed through ICU's Hiragana-Katakana transform and
        // written back, so "やまだ" becomes "ヤマダ" in the view model and in the bound field, and
        // isValidKana then checks the katakana form.
        if (vm.kanaNameRequired) {
            CharSequence sequence = (CharSequence) familyNameKana.getValue();
            if (sequence == null || sequence.length() == 0) {
                kanaNameValid.setValue(Boolean.FALSE);
                kanaNameOk = false;
            } else {
                familyNameKana.setValue(Transliterator.getInstance("Hiragana-Katakana").transliterate((String) familyNameKana.getValue()));
                if (NameUtils.INSTANCE.isValidKana((String) familyNameKana.getValue())) {
                    kanaNameValid.setValue(Boolean.TRUE);
                    kanaNameOk = true;
                } else {
                    kanaNameValid.setValue(Boolean.FALSE);
                    kanaNameOk = false;
                }
            }
        } else {
            kanaNameOk = false;
        }

        LiveValue kanaFirstNameValid = vm.kanaFirstNameValid;
        LiveValue firstNameKana = vm.firstNameKana;
        boolean kanaFirstOk;
        if (vm.kanaFirstNameRequired) {
            CharSequence sequence = (CharSequence) firstNameKana.getValue();
            if (sequence == null || sequence.length() == 0) {
                kanaFirstNameValid.setValue(Boolean.FALSE);
                kanaFirstOk = false;
            } else {
                firstNameKana.setValue(Transliterator.getInstance("Hiragana-Katakana").transliterate((String) firstNameKana.getValue()));
                if (NameUtils.INSTANCE.isValidKana((String) firstNameKana.getValue())) {
                    kanaFirstNameValid.setValue(Boolean.TRUE);
                    kanaFirstOk = true;
                } else {
                    kanaFirstNameValid.setValue(Boolean.FALSE);
                    kanaFirstOk = false;
                }
            }
        } else {
            kanaFirstOk = false;
        }

        boolean kanaSendOk;
        // The joined kana name is checked by NameUtils.isKanaLengthValid; a failure clears
        // kanaNameToSend and flags only the non-empty kana parts, the same pattern as the kanji
        // check.
        if (vm.kanaNameRequired || vm.kanaFirstNameRequired) {
            String kanaName = NameUtils.joinKanaName((String) familyNameKana.getValue(), (String) firstNameKana.getValue());
            if (NameUtils.isKanaLengthValid(kanaName)) {
                vm.kanaNameToSend = kanaName;
                Checks.logState(vm);
                String message = "Name Kana to send: \"" + kanaName + "\"";
                LiveValue kanaNameJoined = vm.kanaNameJoined;
                Object familyName = familyNameKana.getValue();
                Object firstName = firstNameKana.getValue();
                kanaNameJoined.setValue(familyName + "\u3000" + firstName);
                kanaSendOk = true;
            } else {
                Checks.logState(vm);
                String message = "姓名（カナ）の合計文字数が19文字を超えています: \"" + kanaName + "\"";
                CharSequence familyName = (CharSequence) familyNameKana.getValue();
                if (familyName != null && familyName.length() != 0) {
                    kanaNameValid.setValue(Boolean.FALSE);
                }
                CharSequence firstName = (CharSequence) firstNameKana.getValue();
                if (firstName != null && firstName.length() != 0) {
                    kanaFirstNameValid.setValue(Boolean.FALSE);
                }
                vm.kanaNameToSend = "";
                kanaSendOk = false;
            }
        } else {
            kanaSendOk = false;
        }

        // Postal-code validity, including any flag it sets, is left entirely to the view model's
        // validatePostalCode.
        boolean postalCodeOk = vm.postalCodeRequired ? vm.validatePostalCode() : false;

        LiveValue prefectureText = vm.prefectureText;
        boolean prefectureOk;
        // The prefecture only has to be non-empty; its content is not checked further.
        if (vm.prefectureRequired) {
            CharSequence sequence = (CharSequence) prefectureText.getValue();
            LiveValue prefectureValid = vm.prefectureValid;
            if (sequence != null && sequence.length() != 0) {
                prefectureValid.setValue(Boolean.TRUE);
                prefectureOk = true;
            } else {
                prefectureValid.setValue(Boolean.FALSE);
                prefectureOk = false;
            }
        } else {
            prefectureOk = false;
        }

        LiveValue addressValid = vm.addressValid;
        LiveValue addressText = vm.addressText;
        boolean addressOk;
        // The address text alone is first checked with isValidAddress; only when that passes is
        // the combined address built and checked below.
        if (vm.addressRequired) {
            String address = (String) addressText.getValue();
            if (NameUtils.INSTANCE.isValidAddress(address)) {
                addressValid.setValue(Boolean.TRUE);
                addressOk = true;
            } else {
                addressValid.setValue(Boolean.FALSE);
                Checks.logState(vm);
                String message = "住所に不正な文字が含まれています: \"" + address + "\"";
                addressOk = false;
            }
        } else {
            addressOk = false;
        }

        // Prefecture and address are concatenated, for example "東京都" and "千代田区1-1" into
        // "東京都千代田区1-1", then normalized and checked again. The normalized form goes to
        // fullAddressToSend and the raw combination to fullAddressInput; a failure after
        // normalization sets addressValid back to FALSE.
        boolean fullAddressOk;
        if (addressOk) {
            Object prefecture = prefectureText.getValue();
            Object address = addressText.getValue();
            String combined = "" + prefecture + address;
            NameUtils nameUtils = NameUtils.INSTANCE;
            String normalized = NameUtils.normalizeAddress(combined);
            if (nameUtils.isValidAddress(normalized)) {
                vm.fullAddressToSend = normalized;
                vm.fullAddressInput.setValue(combined);
                addressValid.setValue(Boolean.TRUE);
                Checks.logState(vm);
                String message = "Full address to send: \"" + normalized + "\"";
                fullAddressOk = true;
            } else {
                addressValid.setValue(Boolean.FALSE);
                Checks.logState(vm);
                String message = "変換後住所に不正な文字が含まれています: \"" + normalized + "\"";
                fullAddressOk = false;
            }
        } else {
            fullAddressOk = false;
        }

        // Nine flags must all hold. kanjiSendOk starts true and is lowered only on a length
        // failure or when no kanji part is required, while kanaSendOk is set true only inside its
        // success branch.
        boolean allValid = kanjiNameOk && kanjiFirstOk && kanjiSendOk && kanaNameOk && kanaFirstOk && kanaSendOk
                && postalCodeOk && fullAddressOk && prefectureOk;

        // On success the view-model values are pushed into the address and prefecture fields, the
        // keyboard is hidden, and the address field's text is read back into addressText.
        // submitReady and addressFocusPending are set last so that the next onResume moves focus
        // to the address field and then clears focus.
        if (allValid) {
            MyNumberBinding binding = this.binding;
            Checks.checkNotNull(binding);
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            CharSequence addressValue = (CharSequence) viewModel.addressText.getValue();
            binding.numberField.setText(addressValue);
            MyNumberBinding binding1 = this.binding;
            Checks.checkNotNull(binding1);
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            CharSequence prefectureValue = (CharSequence) viewModel.prefectureText.getValue();
            binding1.cvvField.setText(prefectureValue);
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                AppUtils.hideKeyboard(activity);
            }

            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            MyNumberBinding binding2 = this.binding;
            Checks.checkNotNull(binding2);
            String address = String.valueOf(binding2.numberField.getText());
            viewModel.addressText.setValue(address);
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.submitReady.setValue(Boolean.TRUE);
            addressFocusPending = true;
        }
    }

    /**
     * Same scheme as the kana label: focused when either kanji field has focus, valid only when
     * both kanji validity flags are TRUE, with the text and color written to nameText.
     */
    public final void updateNameKanjiPromptColor() {
        Activity activity = this.getActivity();
        boolean isValid = true;
        boolean isFocused;
        View currentFocus;
        if (activity != null && (currentFocus = activity.getCurrentFocus()) != null
                && currentFocus.getId() == R.id.et_family_name_kanji) {
            isFocused = true;
        } else {
            Activity activity1 = this.getActivity();
            View currentFocus1;
            isFocused = activity1 != null && (currentFocus1 = activity1.getCurrentFocus()) != null
                    && currentFocus1.getId() == R.id.et_first_name_kanji;
        }

        MyNumberBinding binding = this.binding;
        Checks.checkNotNull(binding);
        String textLabel = isFocused ? this.getString(R.string.name_kanji_prompt) : this.getString(R.string.name_kanji_label);
        binding.nameText.setText(textLabel);
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        if (Checks.areEqual(viewModel.kanjiNameValid.getValue(), Boolean.TRUE)) {
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            if (!Checks.areEqual(viewModel.kanjiFirstNameValid.getValue(), Boolean.TRUE)) {
                isValid = false;
            }
        } else {
            isValid = false;
        }

        MyNumberBinding binding1 = this.binding;
        Checks.checkNotNull(binding1);
        binding1.nameText.setTextColor(this.getLabelColor(isValid, isFocused));
    }

    /**
     * The arrow drawable is put at the end of the prefecture field. A null response also moves
     * focus to the prefecture section before the dialog opens.
     */
    public final void showPrefectureDialog(ZipCodeResponse response) {
        MyNumberBinding binding = this.binding;
        Checks.checkNotNull(binding);
        binding.cvvField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_enabled, 0);
        if (response == null) {
            this.focusPrefectureField();
        }

        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ZipCodeResponse prefectureDialogResp = response;
        // In manual-input mode the dialog is opened without the lookup result even when one was
        // passed in.
        if (Checks.areEqual(viewModel.manualAddressInput.getValue(), Boolean.TRUE)) {
            prefectureDialogResp = null;
        }

        PrefectureDialog dialog = new PrefectureDialog();
        Bundle args = new Bundle();
        // The response travels to the dialog as a Serializable argument under "zip_code_item";
        // with no response the Bundle stays empty.
        if (prefectureDialogResp != null) {
            args.putSerializable("zip_code_item", prefectureDialogResp);
        }

        dialog.setArguments(args);
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Checks.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Shown through the child fragment manager so that its "prefecture_select_item" result
        // reaches the listener registered in onViewCreated.
        dialog.show(childFragmentManager, PrefectureDialog.class.getSimpleName());
    }

    /**
     * Moves focus forward in the fixed order family kanji, first kanji, family kana, first kana,
     * postal code, prefecture, address, revealing each hidden section as it is reached; the
     * address field ends the chain by validating the form.
     */
    public final void moveFocusToNextField() {
        Activity activity = this.getActivity();
        Integer currentFocusId;
        View currentFocus;
        if (activity != null && (currentFocus = activity.getCurrentFocus()) != null) {
            currentFocusId = currentFocus.getId();
        } else {
            currentFocusId = null;
        }

        // With no focused view, currentFocusId stays null and each id comparison is false, so
        // control falls to the final else branch.
        if (currentFocusId != null && currentFocusId == R.id.et_family_name_kanji) {
            MyNumberBinding binding = this.binding;
            Checks.checkNotNull(binding);
            binding.codeField.requestFocus();
        } else if (currentFocusId != null && currentFocusId == R.id.et_first_name_kanji) {
            MyNumberBinding binding = this.binding;
            Checks.checkNotNull(binding);
            // Leaving the first kanji name reveals headerView, whose null check is labelled
            // clNameKana, before focus moves to pinField.
            AmountField field = binding.headerView;
            Checks.checkNotNullExpressionValue(field, "binding.clNameKana");
            this.revealView(field);
            MyNumberBinding binding2 = this.binding;
            Checks.checkNotNull(binding2);
            binding2.pinField.requestFocus();
        } else if (currentFocusId != null && currentFocusId == R.id.et_family_name_kana) {
            MyNumberBinding binding = this.binding;
            Checks.checkNotNull(binding);
            binding.nameField.requestFocus();
        } else if (currentFocusId != null && currentFocusId == R.id.et_first_name_kana) {
            MyNumberBinding binding = this.binding;
            Checks.checkNotNull(binding);
            // After the first kana name, the postal section is revealed and focused, and
            // nameField's right-hand focus neighbour is pointed at expiryField so directional
            // navigation follows the same route.
            AmountField field = binding.footerView;
            Checks.checkNotNullExpressionValue(field, "binding.llPostalCode");
            this.revealView(field);
            MyNumberBinding binding2 = this.binding;
            Checks.checkNotNull(binding2);
            binding2.expiryField.requestFocus();
            MyNumberBinding binding3 = this.binding;
            Checks.checkNotNull(binding3);
            MyNumberBinding binding4 = this.binding;
            Checks.checkNotNull(binding4);
            int nextFocusId = binding4.expiryField.getId();
            binding3.nameField.setNextFocusRightId(nextFocusId);
        } else if (currentFocusId != null && currentFocusId == R.id.et_postal_code) {
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // From the postal code, focus moves on only when the code is 8 characters long and
            // equals lastPostalCode; otherwise focus stays where it is. Because onResume's reset
            // sets lastPostalCode to "", a fresh form never passes here until a new value is
            // stored.
            String postalCode = viewModel.postalCode;
            if (postalCode != null && postalCode.length() == 8) {
                if (viewModel == null) {
                    Checks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (Checks.areEqual(postalCode, viewModel.lastPostalCode)) {
                    this.focusPrefectureField();
                }
            }
        } else if (currentFocusId != null && currentFocusId == R.id.et_prefecture) {
            // From the prefecture, the address section is revealed and numberField gets the focus.
            MyNumberBinding binding = this.binding;
            Checks.checkNotNull(binding);
            LinearLayout field = binding.errorLayout;
            Checks.checkNotNullExpressionValue(field, "binding.llAddress");
            this.revealView(field);
            MyNumberBinding binding3 = this.binding;
            Checks.checkNotNull(binding3);
            binding3.numberField.requestFocus();
        } else if (currentFocusId != null && currentFocusId == R.id.et_address) {
            this.validateNameInputs();
        } else {
            // With no recognised focus, the form is validated when the last recorded focus target
            // is the address field, as onResume sets after a submission; in every other case the
            // postal section is revealed and focused.
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Integer focusedViewId = (Integer) viewModel.focusedViewId.getValue();
            if (focusedViewId == null || focusedViewId != R.id.et_address) {
                MyNumberBinding binding = this.binding;
                Checks.checkNotNull(binding);
                AmountField field = binding.footerView;
                Checks.checkNotNullExpressionValue(field, "binding.llPostalCode");
                this.revealView(field);
                MyNumberBinding binding2 = this.binding;
                Checks.checkNotNull(binding2);
                binding2.expiryField.requestFocus();
                MyNumberBinding binding3 = this.binding;
                Checks.checkNotNull(binding3);
                MyNumberBinding binding4 = this.binding;
                Checks.checkNotNull(binding4);
                int nextFocusId = binding4.expiryField.getId();
                binding3.nameField.setNextFocusRightId(nextFocusId);
                return;
            }
            this.validateNameInputs();
        }
    }

    /**
     * Mirrors updateAddressLabels for the prefecture, with one more prompt case: a lookup with
     * exactly one address uses ekyc_prefecture_input_prompt, more than one uses
     * ekyc_prefecture_api_prompt. With manual false and 3 addresses, the focused prompt is the API
     * prompt and the plain label the API label.
     */
    public final void updatePrefectureLabels() {
        Activity activity = this.getActivity();
        int addrCount = 0;
        boolean isFocused;
        View currentFocus;
        isFocused = activity != null && (currentFocus = activity.getCurrentFocus()) != null
                && currentFocus.getId() == R.id.et_prefecture;
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        ZipCodeResponse responseList = viewModel.zipCodeResult.getValue();
        if (responseList != null) {
            addrCount = responseList.getAddress_list().size();
        }
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String titleText;
        if (Checks.areEqual(viewModel.manualAddressInput.getValue(), Boolean.TRUE)) {
            titleText = this.getString(R.string.ekyc_prefecture_label);
        } else if (addrCount > 0) {
            titleText = this.getString(R.string.ekyc_prefecture_api_label);
        } else {
            titleText = this.getString(R.string.ekyc_prefecture_label);
        }

        Checks.checkNotNullExpressionValue(titleText, "when {\n                v\u2026          }\n            }");
        Context context = this.getContext();
        Typeface uiFont;
        if (context == null) {
            uiFont = null;
        } else {
            uiFont = ResourcesCompat.getFont(context, isFocused ? R.font.notosansjp_regular : R.font.notosansjp_bold);
        }
        MyNumberBinding mybind;
        // The typeface is changed only when a font was loaded, so a null context or font leaves
        // the current typeface on noteText.
        if (uiFont != null) {
            mybind = this.binding;
            Checks.checkNotNull(mybind);
            mybind.noteText.setTypeface(uiFont);
        }

        mybind = this.binding;
        Checks.checkNotNull(mybind);
        CharSequence finalTitle;
        if (isFocused) {
            if (viewModel == null) {
                Checks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            finalTitle = HtmlCompat.fromHtml(
                    Checks.areEqual(viewModel.manualAddressInput.getValue(), Boolean.TRUE) ? this.getString(R.string.ekyc_prefecture_prompt)
                    : addrCount == 1 ? this.getString(R.string.ekyc_prefecture_input_prompt)
                    : addrCount > 0 ? this.getString(R.string.ekyc_prefecture_api_prompt)
                    : this.getString(R.string.ekyc_prefecture_prompt), 63);
        } else {
            finalTitle = titleText;
        }

        mybind.noteText.setText(finalTitle);
        mybind = this.binding;
        Checks.checkNotNull(mybind);
        // The hints on cvvField and leftAction always take the plain label text, even while the
        // HTML prompt is shown as the title.
        mybind.cvvField.setHint(titleText);
        mybind = this.binding;
        Checks.checkNotNull(mybind);
        mybind.leftAction.setHint(titleText);
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // prefectureValid alone decides the color; an unset value counts as invalid.
        boolean isValid = Checks.areEqual(viewModel.prefectureValid.getValue(), Boolean.TRUE);
        mybind = this.binding;
        Checks.checkNotNull(mybind);
        mybind.noteText.setTextColor(this.getLabelColor(isValid, isFocused));
    }

    /**
     * Invalid gives colorError whether or not the field has focus; valid and focused gives
     * textColorDefault; valid and unfocused gives colorLabelGray. Callers pass validity as "flag
     * equals TRUE", so an unset flag also yields colorError.
     */
    public final int getLabelColor(boolean isValid, boolean isFocused) {
        int color;
        if (isValid) {
            color = isFocused ? this.textColorDefault : this.colorLabelGray;
        } else {
            color = this.colorError;
        }

        return color;
    }

    /**
     * Reveals the prefecture section, focuses cvvField and points expiryField's right-hand focus
     * neighbour at cvvField, so directional navigation from the postal code also lands on the
     * prefecture.
     */
    public final void focusPrefectureField() {
        MyNumberBinding binding = this.binding;
        Checks.checkNotNull(binding);
        LinearLayout field = binding.contentLayout;
        Checks.checkNotNullExpressionValue(field, "binding.llPrefecture");
        this.revealView(field);
        MyNumberBinding binding2 = this.binding;
        Checks.checkNotNull(binding2);
        binding2.cvvField.requestFocus();
        MyNumberBinding binding3 = this.binding;
        Checks.checkNotNull(binding3);
        MyNumberBinding binding4 = this.binding;
        Checks.checkNotNull(binding4);
        int prefectureFieldId = binding4.cvvField.getId();
        binding3.expiryField.setNextFocusRightId(prefectureFieldId);
    }

    /**
     * The screen's back action (system back on every API level): the host EkycActivity resets the
     * form's view model and pops this screen, or finishes when nothing is stacked.
     */
    public final void handleBack() {
        FragmentActivity activity = this.getActivity();
        // A host other than EkycActivity gets no action from this call.
        if (activity instanceof EkycActivity) {
            ((EkycActivity) activity).finishIfIdle();
        }
    }

    /**
     * Makes the view visible and animates its horizontal offset back to 0; the position updater
     * built with selector 1 runs when the animation starts.
     */
    public final void revealView(View view) {
        view.setVisibility(View.VISIBLE);
        view.animate().translationX(0.0f).withStartAction(new ViewPositionUpdater(this, 1));
    }

    /**
     * Focus counts only when the postal code field itself has it; the label switches between
     * prompt and label, and its color follows postalCodeValid through getLabelColor.
     */
    public final void updatePostalCodeLabel() {
        Activity activity = this.getActivity();
        boolean isFocused = false;
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null && currentFocus.getId() == R.id.et_postal_code) {
                isFocused = true;
            }
        }
        MyNumberBinding binding = this.binding;
        Checks.checkNotNull(binding);
        String labelText = isFocused ? this.getString(R.string.ekyc_postal_code_prompt) : this.getString(R.string.ekyc_postal_code_label);
        binding.amountText.setText(labelText);
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        boolean isValid = Checks.areEqual(viewModel.postalCodeValid.getValue(), Boolean.TRUE);
        MyNumberBinding myNumberBinding2 = this.binding;
        Checks.checkNotNull(myNumberBinding2);
        myNumberBinding2.amountText.setTextColor(this.getLabelColor(isValid, isFocused));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the compiler treats the checked exception as
        // unchecked; the RuntimeException return type lets callers write "throw sneakyThrow(...)"
        // to end a branch, though no value is ever returned.
        throw (T) thrown;
    }


    /**
     * Switching the prefecture to manual input (the "user input" entry of the prefecture dialog):
     * the stored prefecture text is cleared, the field becomes typeable and gets the focus. The
     * argument is not used.
     */
    public final void resetPrefecture(Object unused) {
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The prefecture text is cleared before typing is enabled, so the field starts empty in
        // manual mode.
        viewModel.prefectureText.setValue("");
        this.setAddressInputEnabled(true);
        // Focus is requested only after typing is enabled; with showSoftInputOnFocus now true, the
        // keyboard can come up for the field.
        this.focusPrefectureField();
    }
}
