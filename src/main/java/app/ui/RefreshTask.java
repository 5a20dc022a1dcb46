package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Run when the asset-pack monitor starts listening again: syncs the packs on the device with the
 * asset-pack service and deletes the packs it no longer uses; a failed sync is only logged.
 */
public final class RefreshTask implements Runnable {
    public final AssetPackNetworkMonitor monitor;

    public RefreshTask(AssetPackNetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        AppContext storage = this.monitor.config;
        CompletableTask task = ((PackServiceClient) ((ExecutorProvider) this.monitor.taskProvider).get())
                .syncPacks(storage.getPackVersions());
        Executor executor = (Executor) ((ExecutorProvider) this.monitor.executorProvider).get();
        OnSuccessListener onSynced = result -> storage.removePacksExcept((List<String>) result);
        OnFailureListener onFailed = new SessionCleaner()::onFailure;
        PendingRequests listeners = (PendingRequests) task.extra;
        listeners.addRequest(new ExecutorListener(executor, onSynced));
        listeners.addRequest(new ExecutorListener(executor, onFailed));
        // Runs the listeners at once if the task is already complete.
        task.notifyListeners();
    }
}
