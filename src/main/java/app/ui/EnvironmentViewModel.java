/*
 * Reads the stored "bffBaseUrl" and "debugUserAgent" settings once, in the constructor, and turns
 * them into radio-style flags plus a choice state for the URL and the user agent. When no URL is
 * stored yet, the constructor also writes the production URL into the settings. Only one URL flag
 * and one user-agent flag are set to true; the others keep their initial false.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import com.tortazo.vpoint.R;

/** Debug settings state for the BFF base URL and the user agent. */
public final class EnvironmentViewModel extends FormatterBase {
    public final StateLiveData tokenValue = new StateLiveData();
    public final StateLiveData urlChoiceState;
    public final StateLiveData isProductionUrl;
    public final StateLiveData isCustomUrl;
    public final StateLiveData isStagingUrl;
    public final StateLiveData isReleaseUrl;
    public final StateLiveData userAgentChoiceState;
    public final StateLiveData userAgentValue;
    public final StateLiveData isDefaultUserAgent;
    public final StateLiveData isCustomUserAgent;
    public final AppCacheHelper resourceProvider;

    public EnvironmentViewModel(Application application) {
        super();
        // The choice states start at 8, and the constructor switches them to 0 only for a custom
        // URL or user agent.
        urlChoiceState = new StateLiveData(8);
        StateLiveData mutableLiveData = new StateLiveData(false);
        isProductionUrl = mutableLiveData;
        StateLiveData mutableLiveData2 = new StateLiveData(false);
        isCustomUrl = mutableLiveData2;
        StateLiveData mutableLiveData3 = new StateLiveData(false);
        isStagingUrl = mutableLiveData3;
        StateLiveData mutableLiveData4 = new StateLiveData(false);
        isReleaseUrl = mutableLiveData4;
        userAgentValue = new StateLiveData();
        StateLiveData mutableLiveData5 = new StateLiveData(false);
        isDefaultUserAgent = mutableLiveData5;
        StateLiveData mutableLiveData6 = new StateLiveData(false);
        isCustomUserAgent = mutableLiveData6;
        StateLiveData mutableLiveData7 = new StateLiveData(8);
        userAgentChoiceState = mutableLiveData7;
        AppUtils.checkNotNullParameter(application, "application");
        Context applicationContext = application.getApplicationContext();
        AppUtils.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        resourceProvider = new AppCacheHelper(10, applicationContext);
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        // An empty stored URL counts as production, and the production URL is saved so later reads
        // find a value.
        if (UserPreferences.getSetting("bffBaseUrl").length() == 0) {
            int i = R.string.vpoint_app_server_url;
            AppCacheHelper appCacheHelper = resourceProvider;
            UserPreferences.saveSetting("bffBaseUrl", appCacheHelper.getStringResource(i));
            isProductionUrl.setData(true);
            urlChoiceState.setData(8);
        } else {
            AppCacheHelper appCacheHelper2 = resourceProvider;
            // Compares the stored text exactly against the string resources, so any difference,
            // even a trailing slash, falls through to custom.
            if (AppUtils.areEqual(UserPreferences.getSetting("bffBaseUrl"), appCacheHelper2.getStringResource(R.string.vpoint_app_server_url))) {
                isProductionUrl.setData(true);
                urlChoiceState.setData(8);
            } else {
                AppCacheHelper appCacheHelper3 = resourceProvider;
                if (AppUtils.areEqual(UserPreferences.getSetting("bffBaseUrl"), appCacheHelper3.getStringResource(R.string.vpoint_app_server_release_url))) {
                    isReleaseUrl.setData(true);
                    urlChoiceState.setData(8);
                } else {
                    isCustomUrl.setData(true);
                    urlChoiceState.setData(0);
                    tokenValue.setData(StringUtils.replace(UserPreferences.getSetting("bffBaseUrl"), "http://", ""));
                }
            }
        }
        // The user-agent choice is independent of the URL choice. An empty setting means default
        // and ends the constructor early.
        if (UserPreferences.getSetting("debugUserAgent").length() == 0) {
            isDefaultUserAgent.setData(true);
            userAgentChoiceState.setData(8);
            return;
        }
        // A non-empty setting selects custom and shows the stored text in userAgentValue.
        isCustomUserAgent.setData(true);
        userAgentChoiceState.setData(0);
        userAgentValue.setData(UserPreferences.getSetting("debugUserAgent"));
    }
}
