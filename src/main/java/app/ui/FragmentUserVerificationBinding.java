package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of layout fragment_user_verification, the identity check before a passcode reset: the
 * header, the phone number and birth date fields and the next button. Its implementation is
 * FragmentUserVerificationBindingImpl.
 */
public abstract class FragmentUserVerificationBinding extends DataBindingBase {
    public final TextView headerTitle;
    public final TextView headerMessage;
    public final EditText etPhoneNumber;
    public final LinearLayout llBirthday;
    public final EditText etBirthDate;
    public final Button btnNext;

    public FragmentUserVerificationBinding(Object bindingComponent, View root, int localFieldCount, TextView headerTitle,
            TextView headerMessage, EditText etPhoneNumber, LinearLayout llBirthday, EditText etBirthDate, Button btnNext) {
        super(localFieldCount, root, bindingComponent);
        this.headerTitle = headerTitle;
        this.headerMessage = headerMessage;
        this.etPhoneNumber = etPhoneNumber;
        this.llBirthday = llBirthday;
        this.etBirthDate = etBirthDate;
        this.btnNext = btnNext;
    }
}
