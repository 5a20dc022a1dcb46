/*
 * Handles a module error by calling b() on the module's manager, logging the error code read from
 * the bundle at level 6, and asking the module to notify completion again with the timeout value
 * lowered by one.
 */
package app.ui;

import android.os.Bundle;

public final class ModuleRetryCallback extends ModuleCallback {
    public final VpassModule module;
    public final int moduleId;
    public final String clientMetadata;
    public final int autoCloseTimeout;

    public ModuleRetryCallback(VpassModule module, Asn1OutputStream stream, int moduleId, String clientMetadata, int autoCloseTimeout) {
        super(module, stream);
        this.module = module;
        this.moduleId = moduleId;
        this.clientMetadata = clientMetadata;
        this.autoCloseTimeout = autoCloseTimeout;
    }

    @Override
    public final void onError(Bundle params) {
        module.manager.b();
        int error = params.getInt("error_code");
        VpassModule.LOG.log(6, "onError(%d), retrying notifyModuleCompleted...", new Object[] { error });
        // Values of zero or below skip the retry, and a value of 1 retries while passing 0.
        if (autoCloseTimeout > 0) {
            module.notifyModuleCompleted(this.moduleId, autoCloseTimeout - 1, clientMetadata);
        }
    }
}
