package app.ui;

import app.fault.CodedRuntimeException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * Handler of SlicePatchTask (Play Core's patch-slice task handler): applies the patch to the
 * installed slice and extracts the resulting slice archive into the new version's unverified
 * slice directory, then tells the asset-pack service the slice's chunk arrived.
 */
public final class ErrorHandler {
    public static final ErrorLogger log = new ErrorLogger("PatchSliceTaskHandler");
    public final AppContext appContext;
    /** Supplies the PackServiceClient. */
    public final DependencyProvider serviceProvider;

    public ErrorHandler(AppContext appContext, DependencyProvider serviceProvider) {
        this.appContext = appContext;
        this.serviceProvider = serviceProvider;
    }

    public final void handleRequest(SlicePatchTask task) {
        File basePackDir = appContext.finalPackDir(task.text, task.baseVersion, task.baseTimestamp);
        File baseSliceMetadata = new File(new File(basePackDir, "_metadata"), task.sliceName);
        try {
            InputStream patch = task.patchStream;
            if (task.compressionFormat == 2) {
                patch = new GZIPInputStream(patch, 8192);
            }
            try {
                PackFilesSource base = new PackFilesSource(basePackDir, baseSliceMetadata);
                File sliceDir = appContext.unverifiedSliceFile(task.text, task.version, task.timestamp, task.sliceName);
                if (!sliceDir.exists()) {
                    sliceDir.mkdirs();
                }
                SliceCheckpointWriter checkpoint =
                        new SliceCheckpointWriter(appContext, task.text, task.version, task.timestamp, task.sliceName);
                com.google.android.play.core.internal.br.k(base, patch, new SliceWriter(sliceDir, checkpoint), task.patchLength);
                checkpoint.markExtracted(0);
            } finally {
                patch.close();
            }
            log.log(4, "Patching and extraction finished for slice %s of pack %s.", new Object[]{task.sliceName, task.text});
            ((PackServiceClient) ((ExecutorProvider) serviceProvider).get())
                    .notifyChunkTransferred(task.index, task.text, task.sliceName, 0);
        } catch (IOException e) {
            log.log(6, "IOException during patching %s.", new Object[]{e.getMessage()});
            throw new CodedRuntimeException(
                    String.format("Error patching slice %s of pack %s.", task.sliceName, task.text), e, task.index);
        }
    }
}
