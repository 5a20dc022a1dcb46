/*
 * Turns radio-button choices on an environment screen into values on the view model. The server
 * choices write tokenValue and urlChoiceState. The user-agent choices write userAgentValue and
 * userAgentChoiceState. The choice states get 0 for the manual options and 8 for the preset ones.
 * The owner field has no constructor and must be set before the first callback.
 */
package app.ui;

import android.widget.RadioGroup;

import com.tortazo.vpoint.R;

public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {

    public EnvironmentViewModel owner;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        EnvironmentViewModel environmentViewModel = this.owner;
        // Calling getClass on a null owner throws at once, before any value is touched.
        environmentViewModel.getClass();
        RuntimeChecks.checkNotNullParameter(radioGroup, "radioGroup");
        boolean isEmpty = false;

        LiveValue userAgentChoiceState = environmentViewModel.userAgentChoiceState;
        AppCacheHelper resourceProvider = environmentViewModel.resourceProvider;
        LiveValue tokenValue = environmentViewModel.tokenValue;
        LiveValue urlChoiceState = environmentViewModel.urlChoiceState;
        LiveValue userAgentValue = environmentViewModel.userAgentValue;
        switch (i) {
            case R.id.radio_default_ua:
                // An empty string stands for the default user agent.
                userAgentValue.setValue("");
                userAgentChoiceState.setValue(8);
                return;
            case R.id.radio_manual:
                urlChoiceState.setValue(0);
                // Only a preset server address is replaced by the local stub address.
                if (RuntimeChecks.areEqual(tokenValue.getValue(), resourceProvider.getStringResource(R.string.vpoint_app_server_url)) || RuntimeChecks.areEqual(tokenValue.getValue(), resourceProvider.getStringResource(R.string.vpoint_app_server_release_url))) {
                    tokenValue.setValue(StringUtils.replace(resourceProvider.getStringResource(R.string.vpoint_app_server_url_local_stub), "http://", ""));
                    return;
                }
                return;
            case R.id.radio_manual_ua:
                userAgentChoiceState.setValue(0);
                String currentUserAgent = (String) userAgentValue.getValue();
                // A null user agent counts as empty. A template is filled in only when nothing has
                // been typed, and any existing text is kept.
                if (currentUserAgent == null) {
                    currentUserAgent = "";
                }
                if (currentUserAgent.length() == 0) {
                    isEmpty = true;
                }
                if (isEmpty) {
                    MainApplication mainApplication = MainApplication.instance;
                    String userAgentTemplate = ValueParser.getInstance().GetUserAgent();
                    String appVersion = MainApplication.versionName;
                    if (appVersion != null) {
                        // The app version inside the template is replaced by 9.9.9.
                        userAgentValue.setValue(StringUtils.replace(userAgentTemplate, appVersion, "9.9.9"));
                        return;
                    } else {
                        // A missing version name throws, and no user agent is written.
                        RuntimeChecks.throwUninitializedPropertyAccessException("appVersion");
                        throw null;
                    }
                } else {
                    return;
                }
            case R.id.radio_none:
                tokenValue.setValue(resourceProvider.getStringResource(R.string.vpoint_app_server_url));
                urlChoiceState.setValue(8);
                return;
            case R.id.radio_release:
                tokenValue.setValue(resourceProvider.getStringResource(R.string.vpoint_app_server_release_url));
                urlChoiceState.setValue(8);
                return;
            // Unknown ids leave every value unchanged.
            default:
                return;
        }
    }
}
