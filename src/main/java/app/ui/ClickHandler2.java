/*
 * Dispatches clicks for the buttons of a web dialog fragment. The action code given at
 * construction selects the behaviour: 0 dismisses the dialog, 1 reloads the page, 2 goes back in
 * history, and any other value goes forward. The back and forward actions refresh the fragment's
 * navigation buttons afterwards.
 */
package app.ui;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Fixed for this listener's lifetime. Values above 2 and negative values all fall to the
     * forward branch.
     */
    public final int clickAction;
    public final WebDialogFragment fragment;

    public ClickHandler2(WebDialogFragment webDialogFragment, int i) {
        this.clickAction = i;
        this.fragment = webDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickAction;
        WebDialogFragment this_apply = this.fragment;
        switch (i) {
            case 0:
                RuntimeChecks.checkNotNullParameter(this_apply, "this$0");
                // Uses the allowing-state-loss variant, so dismissing still works after the
                // fragment's state has been saved.
                this_apply.dismissAllowingStateLoss();
                return;
            case 1:
                RuntimeChecks.checkNotNullParameter(this_apply, "this$0");
                DialogWebviewBinding dialogWebviewBinding = this_apply.binding;
                if (dialogWebviewBinding != null) {
                    dialogWebviewBinding.webView.reload();
                    return;
                } else {
                    // Reached when binding has not been set. The helper reports the unset
                    // property, and the throw ends this path either way.
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                RuntimeChecks.checkNotNullParameter(this_apply, "this$0");
                DialogWebviewBinding dialogWebviewBinding2 = this_apply.binding;
                if (dialogWebviewBinding2 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Goes back only when there is history. updateNavButtons runs even when nothing
                // changed, so the buttons still reflect the current history.
                if (dialogWebviewBinding2.webView.canGoBack()) {
                    // Re-reads binding and checks it again before use, with the same failure path
                    // as above.
                    DialogWebviewBinding dialogWebviewBinding3 = this_apply.binding;
                    if (dialogWebviewBinding3 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogWebviewBinding3.webView.goBack();
                }
                this_apply.updateNavButtons();
                return;
            default:
                RuntimeChecks.checkNotNullParameter(this_apply, "this$0");
                DialogWebviewBinding dialogWebviewBinding4 = this_apply.binding;
                if (dialogWebviewBinding4 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mirrors the back branch: it goes forward only when possible, then always
                // refreshes the navigation buttons.
                if (dialogWebviewBinding4.webView.canGoForward()) {
                    DialogWebviewBinding dialogWebviewBinding5 = this_apply.binding;
                    if (dialogWebviewBinding5 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogWebviewBinding5.webView.goForward();
                }
                this_apply.updateNavButtons();
                return;
        }
    }
}
