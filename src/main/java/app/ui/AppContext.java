package app.ui;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Where asset packs are kept on the device (Play Core's asset pack storage): an extracted pack
 * lives in files/assetpacks/packName/version/timestamp; a pack being extracted has a working
 * directory of the same shape under assetpacks/_tmp, holding its slices (_slices/_unverified,
 * _slices/_verified, _slices/_metadata), the merged pack files (_packs) and the merge checkpoint
 * (_packs/merge.tmp).
 */
public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }

    /** files/assetpacks: one directory per pack name. */
    public File getRootDir() {
        return new File(this.context.getFilesDir(), "assetpacks");
    }

    /** The newest extracted version of each pack on the device, by pack name. */
    public Map<String, Long> getPackVersions() {
        Map<String, Long> versions = new HashMap<>();
        File[] packs = getRootDir().listFiles();
        if (packs == null) {
            return versions;
        }
        for (File pack : packs) {
            // _tmp holds the packs still being extracted.
            if (!pack.isDirectory() || pack.getName().equals("_tmp")) {
                continue;
            }
            long newest = -1;
            File[] versionDirs = pack.listFiles();
            if (versionDirs != null) {
                for (File versionDir : versionDirs) {
                    try {
                        newest = Math.max(newest, Long.parseLong(versionDir.getName()));
                    } catch (NumberFormatException e) {
                        // not a version directory
                    }
                }
            }
            if (newest >= 0) {
                versions.put(pack.getName(), newest);
            }
        }
        return versions;
    }

    /** Deletes every extracted pack whose name is not in activePacks. */
    public void removePacksExcept(List<String> activePacks) {
        File[] packs = getRootDir().listFiles();
        if (packs == null) {
            return;
        }
        for (File pack : packs) {
            if (pack.isDirectory() && !pack.getName().equals("_tmp") && !activePacks.contains(pack.getName())) {
                deleteRecursively(pack);
            }
        }
    }

    /** The extracted pack's final directory. */
    public File finalPackDir(String packName, int version, long timestamp) {
        return new File(new File(new File(getRootDir(), packName), String.valueOf(version)), String.valueOf(timestamp));
    }

    /** The working directory of a pack being extracted. */
    public File getPackDirectory(String packName, int version, long timestamp) {
        return new File(new File(new File(new File(getRootDir(), "_tmp"), packName), String.valueOf(version)), String.valueOf(timestamp));
    }

    /** A downloaded slice before its checksum is verified. */
    public File unverifiedSliceFile(String packName, int version, long timestamp, String sliceName) {
        return new File(new File(new File(getPackDirectory(packName, version, timestamp), "_slices"), "_unverified"), sliceName);
    }

    /** A slice whose checksum matched, waiting to be merged into the pack. */
    public File verifiedSliceFile(String packName, int version, long timestamp, String sliceName) {
        return new File(new File(new File(getPackDirectory(packName, version, timestamp), "_slices"), "_verified"), sliceName);
    }

    /**
     * How many slices were merged into the pack so far, from the numberOfMerges entry of
     * _packs/merge.tmp; 0 before the first merge.
     */
    public int getMergeCount(String packName, int version, long timestamp) throws IOException {
        File checkpoint = new File(new File(getPackDirectory(packName, version, timestamp), "_packs"), "merge.tmp");
        if (!checkpoint.exists()) {
            return 0;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(checkpoint)) {
            properties.load(in);
        }
        String count = properties.getProperty("numberOfMerges");
        if (count == null) {
            throw new IOException("Merge checkpoint file corrupt.");
        }
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            throw new IOException("Merge checkpoint file corrupt.", e);
        }
    }

    /** Deletes file, and a directory with everything in it; true when all of it was deleted. */
    public static boolean deleteRecursively(File file) {
        boolean deleted = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleted &= deleteRecursively(child);
            }
        }
        return file.delete() && deleted;
    }
}
