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
}
