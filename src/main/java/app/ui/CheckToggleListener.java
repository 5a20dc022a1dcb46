/*
 * Checks one of four compound buttons in a view binding when a view event arrives, and never
 * unchecks one. invoke casts its argument to a View, hands it to checkOption, and returns
 * Unit.INSTANCE. checkOption uses index to pick the button and changes it only when it is not yet
 * checked.
 */
package app.ui;

import kotlin.Unit;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Index selects the target: 0 is the left myNumberCheck, 1 the left otherSwitch, 2 the right
 * myNumberCheck, and any other value the right otherSwitch.
 */
public final class CheckToggleListener extends FunctionBase implements Transformer5 {
    /**
     * Fixed at construction, so each instance always acts on the same button.
     */
    public final int index;
    /**
     * Gives access to the inputLeft and inputRight groups that hold the target buttons.
     */
    public final ContentBinding4 binding;

    public CheckToggleListener(ContentBinding4 binding, int i) {
        super(1);
        this.index = i;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails here with ClassCastException before any button is touched.
        View view = (View) obj;
        Unit result = Unit.INSTANCE;
        // Every branch behaves the same and the per-index choice happens in checkOption; the
        // result is always Unit.INSTANCE.
        switch (this.index) {
            case 0:
                checkOption(view);
                return result;
            case 1:
                checkOption(view);
                return result;
            case 2:
                checkOption(view);
                return result;
            default:
                checkOption(view);
                return result;
        }
    }

    // Checks the button selected by index unless it is already checked
    public final void checkOption(View view) {
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                // The branch runs only while the button is unchecked, so the ternary below always
                // yields true. For example, an unchecked button becomes checked, and a second
                // event finds it checked and skips it. A click therefore selects the option but
                // never clears it.
                if (!this.binding.inputLeft.myNumberCheck.isChecked()) {
                    CompoundButton footerIcon = this.binding.inputLeft.myNumberCheck;
                    boolean checked = footerIcon.isChecked() ? false : true;
                    footerIcon.setChecked(checked);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                if (!this.binding.inputLeft.otherSwitch.isChecked()) {
                    CompoundButton spinner = this.binding.inputLeft.otherSwitch;
                    boolean checked = spinner.isChecked() ? false : true;
                    spinner.setChecked(checked);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "it");
                if (!this.binding.inputRight.myNumberCheck.isChecked()) {
                    CompoundButton footerIcon = this.binding.inputRight.myNumberCheck;
                    boolean checked = footerIcon.isChecked() ? false : true;
                    footerIcon.setChecked(checked);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                if (!this.binding.inputRight.otherSwitch.isChecked()) {
                    CompoundButton spinner = this.binding.inputRight.otherSwitch;
                    boolean checked = spinner.isChecked() ? false : true;
                    spinner.setChecked(checked);
                }
                return;
            }
        }
    }
}
