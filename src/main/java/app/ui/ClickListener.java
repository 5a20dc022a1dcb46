/*
 * Handles clicks for four controls of WebViewDialogFragment2 with one listener class, choosing the
 * action from the case number given at construction. Case 0 dismisses the dialog, case 1 reloads
 * the page, case 2 steps back and any other value steps forward in the web view history. Every
 * case except 0 needs the fragment's binding to be set, so clicks must arrive after the view has
 * been created.
 */
package app.ui;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 all fall through to the forward
     * branch.
     */
    public final int caseId;
    public final WebViewDialogFragment2 fragment;

    public ClickListener(WebViewDialogFragment2 webViewDialogFragment2, int i) {
        this.caseId = i;
        this.fragment = webViewDialogFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                WebViewDialogFragment2 webViewDialogFragment2 = this.fragment;
                int i = WebViewDialogFragment2.INITIAL_STATE;
                AppUtils.checkNotNullParameter(webViewDialogFragment2, "this$0");
                // The state-loss variant lets the dismissal go through even after the fragment's
                // state has been saved, where a plain dismiss would throw.
                webViewDialogFragment2.dismissAllowingStateLoss();
                break;
            case 1:
                WebViewDialogFragment2 webViewDialogFragment22 = this.fragment;
                int i2 = WebViewDialogFragment2.INITIAL_STATE;
                AppUtils.checkNotNullParameter(webViewDialogFragment22, "this$0");
                DialogWebviewBinding dialogWebviewBinding = webViewDialogFragment22.binding;
                if (dialogWebviewBinding != null) {
                    dialogWebviewBinding.webView.reload();
                } else {
                    // A missing binding ends in an exception rather than a silent no-op, because
                    // throwUninitialized is followed by an unconditional throw.
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                break;
            case 2:
                WebViewDialogFragment2 webViewDialogFragment23 = this.fragment;
                int i3 = WebViewDialogFragment2.INITIAL_STATE;
                AppUtils.checkNotNullParameter(webViewDialogFragment23, "this$0");
                DialogWebviewBinding dialogWebviewBinding2 = webViewDialogFragment23.binding;
                if (dialogWebviewBinding2 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                // History is checked first, so a click with nothing behind the current page
                // changes nothing, yet the buttons are still refreshed below.
                if (dialogWebviewBinding2.webView.canGoBack()) {
                    DialogWebviewBinding dialogWebviewBinding3 = webViewDialogFragment23.binding;
                    if (dialogWebviewBinding3 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    dialogWebviewBinding3.webView.goBack();
                }
                // Runs after every back click, whether or not the page moved, so the navigation
                // buttons' enabled state matches the current history position.
                webViewDialogFragment23.updateNavigationButtons();
                break;
            default:
                WebViewDialogFragment2 webViewDialogFragment24 = this.fragment;
                int i4 = WebViewDialogFragment2.INITIAL_STATE;
                AppUtils.checkNotNullParameter(webViewDialogFragment24, "this$0");
                DialogWebviewBinding dialogWebviewBinding4 = webViewDialogFragment24.binding;
                if (dialogWebviewBinding4 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                if (dialogWebviewBinding4.webView.canGoForward()) {
                    DialogWebviewBinding dialogWebviewBinding5 = webViewDialogFragment24.binding;
                    if (dialogWebviewBinding5 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    dialogWebviewBinding5.webView.goForward();
                }
                webViewDialogFragment24.updateNavigationButtons();
                break;
        }
    }
}
