/*
 * View model holding live data for a text entry screen. validateInput reads inputText, cleans it
 * with a regex and, depending on the cleaned length, either sets validity to TRUE and stops, or
 * sets it FALSE, records the text and starts a LoginFlowJob on the application scope.
 */
package app.ui;

import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;

public final class TextValidationViewModel extends PointLinkageViewModel {
    public String errorText2;
    public String hintText;
    public String processedText = "";
    public final MutableLiveData validity = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData scanned = new MutableLiveData();
    public final MutableLiveData success = new MutableLiveData();
    public final MutableLiveData pendingInput = new MutableLiveData();
    public final MutableLiveData visible = new MutableLiveData();
    public final MutableLiveData inputText = new MutableLiveData();
    public final MutableLiveData warning = new MutableLiveData();
    public final MutableLiveData result = new MutableLiveData();
    public final MutableLiveData enabled = new MutableLiveData();
    public final MutableLiveData message = new MutableLiveData();
    public final MutableLiveData status = new MutableLiveData();
    public static final int $stable = 0;

    public final void validateInput() {
        MutableLiveData mutableLiveData = this.inputText;
        String str = (String) mutableLiveData.getValue();
        // A null value counts as empty, so the matcher always gets a string.
        if (str == null) {
            str = "";
        }
        String strReplaceAll = Pattern.compile("").matcher(str).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        // The cleaned length decides the path: 10 characters sets validity TRUE and returns, 11 or
        // more goes on to launch the job.
        boolean z = strReplaceAll.length() < 11;
        MutableLiveData mutableLiveData2 = this.validity;
        if (z) {
            mutableLiveData2.setValue(Boolean.TRUE);
            return;
        }
        mutableLiveData2.setValue(Boolean.FALSE);
        // processedText keeps the cleaned text and pendingInput the raw text; the job receives the
        // cleaned copy.
        this.processedText = strReplaceAll;
        this.pendingInput.setValue(str);
        CoroutineScope scope = application.GetScope();
        LoginFlowJob loginFlowJob = new LoginFlowJob(this, strReplaceAll, null);
        Intrinsics.launch(scope, null, loginFlowJob, 3);
    }
}
