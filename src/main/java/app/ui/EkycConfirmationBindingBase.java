package app.ui;

import android.view.View;
import android.widget.Button;

/**
 * The binding of the eKYC confirmation screen (layout fragment_ekyc_confirmation): its edit and
 * submit buttons, its root container, and the prepaid-card view model whose entered name, postal
 * code and address the screen shows.
 */
public abstract class EkycConfirmationBindingBase extends DataBindingBase {
    public final Button btnEdit;
    public final Button btnSubmit;
    public final RootContainer rootContainer;
    public PrepaidCardViewModel viewModel;

    public EkycConfirmationBindingBase(Object bindingComponent, View root, Button btnEdit,
            Button btnSubmit, RootContainer rootContainer) {
        super(4, root, bindingComponent);
        this.btnEdit = btnEdit;
        this.btnSubmit = btnSubmit;
        this.rootContainer = rootContainer;
    }
}
