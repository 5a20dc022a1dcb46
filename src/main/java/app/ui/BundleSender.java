package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.common.LocalTestingException;
import com.google.android.play.core.internal.aw;

import java.io.File;

/**
 * Local-testing stand-in for the asset-pack service (Play Core's fake asset pack service): serves
 * packs from APKs in a local directory and sends their state bundles to the listener registry on
 * the main thread.
 */
public final class BundleSender {
    public static final ErrorLogger logger = new ErrorLogger("FakeAssetPackService");
    public final String localTestingDir;
    public final ConnectivityStateProvider receiver;
    public final Context context;
    public final AppVersionProvider versionProvider;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BundleSender(File localTestingDir, ConnectivityStateProvider receiver, Context context,
                        AppVersionProvider versionProvider) {
        this.localTestingDir = localTestingDir.getAbsolutePath();
        this.receiver = receiver;
        this.context = context;
        this.versionProvider = versionProvider;
    }

    /**
     * The APKs of the pack (files named "packName-*.apk" in the local testing directory); fails
     * when the directory or the APKs are missing, or when none of them is the pack's master slice.
     */
    public final File[] listFiles(final String packName) throws LocalTestingException {
        File dir = new File(localTestingDir);
        if (!dir.isDirectory()) {
            throw new LocalTestingException(String.format("Local testing directory '%s' not found.", dir));
        }
        File[] files = dir.listFiles((parent, name) -> name.startsWith(packName.concat("-")) && name.endsWith(".apk"));
        if (files == null) {
            throw new LocalTestingException(String.format("Failed fetching APKs for pack '%s'.", packName));
        }
        if (files.length == 0) {
            throw new LocalTestingException(String.format("No APKs available for pack '%s'.", packName));
        }
        for (File file : files) {
            if (aw.b(file).equals(packName)) {
                return files;
            }
        }
        throw new LocalTestingException(String.format("No master slice available for pack '%s'.", packName));
    }
}
