package app.ui;

import app.fault.CodedRuntimeException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Rebuilds the list of files that make up a slice archive (Play Core's slice archive
 * reconstruction): the metadata pieces "N-NAM.dat" / "N-LFH.dat" in order of N, each local file
 * header piece followed by the extracted asset file it names.
 */
public final class SliceArchive {
    private static final Pattern METADATA_NAME = Pattern.compile("[0-9]+-(NAM|LFH)\\.dat");

    private SliceArchive() {
    }

    public static ArrayList reconstruct(File sliceDir, File metadataDir) throws IOException {
        ArrayList<File> files = new ArrayList<>();
        File[] listed = metadataDir.listFiles((dir, name) -> METADATA_NAME.matcher(name).matches());
        File[] ordered;
        if (listed == null) {
            ordered = new File[0];
        } else {
            ordered = new File[listed.length];
            for (File file : listed) {
                int position = Integer.parseInt(file.getName().split("-")[0]);
                if (position >= ordered.length || ordered[position] != null) {
                    throw new CodedRuntimeException("Metadata folder ordering corrupt.");
                }
                ordered[position] = file;
            }
        }
        for (File file : ordered) {
            files.add(file);
            if (file.getName().contains("LFH")) {
                String assetName;
                try (InputStream in = new FileInputStream(file)) {
                    assetName = readHeaderName(in);
                }
                if (assetName == null) {
                    throw new CodedRuntimeException("Metadata files corrupt. Could not read local file header.");
                }
                File asset = new File(sliceDir, assetName);
                if (!asset.exists()) {
                    throw new CodedRuntimeException(
                            String.format("Missing asset file %s during slice reconstruction.", asset.getCanonicalPath()));
                }
                files.add(asset);
            }
        }
        return files;
    }

    /** The file name in the ZIP local file header the stream holds, or null if it holds none. */
    private static String readHeaderName(InputStream in) throws IOException {
        ZipEntryReader reader = new ZipEntryReader();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) > 0) {
            if (reader.readBytes(buffer, 0, read) != -1) {
                return reader.takeEntry().name;
            }
        }
        return null;
    }
}
