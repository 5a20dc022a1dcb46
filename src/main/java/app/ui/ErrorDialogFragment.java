/*
 * Replaces the parent view model's error and session-reset handling with no-ops. Points are always
 * loaded with all three flags false, after the access token is read.
 */
package app.ui;

import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse;

public final class ErrorDialogFragment extends AuthViewModel {
    @Override
    public final void handleErrorResponse(ErrorResponse errorResponse, boolean z) {
    }

    @Override
    public final void resetSessionState() {
    }

    @Override
    public final void loadPoints(boolean z, boolean z2, boolean z3) {
        SettingsRepository.INSTANCE.getAccessToken();
        super.loadPoints(false, false, false);
    }
}
