package app.ui;

import app.fault.CodedRuntimeException;

import java.io.File;

/**
 * Handler of PackMergeTask (Play Core's merge-slice task handler); the extractor loop
 * (TaskRunnable2 kind 11) does the merge with its appContext, log and moveContents.
 */
public final class PackMerger {
    public static final ErrorLogger log = new ErrorLogger("MergeSliceTaskHandler");
    public final AppContext appContext;

    public PackMerger(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * Moves source to destination: a directory's entries are moved one by one (merging into an
     * existing destination directory) and the emptied directory is deleted; a file must not
     * already exist at the destination.
     */
    public static void moveContents(File source, File destination) {
        if (source.isDirectory()) {
            destination.mkdirs();
            for (File child : source.listFiles()) {
                moveContents(child, new File(destination, child.getName()));
            }
            if (!source.delete()) {
                throw new CodedRuntimeException("Unable to delete directory: " + source);
            }
            return;
        }
        if (destination.exists()) {
            throw new CodedRuntimeException("File clashing with existing file from other slice: " + destination);
        }
        if (!source.renameTo(destination)) {
            throw new CodedRuntimeException("Unable to move file: " + source);
        }
    }
}
