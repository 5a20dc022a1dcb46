/*
 * Holds references to one layout's views in public fields, all but sharedViewModel supplied
 * through the constructor, and passes the root view and obj up to DataBindingBase together with
 * the constant 1.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public abstract class CampaignBinding extends DataBindingBase {

    public final Button actionButton;
    public final LayoutJpkiAuthFlowBinding viewModel;
    public final HeaderView primaryView;
    public final TextView titleText;
    public final HeaderView pagerContainer;
    public final WebView webView;

    /**
     * The only mutable field; the constructor leaves it null.
     */
    public FlowViewModel sharedViewModel;

    public CampaignBinding(final Object obj, final View view, final LayoutJpkiAuthFlowBinding includedLayoutBinding, final Button actionButton, final HeaderView primaryView, final TextView titleText, final HeaderView pagerContainer, final WebView webView) {
        super(1, view, obj);
        this.viewModel = includedLayoutBinding;
        this.actionButton = actionButton;
        this.primaryView = primaryView;
        this.titleText = titleText;
        this.pagerContainer = pagerContainer;
        this.webView = webView;
    }
}
