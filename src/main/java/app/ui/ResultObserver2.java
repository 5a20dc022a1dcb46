/*
 * Activity result callback for the home fragment. On every result it sets the view model's
 * isVpassLinked flag. Only for result codes -1 (RESULT_OK) or 3 does it launch a
 * PrepaidCardInfoUrlJob in the application scope, passing the reload flag given at construction.
 */
package app.ui;

import androidx.activity.result.ActivityResult;

public final class ResultObserver2 implements ResultCallback4 {
    public final HomeFragment fragment;
    public final boolean reload;

    public ResultObserver2(HomeFragment homeFragment, boolean reload) {
        this.fragment = homeFragment;
        this.reload = reload;
    }

    @Override
    public final void onResult(Object CallbackDrain2) {
        ActivityResult CallbackDrain3 = (ActivityResult) CallbackDrain2;
        boolean homeShown = HomeFragment.sHomeShown;
        HomeFragment homeFragment = this.fragment;
        AppUtils.checkNotNullParameter(homeFragment, "this$0");
        AuthViewModel authViewModel = homeFragment.viewModel;
        if (authViewModel == null) {
            AppUtils.throwUninitializedProperty("viewModel");
            throw null;
        }
        // Set before the result code is checked, so results that launch no job also mark the flag.
        authViewModel.isVpassLinked = true;
        int i = CallbackDrain3.getResultCode();
        if (i == -1 || i == 3) {
            AppUtils.launch(authViewModel.application.getScope(), null, new PrepaidCardInfoUrlJob(authViewModel, this.reload, null), 3);
        }
    }
}
