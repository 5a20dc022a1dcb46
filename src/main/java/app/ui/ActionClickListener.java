/*
 * Runs one of five actions on a JpkiReadingDialog, picked by the actionId fixed at construction,
 * each time the callback is invoked. Ids 0 and 1 clear the flow session. Id 0 then finishes the
 * host activity with result 1005, and id 1 starts HomeActivity with requested_fragment 0. Id 2
 * opens the my_number_faq_url address, id 3 pops the top back-stack entry and dismisses the
 * dialog, and any other id resets the load state and relaunches the reading task on the IO
 * dispatcher.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentManager;

import com.tortazo.vpoint.R;

public final class ActionClickListener extends FunctionBase implements Callback {
    public final int actionId;
    public final JpkiReadingDialog fragment;

    public ActionClickListener(JpkiReadingDialog fragment, int actionId) {
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Every case calls runAction once, so the branch taken does not matter here; the
        // ActionEvent.instance read first is the value returned in all cases.
        ActionEvent actionEvent = ActionEvent.instance;
        switch (this.actionId) {
            case 0:
                runAction();
                break;
            case 1:
                runAction();
                break;
            case 2:
                runAction();
                break;
            case 3:
                runAction();
                break;
            default:
                runAction();
                break;
        }
        return actionEvent;
    }

    public final void runAction() {
        int i = this.actionId;
        JpkiReadingDialog jpkiReadingDialog = this.fragment;
        switch (i) {
            case 0:
                // jpkiViewModel must be set before actions 0 and 1. If it is null, the helper
                // reports the property name, and throw null raises a NullPointerException should
                // the helper return.
                FlowViewModel jpkiViewModel = jpkiReadingDialog.jpkiViewModel;
                if (jpkiViewModel == null) {
                    AppUtils.throwUninitializedProperty("jpkiViewModel");
                    throw null;
                }
                jpkiViewModel.clearSession();
                Activity requireActivity = jpkiReadingDialog.requireActivity();
                requireActivity.setResult(1005);
                requireActivity.finish();
                return;
            case 1:
                FlowViewModel jpkiViewModel2 = jpkiReadingDialog.jpkiViewModel;
                if (jpkiViewModel2 == null) {
                    AppUtils.throwUninitializedProperty("jpkiViewModel");
                    throw null;
                }
                jpkiViewModel2.clearSession();
                Activity activity = jpkiReadingDialog.getActivity();
                Intent intent = new Intent(activity, (Class<?>) HomeActivity.class);
                intent.putExtra("requested_fragment", 0);
                intent.addFlags(67108864);
                jpkiReadingDialog.startActivity(intent);
                return;
            case 2:
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.addFlags(268435456);
                intent2.setData(Uri.parse(jpkiReadingDialog.getString(R.string.my_number_faq_url)));
                jpkiReadingDialog.startActivity(intent2);
                return;
            case 3:
                FragmentManager supportFragmentManager = jpkiReadingDialog.requireActivity().getSupportFragmentManager();
                AppUtils.checkNotNullExpression(supportFragmentManager, "requireActivity().supportFragmentManager");
                // getBackStackEntryAt needs a non-empty stack, hence the guard. With 3 entries
                // lastIndex is 2, and POP_BACK_STACK_INCLUSIVE removes that top entry itself.
                if (supportFragmentManager.getBackStackEntryCount() >= 1) {
                    int lastIndex = supportFragmentManager.getBackStackEntryCount() - 1;
                    supportFragmentManager.popBackStack(supportFragmentManager.getBackStackEntryAt(lastIndex).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                jpkiReadingDialog.dismiss();
                return;
            default:
                FullWidthSpacer fullWidthSpacer = jpkiReadingDialog.viewModel;
                if (fullWidthSpacer == null) {
                    AppUtils.throwUninitializedProperty("viewModel");
                    throw null;
                }
                // Status goes back to NOT_REQUESTED before the JpkiReadingTask is launched, so the
                // retry starts from the not-requested state.
                fullWidthSpacer.status.setState(LoadState.NOT_REQUESTED);
                AppScope appScope = AppScope.INSTANCE;
                AppUtils.launch(appScope, CoroutineDispatchers.IO.getCoroutineContext(), new JpkiReadingTask(jpkiReadingDialog, null), 2);
                return;
        }
    }
}
