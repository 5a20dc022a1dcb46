/*
 * AuthViewModel subclass adding one observable state holder, created with no initial value.
 */
package app.ui;

public final class SessionViewModel2 extends AuthViewModel {
    public final MutableLiveData state = new MutableLiveData();
    public static final int defaultFlag = 0;
}
