/*
 * Abstract binding base that keeps direct references to the views of one layout. They are taken as
 * constructor arguments and fixed once assigned, except biometricsLabel, which the constructor
 * leaves unset. DataBindingBase receives 0, the root view and the tag object.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;
import android.view.View;

public abstract class SecurityMenuBindingBase extends DataBindingBase {
    public BackButtonView biometricsLabel;
    public final ActionButton biometricsLabelNotDeviceSetting;
    public final IndexAdapter biometricsLabelUsedTo;
    public final View contentView;
    public final ViewPager2 prepaidHelpText;

    public SecurityMenuBindingBase(Object obj, View view, ActionButton actionButton, IndexAdapter indexAdapter, View view2, ViewPager2 biometricsPanel) {
        super(0, view, obj);
        this.biometricsLabelNotDeviceSetting = actionButton;
        this.biometricsLabelUsedTo = indexAdapter;
        this.contentView = view2;
        this.prepaidHelpText = biometricsPanel;
    }
}
