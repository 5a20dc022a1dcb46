package app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The binding of the debug menu (layout activity_debug_menu): the API server and user-agent radio
 * groups with their buttons, the two text inputs shown for a custom choice, the included toolbar,
 * and the environment view model the layout binds.
 */
public abstract class ViewBindingBase3 extends DataBindingBase {
    public final RadioButton radioButton5;
    public final RadioGroup radioGroup1;
    public final RadioGroup radioGroup2;
    public final RadioButton radioButton6;
    public final RadioButton radioButton3;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton4;
    public final ChargeSectionLayout progressbarHolder;
    public final ChargeSectionLayout apiServerSection;
    public final BindingBase2 toolbarBinding;
    public EnvironmentViewModel mViewModel;

    public ViewBindingBase3(Object bindingComponent, View root, RadioButton radioButton5,
            RadioGroup radioGroup1, RadioGroup radioGroup2, RadioButton radioButton6,
            RadioButton radioButton3, RadioButton radioButton1, RadioButton radioButton2,
            RadioButton radioButton4, ChargeSectionLayout progressbarHolder,
            ChargeSectionLayout apiServerSection, BindingBase2 toolbarBinding) {
        super(11, root, bindingComponent);
        this.radioButton5 = radioButton5;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioButton6 = radioButton6;
        this.radioButton3 = radioButton3;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton4 = radioButton4;
        this.progressbarHolder = progressbarHolder;
        this.apiServerSection = apiServerSection;
        this.toolbarBinding = toolbarBinding;
    }
}
