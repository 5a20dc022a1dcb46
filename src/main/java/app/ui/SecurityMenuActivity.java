/*
 * Drives the security settings screen. onCreate inflates the layout, binds it to a ViewHolderState
 * view model, sets the toolbar for modal or back navigation, subscribes six LiveData streams and
 * wires the click and toggle handlers. onResume checks again whether biometrics can be used, shows
 * the matching hint, and enables and sets the biometric switch from the stored "useBio" setting;
 * it also launches a prepaid status check unless the static resumeLoaded flag asks to skip it
 * once. finishIfIdle sends the current "useBio" value as "1" or "0" in a background coroutine,
 * then leaves with an animation chosen by isModal. binding and viewModel are set only in onCreate,
 * and each later access throws an uninitialized-property error naming the field if it is still
 * null.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.biometric.BiometricManager;
import androidx.camera.core.StatelessCallbacks;
import androidx.camera.core.impl.DeferredArgumentAction;

import com.tortazo.vpoint.R;
import androidx.lifecycle.ViewModelProvider;

public final class SecurityMenuActivity extends BaseActivity {
    /**
     * Static, so every instance shares it. When true, the next onResume skips the prepaid status
     * check, and each onResume resets it to false, so the skip lasts for one resume only.
     */
    public static boolean resumeLoaded = false;
    /**
     * Null until onCreate assigns it; each method that reads it throws an uninitialized-property
     * error naming "binding" if it is still unset.
     */
    public HeaderBinding binding;
    /**
     * Null until onCreate gets it from ViewModelProvider, which keeps the same instance while this
     * activity's ViewModel store is retained; reads before then throw an error naming "viewModel".
     */
    public ViewHolderState viewModel;
    /**
     * The passcode check before the passcode change (ResultListener2 0) and before the ID/PIN link
     * (1), and the passcode change itself: registered at construction, as a registration once the
     * screen started is refused.
     */
    public final ActivityResultLauncher passcodeCheckLauncher = registerForActivityResult(new StartActivityContract(2), new ResultListener2(this, 0));
    public final ActivityResultLauncher idPinCheckLauncher = registerForActivityResult(new StartActivityContract(2), new ResultListener2(this, 1));
    public final ActivityResultLauncher passcodeChangeLauncher = registerForActivityResult(new StartActivityContract(2), new StatelessCallbacks(29));

    @Override
    public final String getScreenName() {
        return "menu_security_settings";
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        KotlinSupport.checkNotNullParameter(menuItem, "item");
        // Only the item with this fixed id triggers onBackPressed. Every item, that one included,
        // still goes to the superclass, so its handling and return value apply.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding. The result is cast to HeaderBinding and given
        // this activity as lifecycle owner, so LiveData-bound expressions follow the screen's
        // lifecycle.
        DataBindingBase setContentView = ViewBindings.setContentView(this, R.layout.activity_security_menu);
        KotlinSupport.checkNotNullExpressionValue(setContentView, "setContentView(this, R.l\u2026t.activity_security_menu)");
        this.binding = (HeaderBinding) setContentView;
        setContentView.setLifecycleOwner(this);
        // The AppSetup factory builds the view model when the provider has none stored for this
        // activity.
        this.viewModel = (ViewHolderState) new ViewModelProvider(this, new AppSetup()).get(ViewHolderState.class);
        HeaderBinding headerBinding0 = this.binding;
        if (headerBinding0 != null) {
            // Sets uiState directly on the concrete binding and marks its dirty bit under the
            // binding's own lock. It then notifies property 18 and flushes at once, so the layout
            // shows view model values before the toolbar and observers are set up.
            PaymentConfigurationBinding paymentConfigurationBinding = (PaymentConfigurationBinding) headerBinding0;
            paymentConfigurationBinding.uiState = this.viewModel;
            synchronized (paymentConfigurationBinding) {
                paymentConfigurationBinding.dirtyFlags |= 2;
            }
            paymentConfigurationBinding.notifyPropertyChanged(18);
            paymentConfigurationBinding.executePendingBindings();
            // A missing isModal extra counts as false and leaves the view model untouched; only
            // true is copied into it.
            if (getIntent().getBooleanExtra("isModal", false)) {
                ViewHolderState viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.isModal = true;
                } else {
                    KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            // setupToolbar runs first. The title text and the close or back mode are applied
            // afterwards, and that mode is read from isModal, which the intent extra may have just
            // set.
            setupToolbar();
            HeaderBinding headerBinding = this.binding;
            if (headerBinding != null) {
                headerBinding.webView.itemBinding.setText(getString(R.string.security_menu_activity_title));
                ViewHolderState viewModel3 = this.viewModel;
                if (viewModel3 == null) {
                    KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (viewModel3.isModal) {
                    setToolbarCloseMode();
                } else {
                    setToolbarBackMode();
                }
                ViewHolderState viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    // observeViewModel receives the view model first. The same instance is then
                    // stored in authViewModel before this screen's own observers are added.
                    observeViewModel(viewModel4);
                    ViewHolderState viewModel5 = this.viewModel;
                    if (viewModel5 != null) {
                        authViewModel = viewModel5;
                        if (viewModel5 != null) {
                            // FragmentObserver codes 0 to 5 listen to the status, message, loading
                            // counter, success, error and refresh streams. Each observer is tied
                            // to this activity's lifecycle, so it stops receiving values once the
                            // activity is destroyed.
                            viewModel5.statusLive.observe(this, new FragmentObserver(this, 0));
                            ViewHolderState viewModel6 = this.viewModel;
                            if (viewModel6 == null) {
                                KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            viewModel6.messageLive.observe(this, new FragmentObserver(this, 1));
                            // loadingCounter is reached through the PointLinkageViewModel type, to
                            // which ViewHolderState is assignable.
                            PointLinkageViewModel pointLinkageViewModel = this.viewModel;
                            if (pointLinkageViewModel != null) {
                                pointLinkageViewModel.loadingCounter.observe(this, new FragmentObserver(this, 2));
                                ViewHolderState viewModel7 = this.viewModel;
                                if (viewModel7 != null) {
                                    viewModel7.successLive.observe(this, new FragmentObserver(this, 3));
                                    ViewHolderState viewModel8 = this.viewModel;
                                    if (viewModel8 != null) {
                                        viewModel8.errorLive.observe(this, new FragmentObserver(this, 4));
                                        ViewHolderState viewModel9 = this.viewModel;
                                        if (viewModel9 != null) {
                                            viewModel9.refreshLive.observe(this, new FragmentObserver(this, 5));
                                            HeaderBinding headerBinding2 = this.binding;
                                            if (headerBinding2 != null) {
                                                // statusView and the closeButton switch get
                                                // listeners with code 6. The footerText1 label,
                                                // titleText and backButton get ViewClickHandler
                                                // codes 0, 1 and 2 through AppUtils.setClickHandler.
                                                headerBinding2.statusView.setOnClickListener(new ForwardClickListener(this, 6));
                                                HeaderBinding headerBinding3 = this.binding;
                                                if (headerBinding3 != null) {
                                                    headerBinding3.closeButton.setOnCheckedChangeListener(new CheckChangeListener(this, 6));
                                                    HeaderBinding headerBinding4 = this.binding;
                                                    if (headerBinding4 != null) {
                                                        TextView textView = headerBinding4.footerText1;
                                                        KotlinSupport.checkNotNullExpressionValue(textView, "binding.tvBiometricsLabelNotDeviceSetting");
                                                        AppUtils.setClickHandler(textView, new ViewClickHandler(this, 0));
                                                        HeaderBinding headerBinding5 = this.binding;
                                                        if (headerBinding5 != null) {
                                                            TextView textView2 = headerBinding5.titleText;
                                                            KotlinSupport.checkNotNullExpressionValue(textView2, "binding.aboutVisaSecureLink");
                                                            AppUtils.setClickHandler(textView2, new ViewClickHandler(this, 1));
                                                            HeaderBinding headerBinding6 = this.binding;
                                                            if (headerBinding6 != null) {
                                                                CustomLayout customLayout = headerBinding6.backButton;
                                                                KotlinSupport.checkNotNullExpressionValue(customLayout, "binding.hcvConfigurationPaymentSettingId");
                                                                AppUtils.setClickHandler(customLayout, new ViewClickHandler(this, 2));
                                                                // The prepaid switch is set from the stored value
                                                                // only when that value is known. A null result
                                                                // returns without calling updatePrepaidState, so the
                                                                // switch and help text stay as the layout defines
                                                                // them.
                                                                SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                                                                Boolean isPrepaidCardPaymentEnabled = SettingsRepository.isPrepaidCardPaymentEnabled();
                                                                if (isPrepaidCardPaymentEnabled != null) {
                                                                    updatePrepaidState(isPrepaidCardPaymentEnabled.booleanValue());
                                                                    return;
                                                                }
                                                                return;
                                                            }
                                                            KotlinSupport.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        KotlinSupport.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            KotlinSupport.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Runs on each return to the screen, so a change in biometric enrollment made elsewhere shows
     * up here when the user comes back.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Unless resumeLoaded was set, launches CheckPrepaidSuspendStatus in the application's
        // coroutine scope. The flag is cleared afterwards in either case.
        if (!resumeLoaded) {
            ViewHolderState viewModel = this.viewModel;
            if (viewModel != null) {
                KotlinSupport.launch(viewModel.application.getScope(), null, new CheckPrepaidSuspendStatus(viewModel, null), 3);
            } else {
                KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        resumeLoaded = false;
        // 0: biometrics usable, 11: none enrolled, 12: no biometric hardware
        int canAuthenticate = BiometricManager.from(this).canAuthenticate();
        // Visibility 0 shows a view and 8 hides it. Code 0 hides both hints and sets
        // prepaidEnabled true. Code 11 shows footerText1 and hides txtCidInfoMessage2. Code 12 and
        // every other non-zero code do the reverse. Every non-zero code sets prepaidEnabled false.
        if (canAuthenticate != 0) {
            if (canAuthenticate == 11) {
                HeaderBinding headerBinding = this.binding;
                if (headerBinding != null) {
                    headerBinding.txtCidInfoMessage2.setVisibility(8);
                    HeaderBinding headerBinding2 = this.binding;
                    if (headerBinding2 != null) {
                        headerBinding2.footerText1.setVisibility(0);
                        ViewHolderState viewModel2 = this.viewModel;
                        if (viewModel2 != null) {
                            viewModel2.prepaidEnabled = false;
                        } else {
                            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        KotlinSupport.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (canAuthenticate != 12) {
                HeaderBinding headerBinding3 = this.binding;
                if (headerBinding3 != null) {
                    headerBinding3.txtCidInfoMessage2.setVisibility(0);
                    HeaderBinding headerBinding4 = this.binding;
                    if (headerBinding4 != null) {
                        headerBinding4.footerText1.setVisibility(8);
                        ViewHolderState viewModel3 = this.viewModel;
                        if (viewModel3 != null) {
                            viewModel3.prepaidEnabled = false;
                        } else {
                            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        KotlinSupport.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                HeaderBinding headerBinding5 = this.binding;
                if (headerBinding5 != null) {
                    headerBinding5.txtCidInfoMessage2.setVisibility(0);
                    HeaderBinding headerBinding6 = this.binding;
                    if (headerBinding6 != null) {
                        headerBinding6.footerText1.setVisibility(8);
                        ViewHolderState viewModel4 = this.viewModel;
                        if (viewModel4 != null) {
                            viewModel4.prepaidEnabled = false;
                        } else {
                            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        KotlinSupport.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            HeaderBinding headerBinding7 = this.binding;
            if (headerBinding7 != null) {
                headerBinding7.txtCidInfoMessage2.setVisibility(8);
                HeaderBinding headerBinding8 = this.binding;
                if (headerBinding8 != null) {
                    headerBinding8.footerText1.setVisibility(8);
                    ViewHolderState viewModel5 = this.viewModel;
                    if (viewModel5 != null) {
                        viewModel5.prepaidEnabled = true;
                    } else {
                        KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The switch is enabled only when the check above set prepaidEnabled true. For example,
        // code 11 leaves it disabled, turns the label gray and keeps its checked state. Code 0
        // enables it, makes the label black and checks it from the stored useBio setting.
        HeaderBinding headerBinding9 = this.binding;
        if (headerBinding9 != null) {
            ViewHolderState viewModel6 = this.viewModel;
            if (viewModel6 != null) {
                headerBinding9.closeButton.setEnabled(viewModel6.prepaidEnabled);
                ViewHolderState viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    if (viewModel7.prepaidEnabled) {
                        HeaderBinding headerBinding10 = this.binding;
                        if (headerBinding10 != null) {
                            int color = ColorResolver.getColor(R.color.text_label_black, this);
                            headerBinding10.viewModel.setTextColor(color);
                            HeaderBinding headerBinding11 = this.binding;
                            if (headerBinding11 != null) {
                                SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                                // The stored setting, not the switch's previous state, decides the
                                // checked state each time biometrics are usable, so a toggle not
                                // saved to the setting is replaced on resume.
                                boolean isSettingTrue = SettingsRepository.isSettingTrue("useBio");
                                headerBinding11.closeButton.setChecked(isSettingTrue);
                                return;
                            }
                            KotlinSupport.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        KotlinSupport.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    HeaderBinding headerBinding12 = this.binding;
                    if (headerBinding12 != null) {
                        int color2 = ColorResolver.getColor(R.color.gray, this);
                        headerBinding12.viewModel.setTextColor(color2);
                        return;
                    }
                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        KotlinSupport.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Exposed to JavaScript running in a WebView. The call only posts a DeferredArgumentAction
     * carrying str and this activity to a Handler, so the work runs later on that handler's looper
     * rather than inside the JavaScript call.
     */
    @JavascriptInterface
    public final void viewSource(final String str) {
        new Handler().post(new DeferredArgumentAction(18, str, this));
    }

    /**
     * Sets the refreshButton switch and picks the matching help text for txtCidInfoMessage3. For
     * example, true shows security_menu_prepaid_help_off and false shows
     * security_menu_prepaid_help.
     */
    public final void updatePrepaidState(boolean checked) {
        HeaderBinding headerBinding = this.binding;
        // Holds the field name passed to the uninitialized-property error on each null branch
        // below.
        String str = "binding";
        if (headerBinding != null) {
            headerBinding.refreshButton.setChecked(checked);
            if (checked) {
                HeaderBinding headerBinding2 = this.binding;
                if (headerBinding2 != null) {
                    TextView textView = headerBinding2.txtCidInfoMessage3;
                    String string = getResources().getString(R.string.security_menu_prepaid_help_off);
                    textView.setText(string);
                    return;
                }
                KotlinSupport.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            HeaderBinding headerBinding3 = this.binding;
            if (headerBinding3 != null) {
                TextView textView2 = headerBinding3.txtCidInfoMessage3;
                String string2 = getResources().getString(R.string.security_menu_prepaid_help);
                textView2.setText(string2);
                return;
            }
            KotlinSupport.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        KotlinSupport.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    /**
     * Before the base class runs, sends the stored useBio flag as a string; for example, true
     * gives "1". AuthCodeCall runs on the IO dispatcher and is launched without waiting, so
     * leaving the screen does not wait for it to finish.
     */
    @Override
    public final void finishIfIdle() {
        ViewHolderState viewModel = this.viewModel;
        if (viewModel != null) {
            SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
            String str = SettingsRepository.isSettingTrue("useBio") ? "1" : "0";
            KotlinSupport.launch(CoroutineDispatchers.IO, null, new AuthCodeCall(str, null), 3);
            super.finishIfIdle();
            ViewHolderState viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                // A modal screen exits with no enter animation and the slide_down exit. Otherwise
                // the slide_in_left and slide_out_right pair is used.
                if (viewModel2.isModal) {
                    overridePendingTransition(0, R.anim.slide_down);
                    return;
                } else {
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    return;
                }
            }
            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
