/*
 * Immutable value holding one bank account's codes, type, number, ordering and precedence flag,
 * always with the same bank icon. The constructor passes each string through Checks.checkParameter
 * before assigning it. equals and hashCode cover the same ten fields in the same order, so equal
 * instances hash alike.
 */
package app.ui;

import com.tortazo.vpoint.R;

public final class BankAccount implements AccountModel {
    public final String accountNumber;
    public final String accountType;
    public final String accountTypeName;
    public final String bankCode;
    public final String bankCodeType;
    public final String branchCode;
    /**
     * Same drawable for every instance, yet still compared in equals and mixed into hashCode, so
     * it never tells two accounts apart.
     */
    public final int iconResId = R.drawable.ic_bank;
    public final boolean hasPrecedence;
    public final int orderIndex;
    public final String serviceName;

    /**
     * The seven strings go through Checks.checkParameter, each labelled with its own name, before
     * any field is set; orderIndex and hasPrecedence are taken as given, with no range check.
     */
    public BankAccount(int orderIndex, String serviceName, String bankCodeType, String bankCode, String branchCode, String accountType, String accountTypeName, String accountNumber, boolean hasPrecedence) {
        Checks.checkParameter(serviceName, "serviceName");
        Checks.checkParameter(bankCodeType, "bankCodeType");
        Checks.checkParameter(bankCode, "bankCode");
        Checks.checkParameter(branchCode, "branchCode");
        Checks.checkParameter(accountType, "accountType");
        Checks.checkParameter(accountTypeName, "accountTypeName");
        Checks.checkParameter(accountNumber, "accountNumber");
        this.orderIndex = orderIndex;
        this.serviceName = serviceName;
        this.bankCodeType = bankCodeType;
        this.bankCode = bankCode;
        this.branchCode = branchCode;
        this.accountType = accountType;
        this.accountTypeName = accountTypeName;
        this.accountNumber = accountNumber;
        this.hasPrecedence = hasPrecedence;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // instanceof rejects null and any other type; because the class is final, no subclass can
        // make the comparison asymmetric.
        if (!(that instanceof BankAccount)) {
            return false;
        }
        BankAccount bankAccount = (BankAccount) that;
        if (this.orderIndex != bankAccount.orderIndex) {
            return false;
        }
        // Strings are compared through Checks.areEqual, while orderIndex and hasPrecedence are
        // compared with !=.
        if (!Checks.areEqual(this.serviceName, bankAccount.serviceName)) {
            return false;
        }
        if (!Checks.areEqual(this.bankCodeType, bankAccount.bankCodeType)) {
            return false;
        }
        if (!Checks.areEqual(this.bankCode, bankAccount.bankCode)) {
            return false;
        }
        if (!Checks.areEqual(this.branchCode, bankAccount.branchCode)) {
            return false;
        }
        if (!Checks.areEqual(this.accountType, bankAccount.accountType)) {
            return false;
        }
        if (!Checks.areEqual(this.accountTypeName, bankAccount.accountTypeName)) {
            return false;
        }
        if (!Checks.areEqual(this.accountNumber, bankAccount.accountNumber)) {
            return false;
        }
        if (this.hasPrecedence != bankAccount.hasPrecedence) {
            return false;
        }
        return this.iconResId == bankAccount.iconResId;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain seeded with orderIndex adds the fields in the order equals checks
        // them. The String fields are dereferenced directly, so each must be non-null here.
        int result = this.orderIndex;
        int result2 = (result * 31) + this.serviceName.hashCode();
        int result3 = (result2 * 31) + this.bankCodeType.hashCode();
        int result4 = (result3 * 31) + this.bankCode.hashCode();
        int result5 = (result4 * 31) + this.branchCode.hashCode();
        int result6 = (result5 * 31) + this.accountType.hashCode();
        int result7 = (result6 * 31) + this.accountTypeName.hashCode();
        int result8 = (result7 * 31) + this.accountNumber.hashCode();
        // hasPrecedence adds 1 or 0; with result8 = 10, true gives 311 and false gives 310 before
        // the icon id is mixed in.
        int result9 = (result8 * 31) + (this.hasPrecedence ? 1 : 0);
        return (result9 * 31) + this.iconResId;
    }

    @Override
    public final String toString() {
        return "BankAccount(orderIndex=" + this.orderIndex + ", serviceName=" + this.serviceName + ", bankCodeType=" + this.bankCodeType + ", bankCode=" + this.bankCode + ", branchCode=" + this.branchCode + ", accountType=" + this.accountType + ", accountTypeName=" + this.accountTypeName + ", accountNumber=" + this.accountNumber + ", hasPrecedence=" + this.hasPrecedence + ", iconResId=" + this.iconResId + ")";
    }
}
