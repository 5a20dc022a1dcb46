/*
 * Abstract data binding that keeps a nested ButtonBinding, a Button and an ActionButton fixed at
 * construction, plus an ActivationViewModel field that stays null until assigned.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public abstract class ExchangeBinding extends DataBindingBase {

    public final ButtonBinding container;
    public final Button button;
    public final ActionButton header;

    public ActivationViewModel viewModel;

    public ExchangeBinding(Object rootView, View facade, ButtonBinding container, Button button,
            ActionButton header) {
        super(2, facade, rootView);
        this.container = container;
        this.button = button;
        this.header = header;
    }
}
