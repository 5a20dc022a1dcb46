/*
 * Enum of verification states, including second-round variants; parse maps an exact constant name
 * to its value.
 */
package app.ui;

public enum VerificationStatus {
    UNCHECKED,
    OK,
    NG,
    DEFERMENT,
    OK_SECOND,
    NG_SECOND,
    DEFERMENT_SECOND,
    PENDING;
    
    VerificationStatus() {
    }

    public static VerificationStatus parse(String value) {
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException for null.
        return (VerificationStatus)Enum.valueOf(VerificationStatus.class, value);
    }

}
