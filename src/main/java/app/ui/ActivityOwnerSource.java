package app.ui;

import android.app.Activity;

/**
 * ActivityUtils' view model factory of an activity under the names some fragments use.
 */
public class ActivityOwnerSource extends ActivityUtils {

    public static ViewModelFactory activityOwner(Activity activity, String message) {
        return ownerOf(activity, message);
    }

    public static ViewModelFactory factoryOf(Activity activity, String message) {
        return ownerOf(activity, message);
    }

    public static ViewModelFactory resolve(Activity activity, String message) {
        return ownerOf(activity, message);
    }

    /**
     * The external service code a point charge history is asked for, from the polling mode: 1
     * (vpass) gives "01", 2 (smbc) gives "02".
     */
    public static String pointKey(int mode) {
        return String.format(java.util.Locale.US, "%02d", mode);
    }

    /** The stored "kycMethod" setting of a KYC method number; its readers parse it back to an int. */
    public static String methodName(int method) {
        return String.valueOf(method);
    }
}
