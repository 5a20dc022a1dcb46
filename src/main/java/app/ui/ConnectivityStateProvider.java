package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * The asset-pack service's listener registry (Play Core's asset pack service listener registry):
 * turns each session-update broadcast into an AssetPackState for the listeners and hands the
 * bundle to the session store and the extractor.
 */
public final class ConnectivityStateProvider extends BroadcastReceiverRegistration {
    public final SessionStore stateStore;
    public final ExtractorController extractor;
    /** Supplies the PackServiceClient. */
    public final DependencyProvider executorProvider;
    /** Extraction progress per pack name (Double, 0.0 when unknown). */
    public final DefaultValueStore progressStore;
    /** Keeps the confirmation intent of the latest update. */
    public final ClockSource confirmationStore;
    /** Executor for the extractor run. */
    public final DependencyProvider extractorExecutor;
    /** Executor for the state dispatch. */
    public final DependencyProvider stateExecutor;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ConnectivityStateProvider(Context context, SessionStore stateStore, ExtractorController extractor,
                                     DependencyProvider executorProvider, DefaultValueStore progressStore,
                                     ClockSource confirmationStore, DependencyProvider extractorExecutor,
                                     DependencyProvider stateExecutor) {
        super(new ErrorLogger("AssetPackServiceListenerRegistry"),
                new IntentFilter("com.google.android.play.core.assetpacks.receiver.ACTION_SESSION_UPDATE"), context);
        this.stateStore = stateStore;
        this.extractor = extractor;
        this.executorProvider = executorProvider;
        this.progressStore = progressStore;
        this.confirmationStore = confirmationStore;
        this.extractorExecutor = extractorExecutor;
        this.stateExecutor = stateExecutor;
    }

    /**
     * Reads the session state of the one pack the broadcast names; the listeners are told on the
     * state executor (DeferredTask3), and the extractor loop runs on the extractor executor
     * (TaskRunnable2 kind 11).
     */
    @Override
    public final void handleBroadcast(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra("com.google.android.play.core.assetpacks.receiver.EXTRA_SESSION_STATE");
        if (bundle == null) {
            logger.log(5, "Empty bundle received from broadcast.", new Object[0]);
            return;
        }
        ArrayList<String> packNames = bundle.getStringArrayList("pack_names");
        if (packNames == null || packNames.size() != 1) {
            logger.log(5, "Corrupt bundle received from broadcast.", new Object[0]);
            return;
        }
        AssetPackState state = stateOf(bundle, packNames.get(0));
        logger.log(3, "ListenerRegistryBroadcastReceiver.onReceive: %s", new Object[]{state});
        PendingIntent confirmationIntent = (PendingIntent) bundle.getParcelable("confirmation_intent");
        if (confirmationIntent != null) {
            confirmationStore.confirmationIntent = confirmationIntent;
        }
        ((Executor) ((ExecutorProvider) stateExecutor).get()).execute(new DeferredTask3(this, bundle, state));
        ((Executor) ((ExecutorProvider) extractorExecutor).get()).execute(new TaskRunnable2(this, bundle, 11));
    }

    /**
     * The state of packName in the bundle; an update is available (2) only for a completed pack
     * whose version differs from a known base version, otherwise 1.
     */
    public final AssetPackState stateOf(Bundle bundle, String packName) {
        int status = bundle.getInt(BundleKeys.forPack("status", packName));
        int errorCode = bundle.getInt(BundleKeys.forPack("error_code", packName));
        long bytesDownloaded = bundle.getLong(BundleKeys.forPack("bytes_downloaded", packName));
        long totalBytes = bundle.getLong(BundleKeys.forPack("total_bytes_to_download", packName));
        double progress;
        synchronized (progressStore) {
            Double stored = (Double) progressStore.values.get(packName);
            progress = stored == null ? 0.0 : stored;
        }
        long packVersion = bundle.getLong(BundleKeys.forPack("pack_version", packName));
        long baseVersion = bundle.getLong(BundleKeys.forPack("pack_base_version", packName));
        int updateAvailability = (status == 4 && baseVersion != 0 && packVersion != baseVersion) ? 2 : 1;
        return AssetPackState.b(packName, status, errorCode, bytesDownloaded, totalBytes, progress, updateAvailability);
    }
}
