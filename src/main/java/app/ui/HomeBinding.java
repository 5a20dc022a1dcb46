/*
 * Binds the home screen layout to a shared view model: the inflated view tree is mapped into 124
 * slots, the slots are handed to the parent binding, and visibilities, texts and click handlers
 * are then kept in step with the model's observable values. Changes reported through onFieldChange
 * set bits in mDirtyFlags. executeBindings takes those bits, reads the bank load state, the
 * message event and the point balance text, and derives visibilities and one error text from them,
 * writing only to views whose inputs changed. Clicks return through handleClick, which turns a
 * listener index into model calls. The included pagerBinding receives the lifecycle owner,
 * invalidation, pending checks and execution forwarded from this binding.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;
import androidx.lifecycle.LifecycleOwner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.gesture.GestureOverlayView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.tortazo.vpoint.R;

import kotlin.Unit;

public final class HomeBinding extends AuthScreenBinding implements BindingOwner {
    /**
     * Starts with every bit set, and the constructor's closing invalidateAll replaces that with
     * 0x20. The low bits record which input changed: 0x1 the load state, 0x2 the message event,
     * 0x4 the status helper, 0x8 the balance text and 0x20 a full rebind. executeBindings tests
     * them with masks such as 0x31, 0x33 and 0x38. Reads and writes synchronize on this.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click listeners built with indices 1 to 6, the same numbers handleClick switches on.
     * executeBindings attaches them only on a full rebind.
     */
    public final IndexedClickListener mCallback1;
    public final IndexedClickListener mCallback2;
    public final IndexedClickListener mCallback3;
    public final IndexedClickListener mCallback4;
    public final IndexedClickListener mCallback5;
    public final IndexedClickListener mCallback6;
    /**
     * Describes the one included layout: slot 17 of the mapped array holds the circular progress
     * overlay, which the private constructor passes to the parent as a binding.
     */
    public static final TypedHolder INCLUDES;
    /**
     * Taken from slot 16. It shows the barcode message chosen in executeBindings, and its
     * resources are used to look up those strings.
     */
    public final TextView barcodeMessageText;
    /**
     * Maps layout view ids to slots 18 through 123, so views with no binding expressions can still
     * be placed into the mapped array by id.
     */
    public static final SparseIntArray sViewsWithIds;

    public HomeBinding(final View rootView) {
        // 124 is the slot count: slot 17 holds the include, 18 to 123 hold the ids listed in
        // sViewsWithIds, and the remaining slots below 17 hold the views the private constructor
        // sets up directly.
        this(rootView, DataBindingBase.mapBindings(rootView, 124, HomeBinding.INCLUDES, HomeBinding.sViewsWithIds));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.pagerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes under the same lifecycle owner as this
        // one.
        this.pagerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so the next pass recomputes every
            // value and reattaches the click listeners. The included binding is invalidated as
            // well, before the rebind request.
            this.mDirtyFlags = 32L;
        }
        this.pagerBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Records 0x4 and returns true only for property id 0. Any other id leaves the flags untouched
     * and returns false.
     */
    public final boolean onChangeModelStatus(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Records 0x2 for property id 0. This bit lies within the 0x33 masks, so the error logic
     * reruns and the message event text is read again.
     */
    public final boolean onChangeModelVisibility(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Records 0x8 for property id 0. This bit lies within 0x38, so the balance text is reread and
     * the four balance views are updated.
     */
    public final boolean onChangeModelRefresh(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    // Local field ids: 0 bank load state, 1 message event, 2 included binding, 3 point balance text.
    @Override
    public final boolean onFieldChange(int n, int n2, Object o) {
        // Routes by observed slot n and property id n2. Slot 0 sets 0x1 inline; slots 1, 2 and 3
        // set 0x2, 0x4 and 0x8 through the helpers above; any other slot returns false.
        switch (n) {
            case 0: {
                boolean b = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        b = true;
                    }
                }
                return b;
            }
            case 1: {
                return this.onChangeModelVisibility(n2);
            }
            case 2: {
                return this.onChangeModelStatus(n2);
            }
            case 3: {
                return this.onChangeModelRefresh(n2);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Runs one binding pass. The high bits OR-ed into the local copy of the flags record which
     * side of each test was taken, and later steps run only when the bit for their side is set. A
     * value whose gate is clear falls back to null, false or 0 and is not written to a view.
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and cleared under the lock, so a change reported during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SharedViewModel presenter = this.presenter;
        // 4 is INVISIBLE. It becomes 0 (VISIBLE) only when balance text is present, or when the
        // balance block is skipped, in which case the value is not applied.
        int balanceTextVisibility = 4;
        _u44f_10 bankLoadState;
        BankLoadState value;
        String pointBalanceText;
        int labelVisibility;
        boolean notApplicableError;
        boolean maintenanceError;
        int webViewVisibility;
        boolean pointBalanceTextEmpty;
        // 0x3B covers 0x1, 0x2, 0x8, 0x10 and 0x20. The inner masks split it into the load-state
        // part (0x33) and the balance part (0x38).
        if ((mDirtyFlags & 0x3BL) != 0x0L) {
            if ((mDirtyFlags & 0x33L) != 0x0L) {
                if (presenter != null) {
                    bankLoadState = presenter.bankLoadState;
                } else {
                    bankLoadState = null;
                }
                // Points observation slot 0 at the holder just read, even a null one, so later
                // changes to the load state come back through onFieldChange case 0.
                this.updateRegistration(0, bankLoadState);
                if (bankLoadState != null) {
                    value = (BankLoadState) bankLoadState.getValue();
                } else {
                    value = null;
                }
                // The web view and label visibilities depend only on 0x31 inputs. When only the
                // message event changed, these keep their defaults and are not written, because
                // the views they feed are updated under the same mask.
                if ((mDirtyFlags & 0x31L) != 0x0L) {
                    // For SHOW_WEB_VIEW, webView and dimView get 0 (VISIBLE) and labelField gets 4
                    // (INVISIBLE). Any other state, including a null value, gives the reverse.
                    final boolean showWebView = value == BankLoadState.SHOW_WEB_VIEW;
                    notApplicableError = value == BankLoadState.NOT_APPLICABLE_ERROR;
                    if (showWebView) {
                        mDirtyFlags = mDirtyFlags | 0x800L | 0x800000L;
                    } else {
                        mDirtyFlags = mDirtyFlags | 0x400L | 0x400000L;
                    }
                    // 0x40000 and 0x1000000 mark a state other than NOT_APPLICABLE_ERROR. They
                    // later enable the login-index check and the choice of barcode message.
                    if (notApplicableError) {
                        mDirtyFlags = mDirtyFlags | 0x80000L | 0x2000000L;
                    } else {
                        mDirtyFlags = mDirtyFlags | 0x40000L | 0x1000000L;
                    }
                    webViewVisibility = showWebView ? 0 : 4;
                    labelVisibility = showWebView ? 4 : 0;
                } else {
                    labelVisibility = 0;
                    notApplicableError = false;
                    webViewVisibility = 0;
                }
                // 0x40, meaning no maintenance error, enables the LOGIN_INDEX_ERROR test below. A
                // maintenance error skips that test because it already counts as an error on its
                // own.
                maintenanceError = value == BankLoadState.MAINTENANCE_ERROR;
                if (maintenanceError) {
                    mDirtyFlags |= 0x80L;
                } else {
                    mDirtyFlags |= 0x40L;
                }
            } else {
                bankLoadState = null;
                value = null;
                labelVisibility = 0;
                notApplicableError = false;
                maintenanceError = false;
                webViewVisibility = 0;
            }
            // Runs when the balance text or a full rebind is dirty. 0x100000000 marks text that is
            // not empty, which includes null, and 0x200000000 marks empty text.
            if ((mDirtyFlags & 0x38L) != 0x0L) {
                LiveValue balanceText;
                if (presenter != null) {
                    balanceText = ((PointLinkageViewModel) presenter).pointBalanceText;
                } else {
                    balanceText = null;
                }
                this.updateRegistration(3, balanceText);
                if (balanceText != null) {
                    pointBalanceText = (String) balanceText.getValue();
                } else {
                    pointBalanceText = null;
                }
                if (pointBalanceText != null) {
                    pointBalanceTextEmpty = pointBalanceText.isEmpty();
                } else {
                    pointBalanceTextEmpty = false;
                }
                if (pointBalanceTextEmpty) {
                    mDirtyFlags |= 0x200000000L;
                } else {
                    mDirtyFlags |= 0x100000000L;
                }
            } else {
                pointBalanceText = null;
                pointBalanceTextEmpty = false;
            }
        } else {
            bankLoadState = null;
            value = null;
            pointBalanceText = null;
            labelVisibility = 0;
            notApplicableError = false;
            maintenanceError = false;
            webViewVisibility = 0;
            pointBalanceTextEmpty = false;
        }
        // Text counts as missing when it is null, which shows up as the not-empty bit together
        // with a null value, or, further down, when it is empty. For example, null gives true
        // here, while text such as 120 gives false.
        boolean pointBalanceTextMissing = (mDirtyFlags & 0x100000000L) != 0x0L && pointBalanceText == null;
        boolean loginIndexError;
        // Each gated block reads the holder again and re-registers slot 0 before testing, so the
        // block gives the same result whether or not the earlier read ran in this pass.
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            if (presenter != null) {
                bankLoadState = presenter.bankLoadState;
            }
            this.updateRegistration(0, bankLoadState);
            if (bankLoadState != null) {
                value = (BankLoadState) bankLoadState.getValue();
            }
            loginIndexError = value == BankLoadState.LOGIN_INDEX_ERROR;
            if ((mDirtyFlags & 0x1000000L) != 0x0L) {
                if (loginIndexError) {
                    mDirtyFlags |= 0x8000000L;
                } else {
                    mDirtyFlags |= 0x4000000L;
                }
            }
        } else {
            loginIndexError = false;
        }
        boolean maintenanceOrLoginError;
        // Combines the two error kinds. 0x100 (neither applies) opens the NOT_APPLICABLE_ERROR
        // recheck below; 0x200 is set when either one applies.
        if ((mDirtyFlags & 0x33L) != 0x0L) {
            maintenanceOrLoginError = maintenanceError || loginIndexError;
            if (maintenanceOrLoginError) {
                mDirtyFlags |= 0x200L;
            } else {
                mDirtyFlags |= 0x100L;
            }
        } else {
            maintenanceOrLoginError = false;
        }
        int balanceSkeletonVisibility;
        int barcodeAreaVisibility;
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            if (pointBalanceTextEmpty) {
                pointBalanceTextMissing = true;
            }
            if (pointBalanceTextMissing) {
                mDirtyFlags = mDirtyFlags | 0x8000L | 0x20000L | 0x80000000L;
            } else {
                mDirtyFlags = mDirtyFlags | 0x4000L | 0x10000L | 0x40000000L;
            }
            if (!pointBalanceTextMissing) {
                balanceTextVisibility = 0;
            }
            barcodeAreaVisibility = pointBalanceTextMissing ? 0 : 8;
            balanceSkeletonVisibility = pointBalanceTextMissing ? 8 : 0;
        } else {
            balanceSkeletonVisibility = 0;
            barcodeAreaVisibility = 0;
            balanceTextVisibility = 0;
        }
        // Recomputes notApplicableError so it is correct even when the 0x31 block did not run.
        // Example: with only 0x2 dirty and state NOT_APPLICABLE_ERROR, the flag was still false
        // until this step.
        if ((mDirtyFlags & 0x100L) != 0x0L) {
            if (presenter != null) {
                bankLoadState = presenter.bankLoadState;
            }
            this.updateRegistration(0, bankLoadState);
            if (bankLoadState != null) {
                value = (BankLoadState) bankLoadState.getValue();
            }
            notApplicableError = value == BankLoadState.NOT_APPLICABLE_ERROR;
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                if (notApplicableError) {
                    mDirtyFlags = mDirtyFlags | 0x80000L | 0x2000000L;
                } else {
                    mDirtyFlags = mDirtyFlags | 0x40000L | 0x1000000L;
                }
            }
        }
        boolean showMessageEvent;
        // True for maintenance, login-index or not-applicable errors. 0x200000 then leads to
        // reading the message event, while 0x100000 leads to the server-error test instead.
        if ((mDirtyFlags & 0x33L) != 0x0L) {
            showMessageEvent = maintenanceOrLoginError || notApplicableError;
            if (showMessageEvent) {
                mDirtyFlags |= 0x200000L;
            } else {
                mDirtyFlags |= 0x100000L;
            }
        } else {
            showMessageEvent = false;
        }
        String barcodeMessage;
        boolean serverError;
        String messageEventText;
        // 0x1340000 joins the not-applicable-false bits with both showMessageEvent branches.
        // Inside, 0x1140000 gates the load-state tests and 0x200000 gates the message read.
        if ((mDirtyFlags & 0x1340000L) != 0x0L) {
            if ((mDirtyFlags & 0x1140000L) != 0x0L) {
                if (presenter != null) {
                    bankLoadState = presenter.bankLoadState;
                }
                this.updateRegistration(0, bankLoadState);
                if (bankLoadState != null) {
                    value = (BankLoadState) bankLoadState.getValue();
                }
                // Server errors are tested only when no message event is shown, so a maintenance
                // or login error always takes precedence.
                if ((mDirtyFlags & 0x100000L) != 0x0L) {
                    serverError = value == BankLoadState.SERVER_ERROR;
                    if (serverError) {
                        mDirtyFlags |= 0x800000000L;
                    } else {
                        mDirtyFlags |= 0x400000000L;
                    }
                } else {
                    serverError = false;
                }
                if ((mDirtyFlags & 0x1040000L) != 0x0L) {
                    loginIndexError = value == BankLoadState.LOGIN_INDEX_ERROR;
                    if ((mDirtyFlags & 0x1000000L) != 0x0L) {
                        if (loginIndexError) {
                            mDirtyFlags |= 0x8000000L;
                        } else {
                            mDirtyFlags |= 0x4000000L;
                        }
                    }
                    // Chosen only when the state is not NOT_APPLICABLE_ERROR: LOGIN_INDEX_ERROR
                    // gives the login message and any other state gives the retry message. The
                    // not-applicable case is handled after this block.
                    if ((mDirtyFlags & 0x1000000L) != 0x0L) {
                        barcodeMessage = this.barcodeMessageText.getResources()
                                .getString(loginIndexError ? R.string.home_barcode_login : R.string.home_retry_load_webview);
                    } else {
                        barcodeMessage = null;
                    }
                } else {
                    barcodeMessage = null;
                }
            } else {
                barcodeMessage = null;
                serverError = false;
            }
            if ((mDirtyFlags & 0x200000L) != 0x0L) {
                LiveValue messageEvent;
                if (presenter != null) {
                    messageEvent = presenter.messageEvent;
                } else {
                    messageEvent = null;
                }
                this.updateRegistration(1, messageEvent);
                if (messageEvent != null) {
                    messageEventText = (String) messageEvent.getValue();
                } else {
                    messageEventText = null;
                }
            } else {
                messageEventText = null;
            }
        } else {
            barcodeMessage = null;
            serverError = false;
            messageEventText = null;
        }
        int nextButtonVisibility;
        // NOT_APPLICABLE_ERROR forces loginIndexError to true and replaces the message with the
        // card-change string. As a result, nextButton is GONE (8) for both error kinds and VISIBLE
        // (0) otherwise. Example: SERVER_ERROR leaves loginIndexError false, so nextButton stays
        // visible.
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            if (notApplicableError) {
                loginIndexError = true;
            }
            if (notApplicableError) {
                barcodeMessage = this.barcodeMessageText.getResources().getString(R.string.home_barcode_card_change);
            }
            if (loginIndexError) {
                mDirtyFlags |= 0x20000000L;
            } else {
                mDirtyFlags |= 0x10000000L;
            }
            nextButtonVisibility = loginIndexError ? 8 : 0;
        } else {
            barcodeMessage = null;
            nextButtonVisibility = 0;
        }
        boolean timeOut;
        // Tested only when there is no server error (0x400000000). 0x1000 then marks "not a
        // time-out" for the fallback text.
        if ((mDirtyFlags & 0x400000000L) != 0x0L) {
            if (presenter != null) {
                bankLoadState = presenter.bankLoadState;
            }
            this.updateRegistration(0, bankLoadState);
            if (bankLoadState != null) {
                value = (BankLoadState) bankLoadState.getValue();
            }
            timeOut = value == BankLoadState.TIME_OUT;
            if (timeOut) {
                mDirtyFlags |= 0x2000L;
            } else {
                mDirtyFlags |= 0x1000L;
            }
        } else {
            timeOut = false;
        }
        String errorText;
        // This is the lowest-priority text. LOAD_FAILURE picks the not-applicable string and any
        // other state picks the network error string.
        if ((mDirtyFlags & 0x1000L) != 0x0L) {
            final boolean loadFailure = value == BankLoadState.LOAD_FAILURE;
            if (loadFailure) {
                mDirtyFlags |= 0x2000000000L;
            } else {
                mDirtyFlags |= 0x1000000000L;
            }
            errorText = this.itemListA.getResources()
                    .getString(loadFailure ? R.string.home_tid_load_not_applicable : R.string.home_barcode_network_error);
        } else {
            errorText = null;
        }
        // Error texts now override each other in rising priority: time-out, then server error,
        // then message event text. A clear gate resets errorText to null, because a clear gate
        // means a higher-priority case applies and will set the text itself.
        if ((mDirtyFlags & 0x400000000L) != 0x0L) {
            if (timeOut) {
                errorText = this.itemListA.getResources().getString(R.string.home_barcode_time_out);
            }
        } else {
            errorText = null;
        }
        if ((mDirtyFlags & 0x100000L) != 0x0L) {
            if (serverError) {
                errorText = this.itemListA.getResources().getString(R.string.home_barcode_server_error);
            }
        } else {
            errorText = null;
        }
        // Example: for MAINTENANCE_ERROR the time-out, server-error and fallback gates are all
        // clear, so errorText stays null until this step sets it to the message event text.
        if ((mDirtyFlags & 0x33L) != 0x0L) {
            if (showMessageEvent) {
                errorText = messageEventText;
            }
        } else {
            errorText = null;
        }
        // Writes the views that depend on the load state alone. The same value drives both webView
        // and dimView.
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            this.webView.setVisibility(webViewVisibility);
            this.nextButton.setVisibility(nextButtonVisibility);
            this.labelField.setVisibility(labelVisibility);
            BindingAdapters.setText(this.barcodeMessageText, barcodeMessage);
            this.dimView.setVisibility(webViewVisibility);
        }
        // Listeners are attached only under 0x20, which only invalidateAll sets, because they do
        // not change between passes.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            FieldListenerBindingUtils.bindListener(this.footerLayout, this.mCallback1);
            FieldListenerBindingUtils.bindListener(this.cityField, this.mCallback3);
            FieldListenerBindingUtils.bindListener(this.retryButton, this.mCallback4);
            FieldListenerBindingUtils.bindListener(this.extraLayout, this.mCallback2);
            FieldListenerBindingUtils.bindListener(this.detailField, this.mCallback6);
            FieldListenerBindingUtils.bindListener(this.skipButton, this.mCallback5);
        }
        if ((mDirtyFlags & 0x33L) != 0x0L) {
            BindingAdapters.setText(this.itemListA, errorText);
        }
        // With the text missing, itemListC is INVISIBLE, itemListD and itemListF are VISIBLE and
        // itemListE is GONE. With text present, itemListC and itemListE are VISIBLE and itemListD
        // and itemListF are GONE.
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            BindingAdapters.setText(this.itemListC, pointBalanceText);
            this.itemListC.setVisibility(balanceTextVisibility);
            this.itemListD.setVisibility(barcodeAreaVisibility);
            this.itemListE.setVisibility(balanceSkeletonVisibility);
            this.itemListF.setVisibility(barcodeAreaVisibility);
        }
        // Runs the included binding's pending work after this binding's own, so both are current
        // when the pass ends.
        this.pagerBinding.executePendingBindings();
    }

    @Override
    public final void handleClick(final int forceUpdateEvent) {
        // Dispatches on the index carried by a click listener. Every case does nothing when the
        // presenter is null.
        switch (forceUpdateEvent) {
            // LOGIN_INDEX_ERROR and NOT_APPLICABLE_ERROR are handed to handleLoadError. Any other
            // state, including null, switches to SHOW_WEB_VIEW and then either launches point
            // linkage if already linked or posts Unit to linkInductionEvent. A null holder does
            // nothing.
            case 6: {
                final SharedViewModel mPresenter2 = this.presenter;
                if (mPresenter2 != null) {
                    final _u44f_10 bankLoadState = mPresenter2.bankLoadState;
                    if (bankLoadState != null) {
                        final BankLoadState value = (BankLoadState) bankLoadState.getValue();
                        if (value == BankLoadState.LOGIN_INDEX_ERROR) {
                            mPresenter2.handleLoadError();
                            break;
                        }
                        if (value == BankLoadState.NOT_APPLICABLE_ERROR) {
                            mPresenter2.handleLoadError();
                            break;
                        }
                        // The state is set before the linkage step, so the web view becomes
                        // visible on the next binding pass whichever branch follows.
                        mPresenter2.bankLoadState.setValue(BankLoadState.SHOW_WEB_VIEW);
                        if (mPresenter2.isPointLinked()) {
                            mPresenter2.launchPointLinkage();
                            break;
                        }
                        ((PointLinkageViewModel) mPresenter2).linkInductionEvent.setValue(Unit.INSTANCE);
                    }
                }
                break;
            }
            case 5: {
                final SharedViewModel mPresenter3 = this.presenter;
                if (mPresenter3 != null) {
                    mPresenter3.actionEvent.setValue(Unit.INSTANCE);
                }
                break;
            }
            // Same as the last branch of case 6, but without the error-state check.
            case 4: {
                final SharedViewModel mPresenter4 = this.presenter;
                if (mPresenter4 != null) {
                    mPresenter4.bankLoadState.setValue(BankLoadState.SHOW_WEB_VIEW);
                    if (mPresenter4.isPointLinked()) {
                        mPresenter4.launchPointLinkage();
                        break;
                    }
                    ((PointLinkageViewModel) mPresenter4).linkInductionEvent.setValue(Unit.INSTANCE);
                }
                break;
            }
            case 3: {
                final SharedViewModel mPresenter5 = this.presenter;
                if (mPresenter5 != null) {
                    // Posts TRUE to refreshEvent so the presenter's observers can reload.
                    mPresenter5.refreshEvent.setValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                final SharedViewModel mPresenter6 = this.presenter;
                if (mPresenter6 != null) {
                    // Writes 0 under this key first, then navigates the same way case 1 does.
                    SettingsRepository.saveIntSetting(0, "chargeActivityLastDisplayed");
                    mPresenter6.navigateToCharge();
                }
                break;
            }
            case 1: {
                final SharedViewModel mPresenter7 = this.presenter;
                if (mPresenter7 != null) {
                    mPresenter7.navigateToCharge();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    static {
        // 124 matches the slot count used by the public constructor. The include is registered
        // under index 0 with slot 17 and its layout name.
        INCLUDES = new TypedHolder(124);
        INCLUDES.setArrays(0, new int[] { 17 }, new int[] { R.layout.circular_progressbar_overlay_with_msg }, new String[] { "circular_progressbar_overlay_with_msg" });
        // Each entry pairs a view id with the slot it fills. The slot numbers must agree with the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        HomeBinding.sViewsWithIds.put(R.id.header, 18);
        HomeBinding.sViewsWithIds.put(R.id.ic_logo, 19);
        HomeBinding.sViewsWithIds.put(R.id.ic_menu, 20);
        HomeBinding.sViewsWithIds.put(R.id.ic_bell, 21);
        HomeBinding.sViewsWithIds.put(R.id.ic_bell_badge, 22);
        HomeBinding.sViewsWithIds.put(R.id.swipe_layout_home, 23);
        HomeBinding.sViewsWithIds.put(R.id.container, 24);
        HomeBinding.sViewsWithIds.put(R.id.app_bar_layout, 25);
        HomeBinding.sViewsWithIds.put(R.id.collapsing_layout, 26);
        HomeBinding.sViewsWithIds.put(R.id.campaign_tool_bar, 27);
        HomeBinding.sViewsWithIds.put(R.id.campaign_container, 28);
        HomeBinding.sViewsWithIds.put(R.id.cl_campaign_title, 29);
        HomeBinding.sViewsWithIds.put(R.id.tv_show_all_campaign_title, 30);
        HomeBinding.sViewsWithIds.put(R.id.tv_show_all_campaign, 31);
        HomeBinding.sViewsWithIds.put(R.id.main_panel, 32);
        HomeBinding.sViewsWithIds.put(R.id.card_top, 33);
        HomeBinding.sViewsWithIds.put(R.id.card_view_error_top, 34);
        HomeBinding.sViewsWithIds.put(R.id.layout_error_top, 35);
        HomeBinding.sViewsWithIds.put(R.id.ic_error_top, 36);
        HomeBinding.sViewsWithIds.put(R.id.tv_error_top, 37);
        HomeBinding.sViewsWithIds.put(R.id.btn_refresh, 38);
        HomeBinding.sViewsWithIds.put(R.id.card_view_error_bottom, 39);
        HomeBinding.sViewsWithIds.put(R.id.layout_error_bottom, 40);
        HomeBinding.sViewsWithIds.put(R.id.ic_error_bottom, 41);
        HomeBinding.sViewsWithIds.put(R.id.tv_error_Bottom, 42);
        HomeBinding.sViewsWithIds.put(R.id.btn_arrow, 43);
        HomeBinding.sViewsWithIds.put(R.id.cardView, 44);
        HomeBinding.sViewsWithIds.put(R.id.cl_card_balance_top, 45);
        HomeBinding.sViewsWithIds.put(R.id.cl_card_balance, 46);
        HomeBinding.sViewsWithIds.put(R.id.text_title_balance, 47);
        HomeBinding.sViewsWithIds.put(R.id.balance, 48);
        HomeBinding.sViewsWithIds.put(R.id.text_view_balance, 49);
        HomeBinding.sViewsWithIds.put(R.id.view_separator, 50);
        HomeBinding.sViewsWithIds.put(R.id.gift_detail_card_charge_area, 51);
        HomeBinding.sViewsWithIds.put(R.id.linearLayout, 52);
        HomeBinding.sViewsWithIds.put(R.id.btn_layout_gift, 53);
        HomeBinding.sViewsWithIds.put(R.id.image_gift, 54);
        HomeBinding.sViewsWithIds.put(R.id.text_view_gift, 55);
        HomeBinding.sViewsWithIds.put(R.id.btn_layout_billing, 56);
        HomeBinding.sViewsWithIds.put(R.id.image_billing, 57);
        HomeBinding.sViewsWithIds.put(R.id.text_view_billing, 58);
        HomeBinding.sViewsWithIds.put(R.id.btn_layout_card_number, 59);
        HomeBinding.sViewsWithIds.put(R.id.image_card_number, 60);
        HomeBinding.sViewsWithIds.put(R.id.text_view_card_number, 61);
        HomeBinding.sViewsWithIds.put(R.id.image_charge, 62);
        HomeBinding.sViewsWithIds.put(R.id.text_view_charge, 63);
        HomeBinding.sViewsWithIds.put(R.id.google_pay_card_view, 64);
        HomeBinding.sViewsWithIds.put(R.id.google_pay_widget, 65);
        HomeBinding.sViewsWithIds.put(R.id.glitter, 66);
        HomeBinding.sViewsWithIds.put(R.id.google_pay_view_before, 67);
        HomeBinding.sViewsWithIds.put(R.id.google_pay_view_after, 68);
        HomeBinding.sViewsWithIds.put(R.id.btn_google_pay, 69);
        HomeBinding.sViewsWithIds.put(R.id.view_google_pay_separator, 70);
        HomeBinding.sViewsWithIds.put(R.id.text_view_google_pay, 71);
        HomeBinding.sViewsWithIds.put(R.id.promote_banner_top, 72);
        HomeBinding.sViewsWithIds.put(R.id.promote_banner_container, 73);
        HomeBinding.sViewsWithIds.put(R.id.touch_overlay, 74);
        HomeBinding.sViewsWithIds.put(R.id.promote_banner_pager, 75);
        HomeBinding.sViewsWithIds.put(R.id.promote_banner_close, 76);
        HomeBinding.sViewsWithIds.put(R.id.promote_banner_pager_index, 77);
        HomeBinding.sViewsWithIds.put(R.id.cl_user_guide, 78);
        HomeBinding.sViewsWithIds.put(R.id.btn_user_guide_close, 79);
        HomeBinding.sViewsWithIds.put(R.id.campaign_area, 80);
        HomeBinding.sViewsWithIds.put(R.id.campaign_card, 81);
        HomeBinding.sViewsWithIds.put(R.id.recycler_view, 82);
        HomeBinding.sViewsWithIds.put(R.id.campaign_exception, 83);
        HomeBinding.sViewsWithIds.put(R.id.layout_campaign_exception, 84);
        HomeBinding.sViewsWithIds.put(R.id.tv_campaign_exception, 85);
        HomeBinding.sViewsWithIds.put(R.id.arrow_campaign_show_all, 86);
        HomeBinding.sViewsWithIds.put(R.id.campaign_error, 87);
        HomeBinding.sViewsWithIds.put(R.id.layout_campaign_error, 88);
        HomeBinding.sViewsWithIds.put(R.id.ic_campaign_error, 89);
        HomeBinding.sViewsWithIds.put(R.id.tv_campaign_error, 90);
        HomeBinding.sViewsWithIds.put(R.id.btn_campaign_reload, 91);
        HomeBinding.sViewsWithIds.put(R.id.anchor, 92);
        HomeBinding.sViewsWithIds.put(R.id.layout_footer, 93);
        HomeBinding.sViewsWithIds.put(R.id.layout_campaign, 94);
        HomeBinding.sViewsWithIds.put(R.id.dummy, 95);
        HomeBinding.sViewsWithIds.put(R.id.bottomSheetBackGround, 96);
        HomeBinding.sViewsWithIds.put(R.id.shadow, 97);
        HomeBinding.sViewsWithIds.put(R.id.bottom_sheet, 98);
        HomeBinding.sViewsWithIds.put(R.id.bottom_sheet_title_space, 99);
        HomeBinding.sViewsWithIds.put(R.id.handle, 100);
        HomeBinding.sViewsWithIds.put(R.id.layout_bottom_sheet_head_vpoint_linkage_parent, 101);
        HomeBinding.sViewsWithIds.put(R.id.layout_bottom_sheet_head_vpoint_linkage, 102);
        HomeBinding.sViewsWithIds.put(R.id.layout_bottom_sheet_vpoint_linkage, 103);
        HomeBinding.sViewsWithIds.put(R.id.image_vpoint_linkage, 104);
        HomeBinding.sViewsWithIds.put(R.id.tv_vpoint_linkage, 105);
        HomeBinding.sViewsWithIds.put(R.id.layout_vpoint_barcode_area, 106);
        HomeBinding.sViewsWithIds.put(R.id.tv_vpoint_title, 107);
        HomeBinding.sViewsWithIds.put(R.id.layout_vpoint_skeleton_area, 108);
        HomeBinding.sViewsWithIds.put(R.id.image_home_barcode, 109);
        HomeBinding.sViewsWithIds.put(R.id.tv_barcode, 110);
        HomeBinding.sViewsWithIds.put(R.id.layout_bottom_sheet_maintenance_error, 111);
        HomeBinding.sViewsWithIds.put(R.id.ic_bottom_sheet_maintenance_error, 112);
        HomeBinding.sViewsWithIds.put(R.id.tv_bottom_sheet_maintenance_error_title, 113);
        HomeBinding.sViewsWithIds.put(R.id.tv_bottom_sheet_maintenance_error, 114);
        HomeBinding.sViewsWithIds.put(R.id.layout_expanded_view, 115);
        HomeBinding.sViewsWithIds.put(R.id.tv_charge_point_text, 116);
        HomeBinding.sViewsWithIds.put(R.id.vivasuke_animation, 117);
        HomeBinding.sViewsWithIds.put(R.id.barcode_loading_area, 118);
        HomeBinding.sViewsWithIds.put(R.id.barcode_loading_top_space, 119);
        HomeBinding.sViewsWithIds.put(R.id.barcode_loading, 120);
        HomeBinding.sViewsWithIds.put(R.id.barcode_loading_bottom_space, 121);
        HomeBinding.sViewsWithIds.put(R.id.barcode_error_text_top_space, 122);
        HomeBinding.sViewsWithIds.put(R.id.barcode_error_text_bottom_space, 123);
    }

    private HomeBinding(final View view, final Object[] array) {
        // Slots are cast to the view types the parent expects, in the order of the parent's
        // constructor parameters. A slot that disagrees with the layout or sViewsWithIds would
        // cast the wrong view here.
        super(null, view, (View) array[92], (FilterBinding) array[25], (ImageView) array[86], (View) array[123],
                (View) array[122], (AnimationView) array[120], (AmountField) array[118], (View) array[119],
                (WebView) array[10], (AmountField) array[98], (AmountField) array[99], (ImageView) array[43],
                (ImageView) array[91], (LinearLayout) array[56], (LinearLayout) array[59], (LinearLayout) array[1],
                (LinearLayout) array[53], (BackButtonView) array[38], (ImageButton) array[79],
                (LinearLayout) array[80], (CardView) array[81], (AmountField) array[28], (CardView) array[87],
                (CardView) array[83], (CardView) array[44], (CardView) array[39], (CardView) array[34],
                (AmountField) array[29], (AmountField) array[78], (CoordinatorLayout) array[24], (CardView) array[64],
                (MotionLayout) array[65], (View) array[100], (AmountField) array[18], (CoordinatorLayout) array[0],
                (AnimationView) array[21], (View) array[22], (ImageView) array[41], (BackButtonView) array[20],
                (ImageView) array[15], (ImageView) array[62], (ImageView) array[54], (ImageView) array[104],
                (AmountField) array[7], (ImageView) array[8], (AmountField) array[101], (AmountField) array[111],
                (LinearLayout) array[2], (AmountField) array[88], (AmountField) array[84], (AmountField) array[40],
                (AmountField) array[115], (RelativeLayout) array[93], (AmountField) array[12],
                (AmountField) array[106], (AmountField) array[108], (LinearLayout) array[32],
                (BindingBase) array[17], (ImageButton) array[76], (AmountField) array[73],
                (ViewPager2) array[75], (LinearLayout) array[77], (GridAdapter) array[82], (AmountField) array[14],
                (ImageView) array[9], (ListBinding) array[23], (ActionButton) array[13],
                (AnimatedAmountTextView) array[49], (TextView) array[63], (TextView) array[55],
                (GestureOverlayView) array[74], (TextView) array[90], (TextView) array[85], (TextView) array[42],
                (TextView) array[37], (TextView) array[31], (ActionButton) array[105], (ActionButton) array[3],
                (ActionButton) array[5], (ActionButton) array[4], (ActionButton) array[6], (View) array[11],
                (AnimationView) array[117]);
        // Each view now held in a field gets its tag reset to null after mapping.
        this.webView.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.nextButton.setTag((Object) null);
        this.cityField.setTag((Object) null);
        this.retryButton.setTag((Object) null);
        this.extraLayout.setTag((Object) null);
        this.labelField.setTag((Object) null);
        // Slot 16 is kept in this class rather than passed to the parent, because executeBindings
        // uses it for the barcode message.
        this.barcodeMessageText = (TextView) array[16];
        this.barcodeMessageText.setTag((Object) null);
        this.shadowView = (View) array[97];
        // Links the included binding back to this one as its containing binding. The null check
        // covers the case where the parent left no included binding.
        final DataBindingBase containedBinding = this.pagerBinding;
        if (containedBinding != null) {
            containedBinding.containingBinding = this;
        }
        this.detailField.setTag((Object) null);
        this.skipButton.setTag((Object) null);
        this.itemListA.setTag((Object) null);
        this.itemListC.setTag((Object) null);
        this.itemListD.setTag((Object) null);
        this.itemListE.setTag((Object) null);
        this.itemListF.setTag((Object) null);
        this.dimView.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll, so they exist by the first pass that
        // attaches them.
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback5 = new IndexedClickListener(this, 5);
        this.mCallback6 = new IndexedClickListener(this, 6);
        this.mCallback4 = new IndexedClickListener(this, 4);
        // Requests the first full pass, which sets every bound view from the model and attaches
        // the listeners.
        this.invalidateAll();
    }
}
