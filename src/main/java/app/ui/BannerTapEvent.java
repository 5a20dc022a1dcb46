package app.ui;

/**
 * The banner tap event of the home screen or the campaign screen: the second code of the banner
 * tap's action-history record (BannerClickHandler, CampaignBannerClickHandler).
 */
public enum BannerTapEvent {
    BANNER_TAP_ON_HOME,
    BANNER_TAP_ON_CAMPAIGN;

    /** The code sent for this event: the constant's name. */
    public final String id;

    BannerTapEvent() {
        id = name();
    }
}
