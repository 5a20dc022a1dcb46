/*
 * Runs one deferred callback per instance: the constructor stores an integer case selector and two
 * untyped objects, and run() casts them to the types that case expects and acts on them. The cases
 * cover camera release bookkeeping, surface termination counting, job completion, keyboard
 * display, activity launches, visibility updates driven by counts, coroutine launches, pager page
 * removal, camera provider hookup, a polling counter, chained animations, executor gating and NFC
 * reader teardown. Values 0 through 22 select a specific case, and every other value, including
 * negatives, runs the NFC teardown in the default branch. The objects are cast only inside run(),
 * so a caseId paired with objects of the wrong types fails with ClassCastException when the action
 * runs, not when it is built.
 */
package androidx.camera.core.impl;

import androidx.fragment.app.FragmentActivity;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.HandlerThread;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.camera.lifecycle.ProcessCameraProvider;

import app.ui.ActionEvent;
import app.ui.ActivityHomeBinding;
import app.ui.AnimationView;
import app.ui.AnimatorStateListener;
import app.ui.AppUtils;
import app.ui.AccountDeleteAgreeFragment;
import app.ui.AuthRequestKt;
import app.ui.BankAccount;
import app.ui.BaseViewModel;
import app.ui.BindingBase;
import app.ui.BooleanHolder;
import app.ui.BrowserResolver;
import app.ui.Callback;
import app.ui.CameraController;
import com.google.common.util.concurrent.ListenableFuture;
import app.ui.ChargeCardViewModel;
import app.ui.ChargeEkycFragment;
import app.ui.CollectionUtils;
import app.ui.CoroutineDispatchers;
import app.ui.CreditChargeWebViewClient;
import app.ui.DialogFragmentBase;
import app.ui.DisplayUtils;
import app.ui.EkycActivity;
import app.ui.GiftCodeInputFragment;
import app.ui.GpayDialog;
import app.ui.GpayDoneActivity;
import app.ui.DialogGpayTutoriaAndBrandSelectlBinding;
import app.ui.GpayManager;
import app.ui.HomeActivity;
import app.ui.HomeFragment;
import app.ui.BannerPagerAdapter2;
import app.ui.SharedViewModel;
import app.ui.ImageLoadRequest;
import app.ui.InputMode;
import app.ui.JpkiConfirmFragment;
import app.ui.LoadStateWebViewClient;
import app.ui.NumberInputViewModel;
import app.ui.PinSettingsActivity;
import app.ui.OnFocusClearRunnable;
import app.ui.PrepaidChargeStatusPoller;
import app.ui.ResendCodeCoroutineKt;
import app.ui.SecurityMenuActivity;
import app.ui.SecurityMenuBindingBase;
import app.ui.SettingsBinding;
import app.ui.ShutdownAwareExecutor;
import app.ui.StartupSettingsLoaderKt;
import app.ui.StringUtils;
import app.ui.SyncJobService;
import app.ui.NfcReaderListener;
import app.ui.TimeoutWatcher;
import app.ui.ViewHolderState;
import app.ui.WebPageController;

import com.tortazo.vpoint.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.concurrent.Future;

/**
 * Runnable that performs one of several deferred callbacks, chosen by {@code caseId}.
 */
public final class DeferredArgumentAction implements Runnable {
    /**
     * Selects the branch of run(): 0 through 22 each map to one case, and any other value runs the
     * default NFC teardown.
     */
    public final int caseId;
    /**
     * First captured object, cast per case; in most cases it is the receiver being acted on, but
     * in case 11 it is a Boolean, in case 18 a String that may be null, and in the default case an
     * Activity that may be null.
     */
    public final Object target;
    /**
     * Second captured object, cast per case; its expected type depends entirely on caseId, for
     * example a JobParameters in case 2 or a Runnable in cases 3 and 22.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them, so consistency between caseId and the object
     * types is the caller's responsibility.
     */
    public DeferredArgumentAction(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Each case reads only target and argument, so the same instance can run more than once; cases
     * 11, 13 and 14 change state, so repeated runs can give different results.
     */
    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                CameraRepository cameraRepository = (CameraRepository) this.target;
                CameraInternal cameraInternal = (CameraInternal) this.argument;
                // Holding the repository lock makes the removal and the emptiness check one step
                // with respect to other code that takes the same lock, so only one caller can see
                // the set become empty.
                synchronized (cameraRepository.lock) {
                    cameraRepository.releasingCameras.remove(cameraInternal);
                    // Only the removal that empties the set clears the shared fields; getClass()
                    // makes a null completer throw NullPointerException here, before the call on it.
                    if (cameraRepository.releasingCameras.isEmpty()) {
                        cameraRepository.deinitCompleter.getClass();
                        // Completing the completer with null resolves the pending deinit future;
                        // clearing both fields afterwards lets a later deinit create a new future
                        // instead of reusing the completed one.
                        cameraRepository.deinitCompleter.set(null);
                        cameraRepository.deinitCompleter = null;
                        cameraRepository.deinitFuture = null;
                    }
                }
                break;
            case 1:
                // Waits for the surface's termination future; on success the global in-use count
                // drops by one and is logged with the total, and on any exception the action
                // throws IllegalArgumentException with the original exception as its cause.
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                String stackTrace = (String) this.argument;
                boolean surfaceFlag = DeferrableSurface.DEBUG;
                deferrableSurface.getClass();
                try {
                    // get() blocks the thread running this action until termination completes or
                    // fails.
                    deferrableSurface.terminationFuture.get();
                    // decrementAndGet returns the count after this surface is removed, so with 3
                    // surfaces in use the log reports 2.
                    deferrableSurface.printGlobalDebugCounts(DeferrableSurface.USED_COUNT.decrementAndGet(), DeferrableSurface.TOTAL_COUNT.get(), "Surface terminated");
                } catch (Exception e) {
                    String message = "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace;
                    throw new IllegalArgumentException("DeferrableSurface terminated with unexpected exception.", e);
                }
                break;
            case 2:
                SyncJobService syncJobService = (SyncJobService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int jobId = SyncJobService.JOB_ID;
                // Passing false as the reschedule flag tells the job scheduler the work is
                // complete and should not be retried.
                syncJobService.jobFinished(jobParameters, false);
                break;
            case 3:
                ImageLoadRequest imageLoadRequest = (ImageLoadRequest) this.target;
                Runnable runnable = (Runnable) this.argument;
                BrowserResolver emptySpec = ImageLoadRequest.EMPTY_SPEC;
                // getClass() throws NullPointerException if the request is null, before the
                // runnable runs.
                imageLoadRequest.getClass();
                runnable.run();
                // overridePendingTransition(0, 0) removes the enter and exit animation for the
                // transition just started, so it must come after the runnable, not before it.
                imageLoadRequest.activity.overridePendingTransition(0, 0);
                break;
            case 4:
                Activity activity = (Activity) this.target;
                View view = (View) this.argument;
                AppUtils.checkParameter(activity, "$this_showKeyboard");
                AppUtils.checkParameter(view, "$it");
                // If the service is missing or is not an InputMethodManager, the cast yields null
                // and the keyboard request is skipped silently instead of failing.
                Object systemService = activity.getSystemService("input_method");
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    // A flags value of 0 requests the soft keyboard for this view with no extra
                    // show options.
                    inputMethodManager.showSoftInput(view, 0);
                }
                break;
            case 5:
                ChargeEkycFragment chargeEkycFragment = (ChargeEkycFragment) this.target;
                FragmentActivity fragmentActivityBase = (FragmentActivity) this.argument;
                int initialState = ChargeEkycFragment.INITIAL_STATE;
                AppUtils.checkParameter(chargeEkycFragment, "this$0");
                AppUtils.checkParameter(fragmentActivityBase, "$it");
                // The FragmentActivity argument supplies the Context for the explicit intent,
                // while the fragment itself starts the activity.
                chargeEkycFragment.startActivity(new Intent(fragmentActivityBase, (Class<?>) EkycActivity.class));
                break;
            case 6:
                GpayDialog gpayFragment = (GpayDialog) this.target;
                String issuerTokenId = (String) this.argument;
                int requestFlags = GpayDialog.DEFAULT_REQUEST_CODE;
                AppUtils.checkParameter(gpayFragment, "this$0");
                AppUtils.checkParameter(issuerTokenId, "$it");
                // Each required field is read and checked just before use; AppUtils.fail runs
                // first, and if it returns normally, throw null raises NullPointerException, so
                // the case never continues with a missing binding, view model or manager.
                DialogGpayTutoriaAndBrandSelectlBinding gpayFragmentBinding = gpayFragment.binding;
                if (gpayFragmentBinding == null) {
                    AppUtils.fail("binding");
                    throw null;
                }
                // 8 is View.GONE, hiding the progress indicator before the pager moves to page
                // index 1.
                gpayFragmentBinding.progressView.setVisibility(8);
                DialogGpayTutoriaAndBrandSelectlBinding gpayFragmentBinding2 = gpayFragment.binding;
                if (gpayFragmentBinding2 == null) {
                    AppUtils.fail("binding");
                    throw null;
                }
                gpayFragmentBinding2.pager.setCurrentItem(1);
                if (gpayFragment.viewModel == null) {
                    AppUtils.fail("viewModel");
                    throw null;
                }
                // The startup-settings load is handed to a coroutine on the IO dispatcher, so this
                // call returns at once and the token request below is not delayed by it.
                AppUtils.launch(CoroutineDispatchers.IO, null, (scope, continuation) -> StartupSettingsLoaderKt.loadStartupSettings(continuation), 3);
                GpayManager gpayManager = gpayFragment.gpayManager;
                if (gpayManager == null) {
                    AppUtils.fail("gpayManager");
                    throw null;
                }
                // The issuer token id from the argument is forwarded unchanged, together with the
                // manager's own context.
                gpayManager.client.requestSelectToken(gpayManager.context, issuerTokenId, 4, 9192);
                break;
            case 7:
                GpayDialog gpayDialog = (GpayDialog) this.target;
                Integer count = (Integer) this.argument;
                int requestCode = GpayDialog.DEFAULT_REQUEST_CODE;
                AppUtils.checkParameter(gpayDialog, "this$0");
                DialogGpayTutoriaAndBrandSelectlBinding binding = gpayDialog.getBinding();
                AppUtils.checkExpression(count, "it");
                // A positive count shows the view (0 is View.VISIBLE) and zero or a negative count
                // hides it (8 is View.GONE); a count of 2 shows it, 0 hides it.
                binding.view.setVisibility(count.intValue() > 0 ? 0 : 8);
                break;
            case 8:
                HomeFragment homeFragment = (HomeFragment) this.target;
                HomeActivity homeActivity = (HomeActivity) this.argument;
                int requestIndex = HomeActivity.DEFAULT_REQUEST_INDEX;
                AppUtils.checkParameter(homeFragment, "$it");
                AppUtils.checkParameter(homeActivity, "this$0");
                // A missing dialog is allowed and simply skipped, but a missing activity binding
                // fails the case before the header is shown.
                DialogFragmentBase dialogFragmentBase = homeFragment.dialog;
                if (dialogFragmentBase != null) {
                    dialogFragmentBase.dismiss();
                }
                ActivityHomeBinding activityHomeBinding = homeActivity.binding;
                if (activityHomeBinding == null) {
                    AppUtils.fail("binding");
                    throw null;
                }
                activityHomeBinding.headerBinding.content.setVisibility(0);
                break;
            case 9:
                HomeActivity homeActivity2 = (HomeActivity) this.target;
                String tokenId = (String) this.argument;
                int requestIndex2 = HomeActivity.DEFAULT_REQUEST_INDEX;
                AppUtils.checkParameter(homeActivity2, "this$0");
                if (homeActivity2.viewModel == null) {
                    AppUtils.fail("viewModel");
                    throw null;
                }
                // The auth-history request runs on the IO dispatcher while this method continues
                // to hide the header and prepare the launch.
                AppUtils.launch(CoroutineDispatchers.IO, null, (scope, continuation) -> AuthRequestKt.sendAuthRequestHistory(continuation), 3);
                ActivityHomeBinding activityHomeBinding2 = homeActivity2.binding;
                if (activityHomeBinding2 == null) {
                    AppUtils.fail("binding");
                    throw null;
                }
                activityHomeBinding2.headerBinding.content.setVisibility(8);
                // Collects only the HomeFragment instances attached to the activity; if there are
                // none, the case ends after hiding the header and no activity is started.
                List fragments = homeActivity2.getSupportFragmentManager().getFragments();
                AppUtils.checkExpression(fragments, "supportFragmentManager.fragments");
                ArrayList filterIsInstance = new ArrayList();
                for (Object fragment : fragments) {
                    if (fragment instanceof HomeFragment) {
                        filterIsInstance.add(fragment);
                    }
                }
                if (!filterIsInstance.isEmpty()) {
                    Intent intent = new Intent(homeActivity2, (Class<?>) GpayDoneActivity.class);
                    intent.putExtra("token_id", tokenId);
                    // The first HomeFragment found supplies the manager for both the device id and
                    // the wallet id, and each id is read through a separate null check.
                    GpayManager gpayManager2 = ((HomeFragment) kotlin.collections.CollectionsKt.first(filterIsInstance)).gpayManager;
                    if (gpayManager2 == null) {
                        AppUtils.fail("gpayManager");
                        throw null;
                    }
                    String deviceId = gpayManager2.deviceId;
                    // A null device id becomes an empty string, so the extra is always a String;
                    // the wallet id below is handled the same way.
                    if (deviceId == null) {
                        deviceId = "";
                    }
                    intent.putExtra("gpay_device_id", deviceId);
                    GpayManager gpayManager3 = ((HomeFragment) kotlin.collections.CollectionsKt.first(filterIsInstance)).gpayManager;
                    if (gpayManager3 == null) {
                        AppUtils.fail("gpayManager");
                        throw null;
                    }
                    String walletId = gpayManager3.walletId;
                    intent.putExtra("gpay_wallet_id", walletId != null ? walletId : "");
                    // The activity is started through the result launcher so the result comes back
                    // to the activity that launched it.
                    homeActivity2.getResultLauncher().launch(intent);
                    break;
                }
                break;
            case 10:
                HomeActivity homeActivity3 = (HomeActivity) this.target;
                HomeActivity homeActivity4 = (HomeActivity) this.argument;
                int requestIndex3 = HomeActivity.DEFAULT_REQUEST_INDEX;
                AppUtils.checkParameter(homeActivity3, "this$0");
                AppUtils.checkParameter(homeActivity4, "$activity");
                // The animator comes from the application context, targets the action bar's
                // progress view, and its listener holds both activities, so anything it does at
                // the end of the animation uses them.
                Animator loadAnimator = AnimatorInflater.loadAnimator(homeActivity3.getApplicationContext(), R.animator.rotate_out);
                ActivityHomeBinding activityHomeBinding3 = homeActivity3.binding;
                if (activityHomeBinding3 == null) {
                    AppUtils.fail("binding");
                    throw null;
                }
                loadAnimator.setTarget(activityHomeBinding3.actionBinding.progress);
                loadAnimator.addListener(new AnimatorStateListener(homeActivity3, homeActivity4, 1));
                loadAnimator.start();
                break;
            case 11:
                Boolean flag = (Boolean) this.target;
                HomeActivity homeActivity5 = (HomeActivity) this.argument;
                int requestIndex4 = HomeActivity.DEFAULT_REQUEST_INDEX;
                AppUtils.checkParameter(homeActivity5, "this$0");
                // The third page is removed only when the flag is false, the adapter holds exactly
                // 3 items and page 2 is not the one showing; with 3 items and page 0 showing, the
                // adapter drops to 2, while in every other case nothing changes.
                if (!flag.booleanValue()) {
                    BannerPagerAdapter2 homePagerAdapter = homeActivity5.viewPagerAdapter;
                    if (homePagerAdapter == null) {
                        AppUtils.fail("viewPagerAdapter");
                        throw null;
                    }
                    // Requiring exactly 3 items guarantees that index 2 exists, and it stops a
                    // second run from removing another page once the count is 2.
                    if (homePagerAdapter.getCount() == 3) {
                        ActivityHomeBinding activityHomeBinding4 = homeActivity5.binding;
                        if (activityHomeBinding4 == null) {
                            AppUtils.fail("binding");
                            throw null;
                        }
                        // Skipping removal while index 2 is the current item keeps the page the
                        // user is viewing from being removed.
                        if (activityHomeBinding4.resourceBinding.getCurrentItem() != 2) {
                            BannerPagerAdapter2 homePagerAdapter2 = homeActivity5.viewPagerAdapter;
                            if (homePagerAdapter2 == null) {
                                AppUtils.fail("viewPagerAdapter");
                                throw null;
                            }
                            ((List) homePagerAdapter2.fragments).remove(2);
                            ((List) homePagerAdapter2.banners).remove(2);
                            // The adapter is told that the item at position 2 was removed.
                            homePagerAdapter2.notifyItemRemoved(2);
                            break;
                        }
                    }
                }
                break;
            case 12:
                GiftCodeInputFragment giftCodeInputFragment = (GiftCodeInputFragment) this.target;
                Future listenableFuture = (ListenableFuture) this.argument;
                int defaultFlags = GiftCodeInputFragment.DEFAULT_FLAGS;
                AppUtils.checkParameter(giftCodeInputFragment, "this$0");
                AppUtils.checkParameter(listenableFuture, "$cameraProviderFuture");
                // Every Exception in this block, including the NullPointerException from a missing
                // barcodeManager or sharedViewModel, is caught and printed, so these failures do
                // not propagate out of run().
                try {
                    CameraController cameraController = giftCodeInputFragment.barcodeManager;
                    if (cameraController != null) {
                        // get() returns the provider once the future has completed and blocks
                        // until then; a failed future throws here and is caught below.
                        cameraController.cameraProvider = (ProcessCameraProvider) listenableFuture.get();
                        // The scanner starts only if the fragment is already ready and the shared
                        // input mode is BARCODE; otherwise the provider is just stored for later
                        // use.
                        if (giftCodeInputFragment.isReady) {
                            SharedViewModel homeViewModel = giftCodeInputFragment.sharedViewModel;
                            if (homeViewModel == null) {
                                AppUtils.fail("sharedViewModel");
                                throw null;
                            }
                            if (homeViewModel.inputMode.getValue() == InputMode.BARCODE) {
                                giftCodeInputFragment.startScanner();
                            }
                        }
                    } else {
                        AppUtils.fail("barcodeManager");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 13:
                HomeFragment homeFragment2 = (HomeFragment) this.target;
                BooleanHolder booleanHolder = (BooleanHolder) this.argument;
                boolean homeShown = HomeFragment.sHomeShown;
                AppUtils.checkParameter(homeFragment2, "this$0");
                AppUtils.checkParameter(booleanHolder, "$mustReset");
                // The back-pressed callback is passed to setHeightAndRun first, and the holder is
                // cleared only afterwards, so the flag stays true while that call runs.
                homeFragment2.setHeightAndRun(homeFragment2.backPressedCallback);
                booleanHolder.value = false;
                break;
            case 14:
                ChargeCardViewModel chargeCardViewModel = (ChargeCardViewModel) this.target;
                Callback callback = (Callback) this.argument;
                Timer timer = ChargeCardViewModel.pollingTimer;
                AppUtils.checkParameter(chargeCardViewModel, "this$0");
                AppUtils.checkParameter(callback, "$func");
                // The counter is increased before the check, and the callback fires only when the
                // new value is exactly 0: a counter of -1 fires on this run, while 0 becomes 1 and
                // does not fire.
                int countdown = chargeCardViewModel.pollingCountdown + 1;
                chargeCardViewModel.pollingCountdown = countdown;
                if (countdown == 0) {
                    callback.invoke();
                }
                break;
            case 15:
                AnimationView animationView = (AnimationView) this.target;
                JpkiConfirmFragment jpkiConfirmFragment = (JpkiConfirmFragment) this.argument;
                int confirmFlags = JpkiConfirmFragment.DEFAULT_FLAGS;
                AppUtils.checkParameter(animationView, "$lottie");
                AppUtils.checkParameter(jpkiConfirmFragment, "this$0");
                animationView.playAnimation();
                // After the animation starts, the next step is posted on the view's queue 1000
                // milliseconds later, so it runs after one second whether or not the animation has
                // finished.
                animationView.postDelayed(new DeferredAction(jpkiConfirmFragment, 11), 1000L);
                break;
            case 16:
                WebView webView = (WebView) this.target;
                WebPageController webPageController = (WebPageController) this.argument;
                int defaultMode = CreditChargeWebViewClient.DEFAULT_MODE;
                AppUtils.checkParameter(webPageController, "this$0");
                // The web view is redrawn before the event is posted, so the refresh is requested
                // before anything that reacts to errorState runs.
                webView.invalidate();
                ActionEvent actionEvent = ActionEvent.instance;
                webPageController.errorState.post(actionEvent);
                break;
            case 17:
                AnimationView animationView2 = (AnimationView) this.target;
                PinSettingsActivity pinSettingsActivity = (PinSettingsActivity) this.argument;
                int pinInitialState = PinSettingsActivity.INITIAL_STATE;
                AppUtils.checkParameter(animationView2, "$lottie");
                AppUtils.checkParameter(pinSettingsActivity, "this$0");
                animationView2.playAnimation();
                // Same sequence as case 15: the animation plays, and the focus-clearing runnable
                // is posted to run one second later.
                animationView2.postDelayed(new OnFocusClearRunnable(pinSettingsActivity, 1), 1000L);
                break;
            case 18:
                String html = (String) this.target;
                SecurityMenuActivity securityMenuActivity = (SecurityMenuActivity) this.argument;
                boolean resumeLoaded = SecurityMenuActivity.resumeLoaded;
                AppUtils.checkParameter(securityMenuActivity, "this$0");
                // A null page string ends the case with no action; otherwise the page must contain
                // the completion text from the string resources.
                if (html != null) {
                    String string = securityMenuActivity.getString(R.string.security_menu_complete_setting_code_html);
                    AppUtils.checkExpression(string, "getString(R.string.secur…mplete_setting_code_html)");
                    if (StringUtils.contains(html, string)) {
                        ViewHolderState viewHolderState = securityMenuActivity.viewModel;
                        if (viewHolderState == null) {
                            AppUtils.fail("viewModel");
                            throw null;
                        }
                        // Only a loaded view model leads to the analytics property being set and
                        // the resend coroutine being launched; an unloaded one ends the case
                        // quietly.
                        if (viewHolderState.isLoaded) {
                            TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
                            // The user property is set before the coroutine starts, so it is
                            // recorded even if the later work fails.
                            DisplayUtils.setAnalyticsUserProperty("id_pin_settings", "done");
                            ViewHolderState viewHolderState2 = securityMenuActivity.viewModel;
                            if (viewHolderState2 != null) {
                                AppUtils.launch(CoroutineDispatchers.IO, null, (scope, continuation) -> ResendCodeCoroutineKt.resendCode(continuation), 3);
                                break;
                            } else {
                                AppUtils.fail("viewModel");
                                throw null;
                            }
                        }
                    }
                    break;
                }
                break;
            case 19:
                AccountDeleteAgreeFragment accountDeleteAgreeFragment = (AccountDeleteAgreeFragment) this.target;
                Integer itemCount = (Integer) this.argument;
                int deleteInitialState = AccountDeleteAgreeFragment.INITIAL_STATE;
                AppUtils.checkParameter(accountDeleteAgreeFragment, "this$0");
                SettingsBinding settingsBinding = accountDeleteAgreeFragment.binding;
                if (settingsBinding == null) {
                    AppUtils.fail("binding");
                    throw null;
                }
                AppUtils.checkExpression(itemCount, "it");
                // Same rule as case 7: a count above 0 shows the root container, and zero or less
                // hides it.
                settingsBinding.rootContainer.setVisibility(itemCount.intValue() > 0 ? 0 : 8);
                break;
            case 20:
                WebView webView2 = (WebView) this.target;
                NumberInputViewModel numberInputViewModel = (NumberInputViewModel) this.argument;
                int unset = LoadStateWebViewClient.UNSET;
                AppUtils.checkParameter(numberInputViewModel, "this$0");
                webView2.invalidate();
                // Mirrors case 16, but the event is posted to the view model's cursor instead of
                // an error state.
                numberInputViewModel.cursor.post(ActionEvent.instance);
                break;
            case 21:
                BaseViewModel baseViewModel = (BaseViewModel) this.target;
                String baseDate = (String) this.argument;
                BankAccount bankAccount = BaseViewModel.chargeConfig;
                AppUtils.checkParameter(baseViewModel, "this$0");
                AppUtils.checkParameter(baseDate, "$baseDate");
                // The poller runs in the application's scope, not a view scope, and receives the
                // base date the action was built with.
                AppUtils.launch(baseViewModel.application.GetScope(), null, new PrepaidChargeStatusPoller(baseViewModel, baseDate, null), 3);
                break;
            case 22:
                ShutdownAwareExecutor shutdownAwareExecutor = (ShutdownAwareExecutor) this.target;
                Runnable runnable2 = (Runnable) this.argument;
                AppUtils.checkParameter(shutdownAwareExecutor, "this$0");
                AppUtils.checkParameter(runnable2, "$command");
                // The shutdown flag is read once, before the command starts; a shutdown requested
                // after this check does not stop a command that is already running.
                if (!shutdownAwareExecutor.shutdown.get()) {
                    runnable2.run();
                }
                break;
            default:
                Activity activity2 = (Activity) this.target;
                NfcReaderListener timeoutListener = (NfcReaderListener) this.argument;
                // The watcher is a shared singleton, so the listener assigned here replaces any
                // listener set earlier.
                TimeoutWatcher timeoutWatcher = TimeoutWatcher.getInstance();
                // The listener is set before the try block, ahead of every path that can throw or
                // call notifyTimeout.
                timeoutWatcher.listener = timeoutListener;
                try {
                    HandlerThread handlerThread = timeoutWatcher.timerThread;
                    if (handlerThread != null) {
                        // quitSafely lets messages that are already due finish before the thread's
                        // looper stops, and the field is cleared so the old thread is not reused.
                        handlerThread.quitSafely();
                        timeoutWatcher.timerThread = null;
                    }
                    if (activity2 != null) {
                        // A system service that is not an NfcManager raises ClassCastException
                        // here, which the catch below turns into the generic error message.
                        NfcAdapter defaultAdapter = ((NfcManager) activity2.getSystemService("nfc")).getDefaultAdapter();
                        // Reader mode is only disabled when NFC is present and switched on.
                        if (defaultAdapter == null) {
                            // The error message depends on whether the device has no NFC adapter
                            // or has one that is switched off.
                            timeoutWatcher.notifyTimeout(activity2.getString(R.string.STR_M_ERR_COM_5));
                        } else if (!defaultAdapter.isEnabled()) {
                            timeoutWatcher.notifyTimeout(activity2.getString(R.string.STR_M_ERR_COM_6));
                        } else {
                            defaultAdapter.disableReaderMode(activity2);
                        }
                    } else {
                        // A null activity is thrown into the shared catch block below, so it
                        // reports the same error as a failed service lookup.
                        throw new IllegalStateException();
                    }
                } catch (IllegalStateException | ClassCastException e) {
                    Context context = timeoutWatcher.activity;
                    // The watcher's own activity, if set, supplies the localized message; without
                    // it, the fixed literal is reported instead.
                    timeoutWatcher.notifyTimeout(context == null ? "M.ERR.COM.1" : context.getString(R.string.STR_M_ERR_COM_1));
                }
                break;
        }
    }
}
