/*
 * Abstract binding base that keeps nine non-null child references taken from its constructor, one
 * of them a nested LayoutJpkiAuthFlowBinding, plus two mutable slots for a WebPageController and a
 * FlowViewModel; concrete subclasses implement setViewModel.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogBinding extends DataBindingBase {
    @NonNull
    public final LayoutJpkiAuthFlowBinding scrollView;
    @NonNull
    public final Button okButton;
    @NonNull
    public final CancelButton titleLayout;
    @NonNull
    public final ContainerLayout cancelButton;
    @NonNull
    public final ContainerLayout messageView;
    @NonNull
    public final DelayedProgressBar headerPanel;
    @NonNull
    public final DelayedProgressBar contentPanel;
    @NonNull
    public final ActionButton progressBar;
    @NonNull
    public final ScrollBottomWebView customField;

    /**
     * Both start as null and are not assigned in this class; setViewModel takes the same type as
     * dialogState.
     */
    public WebPageController dialogState;
    public FlowViewModel viewModelRef;

    public DialogBinding(Object component, @NonNull View view, @NonNull LayoutJpkiAuthFlowBinding scrollView, @NonNull Button okButton, @NonNull CancelButton titleLayout, @NonNull ContainerLayout cancelButton, @NonNull ContainerLayout messageView, @NonNull DelayedProgressBar headerPanel, @NonNull DelayedProgressBar contentPanel, @NonNull ActionButton progressBar, @NonNull ScrollBottomWebView customField) {
        // Passes 3, the root view and the component to DataBindingBase before the child references
        // are stored.
        super(3, view, component);
        this.scrollView = scrollView;
        this.okButton = okButton;
        this.titleLayout = titleLayout;
        this.cancelButton = cancelButton;
        this.messageView = messageView;
        this.headerPanel = headerPanel;
        this.contentPanel = contentPanel;
        this.progressBar = progressBar;
        this.customField = customField;
    }

    public abstract void setViewModel(@Nullable WebPageController dialogViewModel);
}
