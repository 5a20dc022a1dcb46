package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The view model of the campaign area on the home screen: the banners that loadBanner fetches
 * and stores, and whether a load is running. campaignList and campaignListLiveData are the banner
 * items under the names other screens use; selectedCampaign is actionEvent.
 */
public class CampaignViewModel extends PointLinkageViewModel {
    public final LiveValue<Object> bannerItemsLive = new LiveValue<>();
    /** The message of a failed load: CampaignFragment's tabs show it in place of their rows. */
    public final LiveValue<Object> bannerList = new LiveValue<>();
    /** The stored banner items again: CampaignFragment's tabs take them as the campaign list. */
    public final LiveValue<Object> campaignList = bannerItemsLive;
    public final LiveValue<Object> campaignListLiveData = campaignList;
    /** The last load's error message, null once a load succeeds; a message goes on to bannerList. */
    public final LiveValue<Object> errorLive = new LiveValue<Object>() {
        @Override
        public void setValue(Object message) {
            super.setValue(message);
            if (message != null) {
                bannerList.setValue(message);
            }
        }
    };
    /** Set when loadBanner has ended (success or not). */
    public final LiveValue<Object> actionEvent = new LiveValue<>();
    /** The end of a load again: CampaignFragment stops its pull-to-refresh indicator on it. */
    public final LiveValue<Object> selectedCampaign = actionEvent;

    /** True while loadBanner runs. */
    public boolean isLoading;

    /** True when the last banner fetch stored at least one campaign banner. */
    public final boolean getHasCampaigns() {
        Object items = bannerItemsLive.getValue();
        return items instanceof java.util.List && !((java.util.List<?>) items).isEmpty();
    }

    /** True when campaign banners are stored from an earlier fetch. */
    public static boolean isCampaignAvailable() {
        return !UserPreferences.getBannerItems().isEmpty();
    }

    /** Fetches the banners again, unless a fetch is running and force is false. */
    public final void refreshCampaigns(boolean force) {
        if (isLoading && !force) {
            return;
        }
        BuildersKt.launch(AppContextHolder.getInstance().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadBannerSuspendKt.loadBanner(this, scope, continuation));
    }

    public final void setCampaignLoading(boolean force) {
        refreshCampaigns(force);
    }
}
