/*
 * Holds the views of one panel layout, fixed at construction: toolbar, header and footer bindings,
 * a LinearLayout container, an empty-state view and a header image. viewModel is the only field
 * that can be reassigned.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

public abstract class PanelBinding extends DataBindingBase {
    public final ButtonBinding2 toolbar;
    public final BaseViewBinding2 headerPanel;
    public final ScreenBindingBase footerPanel;
    public final LinearLayout container;
    public final HeaderView emptyView;
    public final ImageViewBase header;
  
    public ChargeCardViewModel viewModel;
  
    public PanelBinding(Object _bindingComponent, View _root, ButtonBinding2 toolbar, BaseViewBinding2 headerPanel, ScreenBindingBase footerPanel, LinearLayout container, HeaderView emptyView, ImageViewBase header) {
      // Passes 3, the root view and the binding component on to DataBindingBase.
      super(3, _root, _bindingComponent);
      this.toolbar = toolbar;
      this.headerPanel = headerPanel;
      this.footerPanel = footerPanel;
      this.container = container;
      this.emptyView = emptyView;
      this.header = header;
    }
  }
