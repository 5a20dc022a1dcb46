package bf;

import android.view.View;
import android.widget.TextView;

import app.ui.ContainerLayout;
import app.ui.DataBindingBase;
import app.ui.ToolbarBinding;

public abstract class MenuTroubleBinding extends DataBindingBase {

    public final ToolbarBinding contentStub;
    public final ContainerLayout menuTroubleButton;
    public final TextView okButton;
    public final TextView rootFrame;
    public final TextView toolbar;

    public MenuTroubleBinding(Object _bindingComponent, View _root,
                              ToolbarBinding contentStub, ContainerLayout menuTroubleButton, TextView okButton, TextView rootFrame, TextView toolbar) {
        super(0, _root, _bindingComponent);
        this.contentStub = contentStub;
        this.menuTroubleButton = menuTroubleButton;
        this.okButton = okButton;
        this.rootFrame = rootFrame;
        this.toolbar = toolbar;
    }
}
