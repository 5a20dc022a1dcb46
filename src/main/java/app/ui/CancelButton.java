/*
 * Check box view whose three constructors pass their arguments unchanged to AppCompatCheckBox,
 * adding no state or behaviour.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The layouts' check box (an AppCompatCheckBox).
 */
public class CancelButton extends AppCompatCheckBox {

    public CancelButton(Context context) {
        super(context);
    }

    /**
     * Inflation from layout XML calls this two-argument form.
     */
    public CancelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CancelButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
