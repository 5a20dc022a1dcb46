/*
 * Decodes the string a WebView value callback receives as HTML and, if it holds a completion
 * marker, records a finished charge. Kind chooses the concrete client and state types to cast to,
 * and the marker to look for. On a match it flags whether the charge method was new, saves that
 * method, marks the client's owner or settings, and posts TRUE and the URL to the state holder.
 */
package app.ui;

import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

public final class HtmlResultCallback implements ValueCallback {
    /**
     * 0 selects the credit-card branch; any other value selects the bank branch.
     */
    public final int kind;
    /**
     * Cast in onReceiveValue to the type that kind requires, so a mismatched kind and instance
     * throws ClassCastException.
     */
    public final CacheBase state;
    public final WebViewClient client;
    public final String url;

    public HtmlResultCallback(WebViewClient webViewClient, CacheBase viewModel, String url, int kind) {
        super();
        this.kind = kind;
        this.client = webViewClient;
        this.state = viewModel;
        this.url = url;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch(this.kind) {
            case 0: {
                String html;
                String html2;
                CreditChargeWebViewClient this$0 = (CreditChargeWebViewClient)this.client;
                PrepaidStateViewModel this$1 = (PrepaidStateViewModel)this.state;
                String url = this.url;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                Intrinsics.checkNotNullParameter(url, "$url");
                html = HtmlDecoder.decode(((String)obj));
                html2 = "html";
                Intrinsics.checkNotNullExpressionValue(html, html2);
                // Without the marker the callback does nothing.
                if(StringUtils.contains(html, "vpoint://credit/charge/complete")) {
                    ChargeSectionViewModel chargeSectionViewModel = (ChargeSectionViewModel)this$0.pendingUrl;
                    // The flag is read before the method is saved: the first completion sees it
                    // unset and sets isCharging true, and later ones set it false.
                    boolean z = true;
                    if(SettingsRepository.INSTANCE.isSetCreditCardChargeMethod()) {
                        z = false;
                    }
                    chargeSectionViewModel.isCharging = z;
                    SettingsRepository.INSTANCE.saveCreditCardChargeMethod(true);
                    ((PrepaidStateViewModel)this$0.owner).isInitialized = true;
                    // The flag is posted before the URL.
                    this$1.loadingState.postValue(Boolean.TRUE);
                    this$1.messageState.postValue(url);
                }
                return;
            }
            default: {
                String html2_1;
                BankWebViewClient this$0_1 = (BankWebViewClient)this.client;
                PhoneInputViewModel this$1_1 = (PhoneInputViewModel)this.state;
                String url_1 = this.url;
                String html4 = (String) obj;
                int i = BankWebViewClient.DEFAULT_ERROR_CODE;
                Intrinsics.checkNotNullParameter(this$0_1, "this$0");
                Intrinsics.checkNotNullParameter(this$1_1, "this$1");
                Intrinsics.checkNotNullParameter(url_1, "$url");
                String html = HtmlDecoder.decode(html4);
                html2_1 = "html";
                Intrinsics.checkNotNullExpressionValue(html, html2_1);
                // Matches only the attribute with a leading space and double quotes.
                if(StringUtils.contains(html, " id=\"success\"")) {
                    boolean z = true;
                    if(SettingsRepository.INSTANCE.isSetBankChargeMethod()) {
                        z = false;
                    }
                    ((ChargeSectionViewModel)this$0_1.callback).isCharging = z;
                    UserPreferences.saveBankChargeMethod(true);
                    ChargeSectionViewModel.chargeConfig = null;
                    this$0_1.settings.isLoading = true;
                    this$1_1.hasError.postValue(Boolean.TRUE);
                    this$1_1.lockedField.postValue(url_1);
                }
                return;
            }
        }
    }
}
