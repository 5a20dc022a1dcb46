/*
 * Marks a named pack as completed in a PackEntryStore, removing the pack's directory for the given
 * flags and timestamp along the way. perform looks the pack up under the store's lock. It logs an
 * error when the pack is missing or its status code is already 4, 5 or 6. It then deletes the
 * directory if it exists and sets the status code to 4.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PackCompleter implements PackOperation {
    public final String packName;
    public final long timestamp;
    public final int flags;
    public final PackEntryStore manager;


    @Override
    public final Object perform() {
        int flags = this.flags;
        String packName = this.packName;
        PackEntryStore store = this.manager;
        long timestamp = this.timestamp;
        store.getClass();
        List names = Arrays.asList(new String[]{packName});
        PackStatus pack;
        checkPack:
        {
            // The lookup runs through runLocked with a one-name list, and the map it returns is
            // keyed by pack name.
            pack = (PackStatus) ((Map) store.runLocked(new GenericWorker(store, names, 3))).get(packName);
            if (pack != null) {
                int code = pack.status.code;
                boolean finished;
                if (code == 5 || code == 6 || code == 4) {
                    finished = true;
                } else {
                    finished = false;
                }

                // Only a found pack in an unfinished state skips the log; a null pack or a
                // finished one falls through to it.
                if (!finished) {
                    break checkPack;
                }
            }

            PackEntryStore.logger.log(6, String.format("Could not find pack %s while trying to complete it", packName), new Object[0]);
        }

        AppContext storage = store.storage;
        // Deletion is skipped when the directory is absent; the status is set afterwards in both
        // cases.
        if (storage.getPackDirectory(packName, flags, timestamp).exists()) {
            AppContext.deleteRecursively(storage.getPackDirectory(packName, flags, timestamp));
        }

        pack.status.code = 4;

        return null;
    }

    public PackCompleter(PackEntryStore manager, String packName, int flags, long timestamp) {
        this.manager = manager;
        this.packName = packName;
        this.flags = flags;
        this.timestamp = timestamp;
    }

}
