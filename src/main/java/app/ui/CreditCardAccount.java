/*
 * Holds a credit card account number as an AccountModel with an empty service name and a fixed
 * credit card icon, and gives value equality over all three fields.
 */
package app.ui;

import com.tortazo.vpoint.R;

public final class CreditCardAccount implements AccountModel {
    public final String accountNumber;
    public final int iconResId;
    public final String serviceName;

    /**
     * serviceName and iconResId are the same for every instance, so only the account number can
     * tell two accounts apart in equals and hashCode.
     */
    public CreditCardAccount(String str) {
        AppUtils.requireParam(str, "accountNumber");
        this.serviceName = "";
        this.accountNumber = str;
        this.iconResId = R.drawable.ic_credit_card;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditCardAccount)) {
            return false;
        }
        CreditCardAccount creditCardAccount = (CreditCardAccount) obj;
        if (!AppUtils.areEqual(this.serviceName, creditCardAccount.serviceName)) {
            return false;
        }
        if (!AppUtils.areEqual(this.accountNumber, creditCardAccount.accountNumber)) {
            return false;
        }
        return this.iconResId == creditCardAccount.iconResId;
    }

    @Override
    public final int hashCode() {
        // The three fields are combined with the multiplier 31, matching the fields compared in
        // equals.
        int hashCode = this.serviceName.hashCode() * 31;
        return (this.accountNumber.hashCode() + hashCode) * 31 + this.iconResId;
    }

    public final String toString() {
        return new StringBuilder("CreditCardAccount(serviceName=").append(this.serviceName).append(", accountNumber=").append(this.accountNumber).append(", iconResId=").append(this.iconResId).append(")").toString();
    }
}
