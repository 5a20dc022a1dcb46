/*
 * Routes a click on a web dialog control to one of four actions chosen by the actionId given at
 * construction: 0 dismisses the dialog allowing state loss, 1 reloads the WebView, 2 goes back and
 * any other value goes forward. Each action reads the fragment's binding at click time, so the
 * listener only works once that binding has been set. The back and forward actions both end by
 * calling updateNavButtons on the fragment.
 */
package app.ui;

import android.view.View;

public final class ClickHandler5 implements View.OnClickListener {
    public final int actionId;
    public final WebDialogFragment fragment;

    public ClickHandler5(WebDialogFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        WebDialogFragment webDialogFragment = this.fragment;
        // Example: actionId 3, or any negative value, falls into the default branch and navigates
        // forward rather than doing nothing.
        switch (i) {
            case 0:
                int i0 = WebDialogFragment.DETAIL_MODE;
                KotlinSupport.checkNotNullParameter(webDialogFragment, "this$0");
                webDialogFragment.dismissAllowingStateLoss();
                return;
            case 1:
                int i1 = WebDialogFragment.DETAIL_MODE;
                KotlinSupport.checkNotNullParameter(webDialogFragment, "this$0");
                DialogWebviewBinding webViewBinding = webDialogFragment.binding;
                // If the binding was never assigned, the KotlinSupport call runs before the
                // WebView is touched and reports the property by its name.
                if (webViewBinding == null) {
                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                    webViewBinding = null;
                }
                webViewBinding.webView.reload();
                return;
            case 2:
                int i2 = WebDialogFragment.DETAIL_MODE;
                KotlinSupport.checkNotNullParameter(webDialogFragment, "this$0");
                DialogWebviewBinding webViewBinding2 = webDialogFragment.binding;
                if (webViewBinding2 == null) {
                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                    webViewBinding2 = null;
                }
                // Navigation happens only when the history allows it, and the binding is read
                // again from the fragment before goBack.
                if (webViewBinding2.webView.canGoBack()) {
                    DialogWebviewBinding webViewBinding22 = webDialogFragment.binding;
                    if (webViewBinding22 == null) {
                        KotlinSupport.throwUninitializedPropertyAccessException("binding");
                        webViewBinding22 = null;
                    }
                    webViewBinding22.webView.goBack();
                }
                // Runs whether or not the WebView moved, so the button state is refreshed after
                // every back click.
                webDialogFragment.updateNavButtons();
                return;
            default:
                int i3 = WebDialogFragment.DETAIL_MODE;
                KotlinSupport.checkNotNullParameter(webDialogFragment, "this$0");
                DialogWebviewBinding webViewBinding23 = webDialogFragment.binding;
                if (webViewBinding23 == null) {
                    KotlinSupport.throwUninitializedPropertyAccessException("binding");
                    webViewBinding23 = null;
                }
                if (webViewBinding23.webView.canGoForward()) {
                    DialogWebviewBinding webViewBinding24 = webDialogFragment.binding;
                    if (webViewBinding24 == null) {
                        KotlinSupport.throwUninitializedPropertyAccessException("binding");
                        webViewBinding24 = null;
                    }
                    webViewBinding24.webView.goForward();
                }
                // As with back, the buttons are refreshed even when there was no forward history
                // to move to.
                webDialogFragment.updateNavButtons();
                return;
        }
    }
}
