package app.ui;

/**
 * Where a banner was tapped (the home screen or the campaign screen): the first code of the
 * banner tap's action-history record (BannerClickHandler, CampaignBannerClickHandler).
 */
public enum BannerTapTag {
    BANNER_TAP_ON_HOME,
    BANNER_TAP_ON_CAMPAIGN;

    /** The code sent for this tag: the constant's name. */
    public final String id;

    BannerTapTag() {
        id = name();
    }
}
