/*
 * Handles clicks for the controls of a WebViewDialogFragment2, with kind choosing the action: 0
 * closes the dialog, 1 reloads the page, 2 steps back and any other value steps forward in the
 * WebView history. Each WebView action reads the fragment's binding first, so a click before the
 * binding is assigned goes to the uninitialized-property check.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final WebViewDialogFragment2 owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WebViewDialogFragment2 fragment = owner;
        // Kind is fixed at construction, so one instance performs the same action on every click.
        switch (kind) {
            case 0:
                // dismissAllowingStateLoss still dismisses after the fragment's state has been
                // saved instead of throwing, at the cost of the dismissal not being restored.
                fragment.dismissAllowingStateLoss();
                return;
            case 1: {
                DialogWebviewBinding binding = fragment.binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    // The throw null ends the branch for the compiler after the check helper is
                    // called.
                    throw null;
                }
                binding.webView.reload();
                return;
            }
            case 2: {
                DialogWebviewBinding binding = fragment.binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Guarding with canGoBack leaves the WebView untouched when there is no earlier
                // page.
                if (binding.webView.canGoBack()) {
                    DialogWebviewBinding current = fragment.binding;
                    if (current == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    current.webView.goBack();
                }
                // Called whether or not a step was taken, so the navigation buttons match the
                // current history either way.
                fragment.updateNavigationButtons();
                return;
            }
            // Every kind other than 0, 1 and 2 lands here; for example kind 3 goes forward.
            default: {
                DialogWebviewBinding binding = fragment.binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding.webView.canGoForward()) {
                    DialogWebviewBinding current = fragment.binding;
                    if (current == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    current.webView.goForward();
                }
                fragment.updateNavigationButtons();
                return;
            }
        }
    }

    public ActionClickListener2(WebViewDialogFragment2 ownerFragment, int i) {
        this.kind = i;
        this.owner = ownerFragment;
    }
}
