/*
 * Finishes a named pack for the store: it looks up the pack's session under the store's lock, logs
 * when the pack is missing or already in a finished state, removes the pack's directory on disk,
 * and marks the session with status 4. Every call returns null, so callers get only the side
 * effects.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PackCompleter implements ResultProvider {
    public final String packName;
    public final long timestamp;
    public final int flags;
    public final SessionStore manager;


    @Override
    public final Object get() {
        int flags = this.flags;
        String packName = this.packName;
        SessionStore store = this.manager;
        long timestamp = this.timestamp;
        // Calling getClass throws NullPointerException here if manager is null, before any locking
        // or disk work.
        store.getClass();
        List names = Arrays.asList(new String[]{packName});
        ExtractionSession pack;
        checkPack:
        {
            // The lookup runs through runLocked with a one-name list, and the returned map is
            // keyed by pack name, so get(packName) gives this pack's session or null.
            pack = (ExtractionSession) ((Map) store.runLocked(new GenericWorker(store, names, 3))).get(packName);
            if (pack != null) {
                int code = pack.packState.status;
                boolean finished;
                // Statuses 4, 5 and 6 count as finished; a pack in any other state breaks out of
                // the block and skips the log.
                if (code == 5 || code == 6 || code == 4) {
                    finished = true;
                } else {
                    finished = false;
                }

                if (!finished) {
                    break checkPack;
                }
            }

            // Reached when the pack is missing or already finished; the method logs at level 6 and
            // still goes on to delete the directory.
            SessionStore.logger.log(6, String.format("Could not find pack %s while trying to complete it", packName), new Object[0]);
        }

        AppContext storage = store.storage;
        // The directory for this name, flags and timestamp is deleted whether or not the pack was
        // found.
        if (storage.getPackDirectory(packName, flags, timestamp).exists()) {
            AppContext.deleteRecursively(storage.getPackDirectory(packName, flags, timestamp));
        }

        if (pack != null) {
            // Status 4 is one of the finished codes, so a second call for the same pack takes the
            // logging path.
            pack.packState.status = 4;
        }

        return null;
    }

    public PackCompleter(SessionStore manager, String packName, int flags, long timestamp) {
        this.manager = manager;
        this.packName = packName;
        this.flags = flags;
        this.timestamp = timestamp;
    }

}
