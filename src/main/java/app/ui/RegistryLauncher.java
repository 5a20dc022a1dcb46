package app.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * The launcher ActivityResultRegistry hands out for a registered key: launching passes the input
 * to the registry under the key's request code, and unregistering drops the key. kind tells a
 * plain registration (1) from a lifecycle-bound one (0).
 */
public final class RegistryLauncher extends ActivityResultLauncher {
    public final ActivityResultRegistry registry;
    public final int requestCode;
    public final ActivityResultContract contract;
    public final String key;
    public final int kind;

    public RegistryLauncher(ActivityResultRegistry registry, int requestCode, ActivityResultContract contract, String key, int kind) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        registry.onLaunch(requestCode, contract, input);
    }

    @Override
    public void unregister() {
        registry.unregister(key);
    }

    @Override
    public ActivityResultContract getContract() {
        return contract;
    }
}
