package app.ui;

public final class StateViewModel extends AuthViewModel {
    /**
     * Always 0.
     */
    public static final int DEFAULT_STATE;
    public SmsAuthViewModel repository;
    public final SingleLiveEvent messageState = new SingleLiveEvent();
    public final SingleLiveEvent loadingState = new SingleLiveEvent();
    public final SingleLiveEvent addressState = new SingleLiveEvent();
    public final SingleLiveEvent errorState = new SingleLiveEvent();
    public final SingleLiveEvent validState = new SingleLiveEvent();
    public final SingleLiveEvent successState = new SingleLiveEvent();

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Stores str in the inherited errorText field; a null str is rejected.
     */
    public static final void setQuery(StateViewModel stateViewModel, String str) {
        KotlinSupport.checkNotNullParameter(str, "<set-?>");
        ((AuthViewModel) stateViewModel).errorText = str;
    }

    /**
     * Starts an AccessTokenFetch for str in the view model's scope.
     */
    public static final void launchLookup(StateViewModel stateViewModel, String str) {
        KotlinSupport.launch(stateViewModel.scopeOwner.getScope(), null, new AccessTokenFetch(stateViewModel, str, null), 3);
    }
}
