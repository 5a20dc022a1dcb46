/*
 * Handles clicks on the navigation buttons of a WebViewDialogFragment, with one listener per
 * button chosen by its action code. Each WebView branch reads the fragment's binding and fails
 * through AppUtils if the binding is not yet set. Back and forward move only when the WebView's
 * history allows and then always call updateNavigation. Reload does not refresh navigation, and
 * close dismisses the dialog.
 */
package app.ui;

import android.view.View;

// Actions: 0 closes the dialog, 1 reloads, 2 goes back, anything else goes forward.
public final class NavButtonClickListener implements View.OnClickListener {
    public final int action;
    public final WebViewDialogFragment fragment;

    public NavButtonClickListener(final WebViewDialogFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final WebViewDialogFragment fragment = this.fragment;
        switch (action) {
            default: {
                final int mode = WebViewDialogFragment.DEFAULT_MODE;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                final DialogWebviewBinding m = fragment.binding;
                // A null binding reaches AppUtils.throwUninitializedPropertyAccessException, and
                // the throw null after it means this path never returns normally.
                if (m != null) {
                    if (m.webView.canGoForward()) {
                        final DialogWebviewBinding binding = fragment.binding;
                        if (binding != null) {
                            binding.webView.goForward();
                        }
                        else {
                            AppUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Navigation state is refreshed even when there was no forward history to move
                    // through.
                    fragment.updateNavigation();
                    return;
                }
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                final int mode2 = WebViewDialogFragment.DEFAULT_MODE;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                final DialogWebviewBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // goBack is called only when history allows it; updateNavigation runs either way.
                if (binding2.webView.canGoBack()) {
                    final DialogWebviewBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        binding3.webView.goBack();
                    }
                    else {
                        AppUtils.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                fragment.updateNavigation();
                return;
            }
            case 1: {
                final int mode3 = WebViewDialogFragment.DEFAULT_MODE;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                final DialogWebviewBinding binding4 = fragment.binding;
                if (binding4 != null) {
                    // Reload leaves the navigation state as it is, since updateNavigation is not
                    // called on this path.
                    binding4.webView.reload();
                }
                else {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 0: {
                final int mode4 = WebViewDialogFragment.DEFAULT_MODE;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, where dismiss would throw an IllegalStateException.
                fragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
