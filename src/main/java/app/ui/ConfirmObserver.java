/*
 * Routes LiveData emissions to one of several handlers on a JpkiConfirmFragment, picked by the id
 * fixed at construction, so one class can back several observers. Ids 0 and 1 set or clear error
 * marks on two input areas, 2 shows an error dialog, 3 reacts to a count by showing or hiding a
 * loading indicator or by finishing the flow, 4 resets the tab index, and any other id clears
 * session and account and then resets the tab. Each handler reads the fragment's binding or view
 * models, which must be set before a value arrives, or AppUtils is called to report the
 * uninitialized property.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.view.View;

import androidx.camera.core.impl.DeferredArgumentAction;
import androidx.lifecycle.Observer;

/** Observer shared by several sources of {@link JpkiConfirmFragment}; {@code id} selects the handler. */
public final class ConfirmObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 4 have their own handlers and any other value falls to
     * the default branch.
     */
    public final int id;
    /**
     * Fragment whose binding, view models and views the handlers read and change.
     */
    public final JpkiConfirmFragment fragment;

    public ConfirmObserver(JpkiConfirmFragment jpkiConfirmFragment, int i) {
        this.id = i;
        this.fragment = jpkiConfirmFragment;
    }

    /**
     * The expected type of obj depends on id: Boolean for 0, 1, 4 and the default,
     * ErrorDialogContents for 2 and Integer for 3; a value of another type fails with
     * ClassCastException at the cast.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                JpkiConfirmFragment jpkiConfirmFragment = this.fragment;
                // Unboxing a null Boolean here throws NullPointerException, so the source must
                // emit non-null values.
                boolean it = (Boolean) obj;
                int flags = JpkiConfirmFragment.DEFAULT_FLAGS;
                AppUtils.checkNotNullParameter(jpkiConfirmFragment, "this$0");
                FragmentJpkiConfirmBinding vpassLinkBinding3 = jpkiConfirmFragment.binding;
                if (vpassLinkBinding3 != null) {
                    // True clears the field's error and false sets a single-space error mark.
                    vpassLinkBinding3.primaryArea.setError(it ? null : " ");
                    return;
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                JpkiConfirmFragment jpkiConfirmFragment2 = this.fragment;
                boolean it2 = (Boolean) obj;
                int flags2 = JpkiConfirmFragment.DEFAULT_FLAGS;
                AppUtils.checkNotNullParameter(jpkiConfirmFragment2, "this$0");
                FragmentJpkiConfirmBinding vpassLinkBinding4 = jpkiConfirmFragment2.binding;
                if (vpassLinkBinding4 != null) {
                    // Same rule as case 0, applied to the secondary area instead of the primary
                    // one.
                    vpassLinkBinding4.secondaryArea.setError(it2 ? null : " ");
                    return;
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                JpkiConfirmFragment jpkiConfirmFragment3 = this.fragment;
                ErrorDialogContents dialog = (ErrorDialogContents) obj;
                int flags3 = JpkiConfirmFragment.DEFAULT_FLAGS;
                AppUtils.checkNotNullParameter(jpkiConfirmFragment3, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the dialog is only shown while it has a host activity.
                FragmentActivity activity = jpkiConfirmFragment3.requireActivity();
                AppUtils.checkNotNullExpressionValue(activity, "requireActivity()");
                AppUtils.showDialog(activity, true, new ErrorDialogAction(dialog, 1), 3);
                return;
            case 3:
                JpkiConfirmFragment jpkiConfirmFragment4 = this.fragment;
                Integer it3 = (Integer) obj;
                int flags4 = JpkiConfirmFragment.DEFAULT_FLAGS;
                AppUtils.checkNotNullParameter(jpkiConfirmFragment4, "this$0");
                // The count is checked for null before intValue unboxes it.
                AppUtils.checkNotNullExpressionValue(it3, "it");
                int intValue2 = it3.intValue();
                // A positive count shows the indicator; zero or below either finishes the flow or
                // only hides the indicator, depending on exchangeConfirmed. For example, 3 shows
                // it, and 0 with exchangeConfirmed false hides it.
                if (intValue2 <= 0) {
                    PointExchangeViewModel pointExchangeViewModel = jpkiConfirmFragment4.confirmViewModel;
                    if (pointExchangeViewModel == null) {
                        AppUtils.throwUninitializedPropertyAccessException("confirmViewModel");
                        throw null;
                    } else if (pointExchangeViewModel.exchangeConfirmed) {
                        FlowViewModel jpkiViewModel = jpkiConfirmFragment4.viewModel;
                        if (jpkiViewModel != null) {
                            // Session is cleared before account, and both happen before the
                            // completion view appears.
                            jpkiViewModel.clearSession();
                            FlowViewModel jpkiViewModel2 = jpkiConfirmFragment4.viewModel;
                            if (jpkiViewModel2 != null) {
                                jpkiViewModel2.clearAccount();
                                View view = jpkiConfirmFragment4.progressBar;
                                if (view != null) {
                                    // 8 is View.GONE; both the progress bar and the completion
                                    // view may be null and are then skipped without error.
                                    view.setVisibility(8);
                                }
                                View view2 = jpkiConfirmFragment4.completeView;
                                if (view2 != null) {
                                    view2.setVisibility(0);
                                    // post queues the action on the view's UI thread message
                                    // queue, so it runs after this handler returns and after the
                                    // view has been made visible.
                                    view2.post(new DeferredArgumentAction(15, view2, jpkiConfirmFragment4));
                                    return;
                                }
                                return;
                            }
                            AppUtils.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        AppUtils.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        // A null host activity makes this branch return quietly, while a host with
                        // a missing binding leads to the uninitialized-property call instead.
                        JpkiCertificationActivity loadingBinding = jpkiConfirmFragment4.activity;
                        if (loadingBinding != null) {
                            PagerIncludeBinding pagerIncludeBinding = loadingBinding.binding;
                            if (pagerIncludeBinding != null) {
                                pagerIncludeBinding.indicatorView.setVisibility(8);
                                return;
                            } else {
                                AppUtils.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    }
                } else {
                    JpkiCertificationActivity loadingBinding2 = jpkiConfirmFragment4.activity;
                    if (loadingBinding2 != null) {
                        PagerIncludeBinding pagerIncludeBinding2 = loadingBinding2.binding;
                        if (pagerIncludeBinding2 != null) {
                            // 0 is View.VISIBLE, the counterpart of the GONE used when the count
                            // drops to zero or below.
                            pagerIncludeBinding2.indicatorView.setVisibility(0);
                            return;
                        } else {
                            AppUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                }
            case 4:
                JpkiConfirmFragment jpkiConfirmFragment5 = this.fragment;
                // The emitted value is cast but not read, so any emission resets the tab index.
                Boolean it4 = (Boolean) obj;
                int flags5 = JpkiConfirmFragment.DEFAULT_FLAGS;
                AppUtils.checkNotNullParameter(jpkiConfirmFragment5, "this$0");
                AuthViewModel authViewModel = jpkiConfirmFragment5.viewModel;
                if (authViewModel != null) {
                    // Index 0 selects the first tab.
                    authViewModel.selectedTabIndex = 0;
                    return;
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                JpkiConfirmFragment jpkiConfirmFragment6 = this.fragment;
                Boolean it5 = (Boolean) obj;
                int flags6 = JpkiConfirmFragment.DEFAULT_FLAGS;
                AppUtils.checkNotNullParameter(jpkiConfirmFragment6, "this$0");
                FlowViewModel jpkiViewModel3 = jpkiConfirmFragment6.viewModel;
                if (jpkiViewModel3 != null) {
                    // Performs the same session-then-account clearing as the confirmed branch of
                    // case 3, then resets the tab index to 0, without touching any views.
                    jpkiViewModel3.clearSession();
                    FlowViewModel jpkiViewModel4 = jpkiConfirmFragment6.viewModel;
                    if (jpkiViewModel4 != null) {
                        jpkiViewModel4.clearAccount();
                        AuthViewModel authViewModel2 = jpkiConfirmFragment6.viewModel;
                        if (authViewModel2 != null) {
                            authViewModel2.selectedTabIndex = 0;
                            return;
                        } else {
                            AppUtils.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        AppUtils.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }
}
