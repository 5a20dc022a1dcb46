package app.ui;

/**
 * Which account the V point balance is linked through (stored by name under "vpassSmbcLink"),
 * and the kind of link a login refreshes. LinkStatus is this enum under another name.
 */
public enum LinkStatus {
    NOT_LINKED,
    VPASS_LINKED,
    SMBC_LINKED,
    TPOINT_LINKED,
    UNLINKED,
    POINT_LINKED,
    PAYMENT_LINKED
}
