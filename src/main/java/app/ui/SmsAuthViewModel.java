/*
 * Holds the state of an SMS authentication step: five LiveData streams for observers, plus the
 * sent flag, context, code and token.
 */
package app.ui;


public final class SmsAuthViewModel extends PointLinkageViewModel {
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData errorState = new MutableLiveData();
    public final MutableLiveData successState = new MutableLiveData();
    public final MutableLiveData resultState = new MutableLiveData();
    public final MutableLiveData eventState = new MutableLiveData();
    public boolean smsAuthSent;
    public String smsAuthContext;
    public String authCode;
    public String authToken;

    public final String getSmsAuthContext() {
        String str = this.smsAuthContext;
        // Reading the context before it is assigned ends in throwUninitialized and a throw, rather
        // than returning null.
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitialized("smsAuthContext");
        throw null;
    }
}
