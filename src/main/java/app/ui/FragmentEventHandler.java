/*
 * Reacts to observed events for a ChargeEkycFragment, with the eventId fixed at construction
 * choosing which action onChanged runs. Depending on the id, it opens a URL, shows an information
 * dialog or an error dialog, starts EkycActivity or JpkiCertificationActivity, forwards values to
 * the shared view model, or refreshes the JPKI section. Cases that use the observed value cast it
 * to the type that case expects, so each instance must observe a source of that type.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import android.content.Intent;

import com.tortazo.vpoint.R;
import androidx.lifecycle.Observer;

public final class FragmentEventHandler implements Observer {
    public final int eventId;
    public final ChargeEkycFragment action;

    public FragmentEventHandler(ChargeEkycFragment chargeEkycFragment, int i) {
        this.eventId = i;
        this.action = chargeEkycFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean z = false;
        ChargeEkycFragment fragment = this.action;
        // Ids 0 to 7 are handled one by one. Any other id falls to the default branch, which
        // expects an Integer.
        switch (this.eventId) {
            case 0: {
                AppUtils.checkNotNullParameter(fragment, "this$0");
                String string = fragment.getString(R.string.confirm_necessary_document_url);
                AppUtils.checkNotNullExpressionValue(string, "getString(R.string.confirm_necessary_document_url)");
                fragment.openUrl(string);
                return;
            }
            case 1: {
                AppUtils.checkNotNullParameter(fragment, "this$0");
                DialogFragment dialog = new EkycInfoDialog();
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                AppUtils.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                dialog.show(parentFragmentManager, EkycInfoDialog.class.getSimpleName());
                return;
            }
            case 2: {
                AppUtils.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // When the fragment is not attached to an activity, the event is dropped instead
                // of failing.
                if (activity != null) {
                    fragment.startActivity(new Intent(activity, EkycActivity.class));
                }
                return;
            }
            case 3: {
                // The pair's first value is sent as the access token and its second as the kana
                // name.
                PairValue pair = (PairValue) obj;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // The launcher the fragment registered when it was made.
                    ActivityResultLauncher launcher = fragment.jpkiLauncher;
                    AppUtils.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026  }\n                    }");
                    Intent intent = new Intent(activity, JpkiCertificationActivity.class);
                    intent.putExtra("access_token", (String) pair.first);
                    intent.putExtra("name_kana", (String) pair.second);
                    // Launching through the registered launcher lets the fragment receive the
                    // certification result.
                    launcher.launch(intent);
                }
                return;
            }
            case 4: {
                AppUtils.checkNotNullParameter(fragment, "this$0");
                // An unset chargeEkycViewModel makes this case throw before any dialog is shown.
                if (fragment.chargeEkycViewModel == null) {
                    AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
                    throw null;
                }
                // The two branches differ only in the ErrorDialogSetup kind: 0 when eKYC is
                // available, 1 otherwise.
                if (SettingsRepository.isAvailableEkyc()) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    AppUtils.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    AppUtils.showDialog(requireActivity, false, new ErrorDialogSetup(fragment, 0), 7);
                } else {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    AppUtils.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    AppUtils.showDialog(requireActivity, false, new ErrorDialogSetup(fragment, 1), 7);
                }
                return;
            }
            case 5: {
                ErrorDialogContents contents = (ErrorDialogContents) obj;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                SharedViewModel viewModel = fragment.sharedViewModel;
                // Cases 5 and 7 and the default branch need sharedViewModel to be set and throw
                // otherwise.
                if (viewModel == null) {
                    AppUtils.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
                AppUtils.checkNotNullExpressionValue(contents, "it");
                // The error contents are not shown here; they are dispatched on the shared view
                // model's errorDialogEvent for whoever observes it.
                viewModel.errorDialogEvent.dispatch(contents);
                return;
            }
            case 6: {
                AppUtils.checkNotNullParameter(fragment, "this$0");
                fragment.updateJpkiSection();
                return;
            }
            case 7: {
                AppUtils.checkNotNullParameter(fragment, "this$0");
                SharedViewModel viewModel = fragment.sharedViewModel;
                if (viewModel == null) {
                    AppUtils.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
                viewModel.selectedTabIndex = 0;
                return;
            }
            default:
                Integer num = (Integer) obj;
                int i = ChargeEkycFragment.INITIAL_STATE;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                SharedViewModel viewModel = fragment.sharedViewModel;
                if (viewModel == null) {
                    AppUtils.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                } else {
                    AppUtils.checkNotNullExpressionValue(num, "it");
                    // The footer is enabled only for a positive count: 3 enables it, while 0 or a
                    // negative value disables it.
                    if (num.intValue() > 0) {
                        z = true;
                    }
                    viewModel.setFooterEnabled(z);
                    return;
                }
        }
    }
}
