package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.impl.MultiCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpoint.R;

/**
 * The screens' fragment base: logs the screen view on resume, shows the session and network
 * errors of a view model through the hosting activity, and opens the app's web pages there.
 */
public abstract class BaseFragment extends Fragment {

    public static final int stable = 0;
    public static final int STABLE = stable;
    public static final int REQUEST_CODE = stable;

    /**
     * The maintenance screen MaintenanceLauncher 1 opens (its result: `a` kind 15 on the activity):
     * registered at construction, as a registration once the screen started is refused.
     */
    public final ActivityResultLauncher<Intent> maintenanceLauncher = registerForActivityResult(new StartActivityContract(2),
            result -> new MultiCallback(requireActivity(), 15).onResult(result));

    /** The name this screen is logged under, or null for none. */
    public String getScreenName() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        String screenName = getScreenName();
        if (screenName != null) {
            DisplayUtils.logScreenView(screenName);
        }
    }

    /**
     * Hands vm's session end to the activity, opens the maintenance screen with vm's maintenance
     * text and, when showNetworkError, shows its network errors while this fragment's view lives.
     */
    public void registerViewModel(AuthViewModel vm, boolean showNetworkError) {
        vm.sessionStatus.observe(getViewLifecycleOwner(), new ResultObserver(this, vm));
        vm.maintenanceLive.observe(getViewLifecycleOwner(), new MaintenanceLauncher(this, 1));
        if (showNetworkError) {
            vm.errorEvent.observe(getViewLifecycleOwner(), new ResultObserver(vm, this));
        }
    }

    public void setupSharedViewModel(AuthViewModel vm, boolean showNetworkError) {
        registerViewModel(vm, showNetworkError);
    }

    public void updateJpkiState(AuthViewModel vm, boolean showNetworkError) {
        registerViewModel(vm, showNetworkError);
    }

    /** The address of the Vpass page whose path is string resource pathRes. */
    public String getVpassUrl(int pathRes) {
        return getString(R.string.vpass_base_url) + getString(pathRes);
    }

    public String getWebUrl(int pathRes) {
        return getVpassUrl(pathRes);
    }

    public String getStringFromResource(int pathRes) {
        return getVpassUrl(pathRes);
    }

    public String getStringResource(int pathRes) {
        return getVpassUrl(pathRes);
    }

    /** Opens url in the hosting activity's browser tab. */
    public void openUrl(String url) {
        FragmentActivity activity = getActivity();
        if (activity instanceof ActivityCallback) {
            ((ActivityCallback) activity).openUrl(url);
        }
    }

    public static void openUrl(BaseFragment fragment, String url) {
        fragment.openUrl(url);
    }

    public static void openPage(BaseFragment fragment, String url) {
        fragment.openUrl(url);
    }

    public static void openHelpUrl(BaseFragment fragment, String url) {
        fragment.openUrl(url);
    }

    /** Hides the soft keyboard of activity. */
    public void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
