package app.ui;

/** Which V point linkage hides a campaign banner (the banner's display_type_of_point flag "0", "1", "2"). */
public enum PointDisplayType {
    NO_EXCLUDED,
    VPASS_LINKAGE_EXCLUDED,
    SMBC_LINKAGE_EXCLUDED
}
