package app.ui;

/** How the user's identity was checked, stored by name under "kycMethod". */
public enum KycMethod {
    EKYC
}
