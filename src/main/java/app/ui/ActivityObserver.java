/*
 * One observer type serves four streams of the detail activity, and observerType, fixed at
 * construction, decides in onChanged how the emitted value is cast and which reaction runs. Type 0
 * refreshes the point summary. Type 1 may close the screen with result code 100. Type 2 shows or
 * hides the badge from a count, and every other type submits a new ActivityEventListener through
 * the view model. Branches that read viewModel or binding need them to be set before the first
 * change arrives.
 */
package app.ui;

import kotlin.Unit;

import androidx.lifecycle.Observer;

public final class ActivityObserver implements Observer {
    public final PointDetailActivity activity;
    /**
     * Must match the observed value: 1 expects a Boolean, 2 an Integer, and every other value a
     * Unit; a mismatch throws ClassCastException.
     */
    public final int observerType;

    public ActivityObserver(PointDetailActivity pointDetailActivity, int i) {
        observerType = i;
        activity = pointDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (observerType) {
            case 0: {
                Unit it = (Unit) obj;
                int flag = PointDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.updatePointSummary();
                return;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                int flag = PointDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VerificationStatus pointObserverType = SettingsRepository.INSTANCE.getAntiCompanyChecked();
                // A null status gives -1, which matches no case, so nothing happens; only
                // switch-map entries 1 through 4 finish the activity.
                int num = pointObserverType == null ? -1 : PointDetailSwitchMaps.$SwitchMap$bf$VerificationStatus[pointObserverType.ordinal()];
                if (num == 1 || num == 2 || num == 3 || num == 4) {
                    PointLinkageViewModel sharedViewModel = activity.viewModel;
                    if (sharedViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // For a limit-identification action, the activity's own intent goes back as
                    // result data with keyShowPopup added; otherwise only the code is returned.
                    if (sharedViewModel.actionLive.getValue() == ActionType.LIMIT_IDENTIFICATION) {
                        activity.getIntent().putExtra("keyShowPopup", true);
                        activity.setResult(100, activity.getIntent());
                    } else {
                        activity.setResult(100);
                    }
                    activity.finish();
                    return;
                }
                return;
            }
            case 2: {
                Integer it = (Integer) obj;
                int flag = PointDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A positive count makes the badge visible (0), and zero or less sets it gone (8);
                // a null Integer has already thrown at the check above.
                if (it.intValue() > 0) {
                    ActivityPointDetailBinding pointDetailBinding = activity.binding;
                    if (pointDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    pointDetailBinding.badgeView.setVisibility(0);
                } else {
                    ActivityPointDetailBinding pointDetailBinding = activity.binding;
                    if (pointDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    pointDetailBinding.badgeView.setVisibility(8);
                }
                return;
            }
            default: {
                Unit pointDetailIntentData = (Unit) obj;
                int flag = PointDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedViewModel sharedViewModel = activity.viewModel;
                if (sharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                sharedViewModel.submit(new ActivityEventListener(activity, 0));
                return;
            }
        }
    }
}
