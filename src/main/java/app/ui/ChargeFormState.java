/*
 * Form state with a URI, weight, variation settings, italic flag and a live data value; both
 * strings start empty.
 */
package app.ui;

public final class ChargeFormState extends AuthViewModel {

    public String uri = "";
    public static final int INITIAL_MODE = 0;
    public int weight;
    public String fontVariationSettings = "";
    public boolean isItalic;

    public final MutableLiveData bindingValue = new MutableLiveData();

}
