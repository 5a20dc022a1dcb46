package app.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Takes the answers of Google Pay for a GpayManager: kind 0 the stable hardware id (then the
 * active wallet id is asked for), kind 1 the active wallet id; once both ids are known the
 * manager is ready. A failed request (no wallet) makes it not ready.
 */
public final class GpayCompleteListener implements OnCompleteListener<String> {
    public final GpayManager manager;
    public final int kind;

    public GpayCompleteListener(GpayManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
            manager.readyState.postValue(false);
            return;
        }
        if (kind == 0) {
            manager.deviceId = task.getResult();
            manager.client.getActiveWalletId()
                    .addOnCompleteListener(manager.activity, new GpayCompleteListener(manager, 1));
            return;
        }
        manager.walletId = task.getResult();
        manager.readyState.postValue(manager.deviceId != null && manager.walletId != null);
    }
}
