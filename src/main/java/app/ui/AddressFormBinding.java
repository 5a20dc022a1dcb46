/*
 * Holds final, non-null references to the views of an address entry form: labels, input fields, a
 * prefecture row and a next button. The constructor only stores each view once and passes the root
 * view and component to DataBindingBase. Nothing here reads, changes or listens to the views;
 * subclasses and callers use the fields directly.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class AddressFormBinding extends DataBindingBase {
    @NonNull
    public final TextView labelView;
    @NonNull
    public final BackButtonView addressInput;
    @NonNull
    public final Button nextButton;

    @NonNull
    public final AmountField zipcodeInput;

    @NonNull
    public final AmountField postalCodeInput;

    @NonNull
    public final TextView postalCodeLabel;

    @NonNull
    public final TextView nameKanjiLabel;

    @NonNull
    public final TextView nameKanaLabel;

    @NonNull
    public final TextView prefectureLabel;

    @NonNull
    public final AmountField prefectureInput;

    @NonNull
    public final LinearLayout prefectureRow;

    /**
     * Arguments come in a different order from the field declarations: prefecture views before the
     * postal-code ones, and the kana label before the kanji label. Callers must follow this
     * parameter list, not the field order, or views of the same type will be swapped without any
     * error.
     */
    public AddressFormBinding(Object component,
                              @NonNull View view,
                              @NonNull TextView labelView,
                              @NonNull BackButtonView addressInput,
                              @NonNull Button nextButton,
                              @NonNull AmountField zipcodeInput,
                              @NonNull TextView prefectureLabel,
                              @NonNull AmountField prefectureInput,
                              @NonNull LinearLayout prefectureRow,
                              @NonNull AmountField postalCodeInput,
                              @NonNull TextView postalCodeLabel,
                              @NonNull TextView nameKanaLabel,
                              @NonNull TextView nameKanjiLabel) {
        super(0, view, component);
        this.labelView = labelView;
        this.addressInput = addressInput;
        this.nextButton = nextButton;
        this.zipcodeInput = zipcodeInput;
        this.prefectureLabel = prefectureLabel;
        this.prefectureInput = prefectureInput;
        this.prefectureRow = prefectureRow;
        this.postalCodeInput = postalCodeInput;
        this.postalCodeLabel = postalCodeLabel;
        this.nameKanaLabel = nameKanaLabel;
        this.nameKanjiLabel = nameKanjiLabel;
    }

}
