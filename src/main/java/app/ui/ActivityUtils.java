package app.ui;

import android.app.Activity;

/**
 * Gives the view model factory of an activity, for the fragments that share their activity's
 * view models.
 */
public class ActivityUtils {

    /** The factory that builds activity's view models; throws with message when it is null. */
    public static ViewModelFactory ownerOf(Activity activity, String message) {
        if (activity == null) {
            throw new NullPointerException(message + " must not be null");
        }
        return new ViewModelFactory(activity.getApplication());
    }

    public static ViewModelFactory asOwner(Activity activity, String message) {
        return ownerOf(activity, message);
    }

    public static ViewModelFactory ensureOwner(Activity activity, String message) {
        return ownerOf(activity, message);
    }

    public static ViewModelFactory requireActivityOwner(Activity activity, String message) {
        return ownerOf(activity, message);
    }

    /**
     * The code an auto charge condition is removed by (the "target" of the removal request): 1
     * (balance threshold) gives "01", 2 (fixed date) gives "02".
     */
    public static String toConditionCode(int condition) {
        return String.format(java.util.Locale.US, "%02d", condition);
    }
}
