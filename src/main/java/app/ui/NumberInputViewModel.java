/*
 * Groups observable state on top of AuthViewModel as public MutableLiveData and BooleanLiveData
 * fields that other code can read and update. isLoading, isBusy and isVisible are created holding
 * Boolean.FALSE, while viewModel and content are created without an initial value.
 */
package app.ui;

public final class NumberInputViewModel extends AuthViewModel {

    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);
    public final BooleanLiveData pendingText = new BooleanLiveData();
    public final MutableLiveData isBusy = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData viewModel = new MutableLiveData();
    public final MutableLiveData content = new MutableLiveData();
    public final MutableLiveData isVisible = new MutableLiveData(Boolean.FALSE);

    public static final int INITIAL = 0;
    public final BooleanLiveData errors = new BooleanLiveData();
    public final BooleanLiveData results = new BooleanLiveData();
    public final BooleanLiveData message = new BooleanLiveData();
    /** Posted (ActionEvent) 500 ms after a non-blank page finished loading without error: the page is drawn. */
    public final BooleanLiveData cursor = new BooleanLiveData();

}
