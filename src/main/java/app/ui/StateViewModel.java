/*
 * View model holding six LiveValue fields and two static helpers. setQuery checks the string for
 * null, then stores it as errorText on the instance viewed as an AuthViewModel. launchLookup
 * launches an AccessTokenFetch for the given string on the application scope.
 */
package app.ui;

public final class StateViewModel extends PointLinkageViewModel {
    public static final int DEFAULT_STATE;
    public SmsAuthViewModel repository;
    public final LiveValue messageState = new LiveValue();
    public final LiveValue loadingState = new LiveValue();
    public final LiveValue addressState = new LiveValue();
    public final LiveValue errorState = new LiveValue();
    public final LiveValue validState = new LiveValue();
    public final LiveValue successState = new LiveValue();

    static {
        DEFAULT_STATE = 0;
    }

    public static final void setQuery(StateViewModel stateViewModel, String str) {
        KotlinSupport.checkNotNullParameter(str, "<set-?>");
        ((AuthViewModel) stateViewModel).errorText = str;
    }

    public static final void launchLookup(StateViewModel stateViewModel, String str) {
        AppUtils.launch(stateViewModel.application.GetScope(), null, new AccessTokenFetch(stateViewModel, str, null), 3);
    }
}
