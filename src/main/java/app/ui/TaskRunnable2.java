/*
 * Runs one of many small, unrelated jobs chosen by the integer kind, with the two Object fields
 * cast per case to whatever that job needs. The jobs fall into four groups: menu, popup and
 * text-view updates; applying a computed list diff to a list callback; passing task results to
 * registered listeners under their lock; and a loop that pulls extraction tasks, then verifies,
 * merges and moves pack slices on disk. That loop queues this same class with kind 14 through an
 * executor to delete older pack directories once a pack is in place. The runnable keeps no state
 * of its own beyond its three final fields, so each job works only on the objects it was given. A
 * caller must pair each kind with arguments of the matching types, or the cast in run throws
 * ClassCastException.
 */
package app.ui;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.view.menu.MenuBuilder;

import app.fault.CodedRuntimeException;

import com.google.android.gms.internal.measurement.a;
import com.google.android.play.core.listener.StateUpdatedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import android.webkit.ValueCallback;

/**
 * Runnable that performs one of several small tasks, selected by {@code kind}.
 */
public final class TaskRunnable2 implements Runnable {

    /**
     * Selects the branch in run: 0 and 2 through 17 have their own cases, while 1 and any other
     * value fall through to the default branch, which expects a Future and a ChargeCardViewModel.
     */
    public final int kind;
    /**
     * What first and second hold depends entirely on kind; for example kind 0 reads an
     * OverflowPresenter from first and a DropdownPopup from second, while kind 14 reads a
     * CodedEvent from first and an AppComponents from second.
     */
    public final Object first;
    public final Object second;

    public TaskRunnable2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the same three fields from the reverse argument order. The extraction loop calls new
     * TaskRunnable2(verifyAndMoveTask, verifyTask, 14), so the AppComponents goes to second and
     * the CodedEvent goes to first, which is the layout case 14 expects.
     */
    public TaskRunnable2(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        // Every case ends in return, so no case falls into the next one.
        switch (kind) {
            case 0: {
                // Case 0 finishes a pending overflow-menu open: it tells the menu callbacks, tries
                // to show the popup, and clears the pending request.
                OverflowPresenter request = (OverflowPresenter) first;

                MenuBuilder callbacks = request.callbacks;
                if (callbacks != null) {
                    // Tells the menu's callback that the menu mode changed.
                    callbacks.changeMenuMode();
                }

                View anchor = request.fallbackAnchor;
                // The popup is tried only while the anchor view is attached to a window, which is
                // when getWindowToken is non-null; a detached or missing anchor skips the attempt,
                // but the pending request is still cleared below.
                if (anchor != null && anchor.getWindowToken() != null) {
                    DropdownPopup popup = (DropdownPopup) second;
                    // A showing popup counts as shown; a hidden popup with no anchor view is not
                    // shown and is not recorded.
                    boolean shown = popup.tryShow();
                    if (shown) {
                        request.overflowPopup = popup;
                    }
                }
                // Cleared on every path through this case, whether or not the popup appeared, so
                // the request never stays pending after this run.
                request.pendingOpen = null;
                return;
            }

            case 2: {
                ActivityTracker tracker = (ActivityTracker) second;
                // Case 2 stores the first object into the tracker's value field with no check of
                // its type.
                tracker.value = first;
                return;
            }

            case 3: {
                ActivityTracker tracker = (ActivityTracker) first;
                Application application = (Application) second;
                // Case 3 removes the tracker from the application's activity lifecycle callbacks,
                // so it receives no further lifecycle events.
                application.unregisterActivityLifecycleCallbacks(tracker);
                return;
            }

            case 4: {
                Object token = first;
                Object target = second;
                try {
                    // Case 4 stops the target activity through reflection, passing first as the
                    // token. It uses the stop method that takes a reason string when that method
                    // was found, and otherwise the two-argument stop method.
                    Method stopWithReason = ActivityRecreator.stopWithReasonMethod;
                    if (stopWithReason != null) {
                        // The false argument and the reason string are passed in the order the
                        // resolved method's parameters require; the two-argument form receives
                        // only the token and false.
                        stopWithReason.invoke(
                                target,
                                new Object[]{token, false, "AppCompat recreation"}
                        );
                    } else {
                        ActivityRecreator.stopMethod.invoke(
                                target,
                                new Object[]{token, false}
                        );
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException reporting a failed stop is passed on
                    if (e.getClass() == RuntimeException.class
                            && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        // Any other RuntimeException, including every subclass, is swallowed, and
                        // the case returns normally.
                        throw e;
                    }
                } catch (Throwable ignored) {
                    // Method.invoke wraps an exception thrown by the invoked method in
                    // InvocationTargetException, which is not a RuntimeException, so it ends here
                    // and the case returns quietly.
                    return;
                }
                return;
            }

            case 5: {
                android.widget.TextView target = (android.widget.TextView) first;
                Typeface typeface = (Typeface) second;

                // Case 5 applies the given Typeface to the TextView held in first.
                target.setTypeface(typeface);
                return;
            }

            case 6: {
                // Case 6 treats the payload of the DeferredTask2 in first as a ResultListener and
                // hands it second as the result.
                ResultListener listener = (ResultListener) ((DeferredTask2) first).payload;
                listener.onResult(second);
                return;
            }

            case 7: {
                PendingUpdate update = (PendingUpdate) first;

                // Case 7 commits a computed diff: it installs the new list, then replays removals,
                // insertions, moves and changes to the holder's list callback, and finally runs
                // the done callback.
                ListHolder holder = update.holder;
                // Only commit if this was the latest requested version
                if (holder.kind != update.expectedKind) {
                    return;
                }

                List newList = update.items;
                DiffResult diffResult = (DiffResult) second;
                Runnable commitCallback = update.done;

                // The new list and its read-only view are installed before any event is
                // dispatched, so code reacting to those events already reads the new contents.
                holder.items = newList;
                holder.readonlyItems = Collections.unmodifiableList(newList);

                androidx.recyclerview.widget.ListUpdateCallback listCallback = holder.callback;
                // An existing BatchingUpdateCallback is used as is rather than wrapped again; any
                // other callback is wrapped so that adjacent events of the same kind can be merged
                // before they reach it.
                BatchingUpdateCallback updateCallback =
                        (listCallback instanceof BatchingUpdateCallback)
                                ? (BatchingUpdateCallback) listCallback
                                : new BatchingUpdateCallback(listCallback);

                // Holds moves whose other end has not been reached yet; an entry records a
                // position and whether it came from the old list (true) or the new list (false).
                ArrayDeque<PendingMove> postponed = new ArrayDeque<>();
                List<SortableItem> snakes = diffResult.oldItems;
                // Matched runs are visited from the last one to the first. Working from the end
                // means every event changes only positions at or after the current point, so the
                // positions still to be visited in front of it keep their old values.
                int snakeIndex = snakes.size() - 1;

                // currentSize follows the list's size as events are dispatched. Example: old size
                // 5, new size 4, one run of 3 at old 0 and new 0, plain statuses elsewhere: old
                // positions 4 and 3 are removed (size 5 to 4 to 3), then new position 3 is
                // inserted at position 3 (size 4).
                int currentSize = diffResult.oldSize;
                int oldPos = currentSize;
                int newPos = diffResult.newSize;

                while (snakeIndex >= 0) {
                    SortableItem snake = snakes.get(snakeIndex);
                    int snakeOldEnd = snake.oldPos + snake.size;
                    int snakeNewEnd = snake.size + snake.newPos;

                    // Removals and moves out of the old list
                    int[] oldStatuses = diffResult.oldStatuses;
                    androidx.recyclerview.widget.DiffUtil.Callback itemCallback = diffResult.itemCallback;
                    // Walks down through the old positions after the end of this run, that is, the
                    // gap between this run and the one after it.
                    while (oldPos > snakeOldEnd) {
                        oldPos--;
                        int status = oldStatuses[oldPos];
                        // A status with bit 4 or bit 8 set marks a moved item, and status >> 4
                        // gives its position in the other list. Example: status 53 gives 53 & 12
                        // == 4, so it counts as a move, and 53 >> 4 == 3, so the partner is at new
                        // position 3; bit 4 also triggers a change payload.
                        if ((status & 12) != 0) {
                            int newLocation = status >> 4;
                            PendingMove pm = DiffResult.findAndRemove(postponed, newLocation, false);
                            if (pm != null) {
                                // Postponed indexes count from the end of the list. Subtracting
                                // from currentSize turns one back into a position: index 3 with
                                // currentSize 6 gives 6 - 3 - 1 = 2.
                                int updatedNewPos = currentSize - pm.index - 1;
                                updateCallback.onMoved(oldPos, updatedNewPos);
                                if ((status & 4) != 0) {
                                    Object payload = itemCallback.getChangePayload(oldPos, newLocation);
                                    updateCallback.onChanged(updatedNewPos, 1, payload);
                                }
                            } else {
                                // No partner has been seen yet, so this old item is parked with
                                // its distance from the end. For example, oldPos 2 in a list of
                                // size 6 is stored as index 3, and the insertion side can complete
                                // the move later.
                                postponed.add(new PendingMove(oldPos, currentSize - oldPos - 1, true));
                            }
                        } else {
                            // Any status without the move bits is a plain removal, and the list
                            // shrinks by one.
                            updateCallback.onRemoved(oldPos, 1);
                            currentSize--;
                        }
                    }

                    // Insertions and moves into the new list
                    int[] newStatuses = diffResult.newStatuses;
                    // Then walks down through the new positions after the end of this run,
                    // inserting into the current list at oldPos.
                    while (newPos > snakeNewEnd) {
                        newPos--;
                        int status = newStatuses[newPos];
                        if ((status & 12) != 0) {
                            int oldLocation = status >> 4;
                            PendingMove pm = DiffResult.findAndRemove(postponed, oldLocation, true);
                            if (pm == null) {
                                // The new item is parked with index currentSize - oldPos, measured
                                // from the end, until its old partner turns up at an earlier run.
                                postponed.add(new PendingMove(newPos, currentSize - oldPos, false));
                            } else {
                                // The partner's old position is recovered from its stored index,
                                // and the item is moved to oldPos, which is the insertion point
                                // for this gap in the current list.
                                updateCallback.onMoved(currentSize - pm.index - 1, oldPos);
                                if ((status & 4) != 0) {
                                    Object payload = itemCallback.getChangePayload(oldLocation, newPos);
                                    updateCallback.onChanged(oldPos, 1, payload);
                                }
                            }
                        } else {
                            // Plain insertions go in at oldPos, the boundary between the old
                            // positions not yet visited and the part already brought into final
                            // order; the list grows by one.
                            updateCallback.onInserted(oldPos, 1);
                            currentSize++;
                        }
                    }

                    // Matching items, check for changes
                    int i = snake.oldPos;
                    int j = snake.newPos;
                    for (int offset = 0; offset < snake.size; offset++) {
                        int statusAtPos = diffResult.oldStatuses[i];
                        // Within a matched run, a low nibble of exactly 2 marks an item whose
                        // contents changed. Position i is still accurate because nothing before
                        // this run has been touched yet.
                        if ((statusAtPos & 15) == 2) {
                            Object payload = diffResult.itemCallback.getChangePayload(i, j);
                            updateCallback.onChanged(i, 1, payload);
                        }
                        i++;
                        j++;
                    }

                    // Moving both cursors to the start of this run lets the next pass handle the
                    // gap between the previous run and this one.
                    oldPos = snake.oldPos;
                    newPos = snake.newPos;
                    snakeIndex--;
                }

                // Sends any event the batching callback still holds, so the list callback has seen
                // all events before the commit step runs.
                updateCallback.dispatchLastEvent();

                // The done callback is passed on only after the new list and all its events are in
                // place.
                holder.dispatchUpdate(commitCallback);
                return;
            }

            case 8: {
                // Case 8 sets the calling thread's priority to 10 and then runs the wrapped
                // runnable on that same thread; the new priority stays on the thread after the
                // runnable finishes.
                android.os.Process.setThreadPriority(10);
                Runnable r = (Runnable) second;
                r.run();
                return;
            }

            case 9: {
                AutoCompleteTextView view = (AutoCompleteTextView) second;
                // Case 9 copies whether the dropdown is currently showing into the binding, both
                // as its open state and as its pending-selection flag.
                boolean showing = view.isPopupShowing();
                TextChangeListener3 watcher = (TextChangeListener3) first;
                ((DropdownBinding) watcher.target).setOpen(showing);
                ((DropdownBinding) watcher.target).selectionPending = showing;
                return;
            }

            case 10: {
                // Case 10 tells every registered listener about the new state while it holds the
                // registration's monitor, so registrations cannot change during delivery; the
                // HashSet copy keeps no particular order.
                BroadcastReceiverRegistration registration = (ConnectivityStateProvider) second;
                synchronized (registration) {
                    Iterator iterator = new HashSet<>(registration.registeredReceivers).iterator();
                    // Each listener registered at this moment gets the state, even if one of them
                    // unregisters another while being told.
                    while (iterator.hasNext()) {
                        ((StateUpdatedListener) iterator.next()).onStateUpdate(first);
                    }
                }
                return;
            }

            case 11: {
                ConnectivityStateProvider connectivityStateProvider = (ConnectivityStateProvider) second;
                Bundle bundle = (Bundle) first;
                SessionStore stateStore = connectivityStateProvider.stateStore;

                // Case 11 runs a GenericWorker with the bundle and mode 2 under the state store's
                // lock, and starts the extraction loop only if that worker returns true.
                boolean inState =
                        (Boolean) stateStore.runLocked(new GenericWorker(stateStore, bundle, 2));

                if (inState) {
                    ExtractorController runnable = connectivityStateProvider.extractor;
                    DependencyProvider sliceLoader = runnable.loader;

                    Object[] emptyArgs = new Object[0];
                    ExtractorController.LOG.write(3, "Run extractor loop", emptyArgs);

                    // The atomic compare-and-set lets only one thread run the loop at a time; a
                    // second caller logs and returns at once instead of pulling tasks alongside
                    // it.
                    if (runnable.isReleased.compareAndSet(false, true)) {
                        while (true) {
                            DottedNameCursor cursor = null;
                            try {
                                // If next throws, cursor stays null, so the failure is reported
                                // below and the loop then ends at the null check.
                                cursor = runnable.scheduler.next();
                            } catch (CodedRuntimeException e) {
                                ExtractorController.LOG.write(6,
                                        "Error while getting next extraction task: %s",
                                        new Object[]{e.getMessage()});
                                int id = e.code;
                                // A negative code carries no task id, so only the log entry is
                                // written and no failure is reported for it.
                                if (id >= 0) {
                                    PackServiceClient failed =
                                            (PackServiceClient) ((ExecutorProvider) sliceLoader).get();
                                    failed.notifyFailed(id);
                                    runnable.handleError(id, e);
                                }
                            }

                            // A null task means the scheduler has nothing more to hand out, which
                            // ends the loop.
                            if (cursor == null) {
                                break;
                            }

                            try {
                                // Each task is dispatched by its runtime type; these branches are
                                // checked in order, so a task matching more than one type takes
                                // the first branch it matches.
                                if (cursor instanceof FileDownload) {
                                    FileDownload downloadTask = (FileDownload) cursor;
                                    runnable.trackSelector.process(downloadTask);
                                } else if (cursor instanceof SliceTask) {
                                    SliceSink verifyAndSlice = runnable.sink;
                                    SliceTask sliceTask = (SliceTask) cursor;

                                    // Slice verification: rebuild the slice's chunk files from the
                                    // unverified file and its metadata, hash them, compare the
                                    // result with the expected checksum, and only then move the
                                    // slice to its verified location.
                                    AppContext appContext = verifyAndSlice.appContext;
                                    File sliceFile =
                                            appContext.unverifiedSliceFile(
                                                    sliceTask.text,
                                                    sliceTask.index,
                                                    sliceTask.timestamp,
                                                    sliceTask.sliceName);

                                    // Every failure in this branch is raised as a
                                    // CodedRuntimeException carrying the task's index, which the
                                    // catch at the end of the loop reports as a failure of that
                                    // task.
                                    if (!sliceFile.exists()) {
                                        throw new CodedRuntimeException(
                                                String.format("Cannot find unverified files for slice %s.", sliceTask.sliceName),
                                                ((DottedNameCursor) sliceTask).index);
                                    }

                                    ArrayList chunkFiles;
                                    try {
                                        File metadataFile =
                                                new File(
                                                        new File(
                                                                new File(
                                                                        verifyAndSlice.appContext.getPackDirectory(
                                                                                sliceTask.text,
                                                                                sliceTask.index,
                                                                                sliceTask.timestamp),
                                                                        "_slices"),
                                                                "_metadata"),
                                                        sliceTask.sliceName);

                                        if (!metadataFile.exists()) {
                                            throw new CodedRuntimeException(
                                                    String.format("Cannot find metadata files for slice %s.", sliceTask.sliceName),
                                                    ((DottedNameCursor) sliceTask).index);
                                        }

                                        // An IOException during reconstruction is wrapped with the
                                        // slice name and task index, keeping the original as its
                                        // cause.
                                        chunkFiles = SliceArchive.reconstruct(sliceFile, metadataFile);
                                    } catch (IOException e) {
                                        throw new CodedRuntimeException(
                                                String.format("Could not reconstruct slice archive during verification for slice %s.", sliceTask.sliceName),
                                                e,
                                                ((DottedNameCursor) sliceTask).index);
                                    }

                                    String checksum;
                                    try {
                                        // The digest covers every reconstructed chunk file. A
                                        // mismatch with the expected checksum throws before the
                                        // move, so an unverified slice never reaches the verified
                                        // path.
                                        checksum = CalendarUtils.hashFiles(chunkFiles);
                                    } catch (NoSuchAlgorithmException e) {
                                        throw new CodedRuntimeException(
                                                "SHA256 algorithm not supported.",
                                                e,
                                                ((DottedNameCursor) sliceTask).index);
                                    } catch (IOException e) {
                                        throw new CodedRuntimeException(
                                                String.format("Could not digest file during verification for slice %s.", sliceTask.sliceName),
                                                e,
                                                ((DottedNameCursor) sliceTask).index);
                                    }

                                    if (!checksum.equals(sliceTask.checksum)) {
                                        throw new CodedRuntimeException(
                                                String.format("Verification failed for slice %s.", sliceTask.sliceName),
                                                ((DottedNameCursor) sliceTask).index);
                                    }

                                    SliceSink.log
                                            .write(4,
                                                    "Verification of slice %s of pack %s successful.",
                                                    new Object[]{sliceTask.sliceName, sliceTask.text});

                                    File verifiedFile =
                                            verifyAndSlice.appContext.verifiedSliceFile(
                                                    sliceTask.text,
                                                    sliceTask.index,
                                                    sliceTask.timestamp,
                                                    sliceTask.sliceName);

                                    // Creates the verified path as directories before the rename
                                    // if it does not already exist.
                                    if (!verifiedFile.exists()) {
                                        verifiedFile.mkdirs();
                                    }

                                    // A false return from renameTo is the only sign that the move
                                    // failed, so it is turned into a coded exception.
                                    if (!sliceFile.renameTo(verifiedFile)) {
                                        throw new CodedRuntimeException(
                                                String.format("Failed to move slice %s after verification.", sliceTask.sliceName),
                                                ((DottedNameCursor) sliceTask).index);
                                    }
                                } else if (cursor instanceof PackMergeTask) {
                                    // Pack merge: move the verified slice's contents into the
                                    // pack's _packs directory, then record the merge count there
                                    // in a checkpoint file.
                                    PackMerger mergeTask = runnable.merger;

                                    PackMergeTask mergeTaskObj = (PackMergeTask) cursor;
                                    AppContext appContext2 = mergeTask.appContext;

                                    File packDir =
                                            appContext2.verifiedSliceFile(
                                                    mergeTaskObj.text,
                                                    mergeTaskObj.index,
                                                    mergeTaskObj.timestamp,
                                                    mergeTaskObj.sliceName);

                                    if (!packDir.exists()) {
                                        throw new CodedRuntimeException(
                                                String.format("Cannot find verified files for slice %s.", mergeTaskObj.sliceName),
                                                ((DottedNameCursor) mergeTaskObj).index);
                                    }

                                    File packsDir =
                                            new File(
                                                    appContext2.getPackDirectory(
                                                            mergeTaskObj.text,
                                                            mergeTaskObj.index,
                                                            mergeTaskObj.timestamp),
                                                    "_packs");

                                    if (!packsDir.exists()) {
                                        packsDir.mkdirs();
                                    }

                                    // The contents are moved before the checkpoint is written, so
                                    // the recorded count never gets ahead of the files actually
                                    // moved.
                                    PackMerger.moveContents(packDir, packsDir);

                                    try {
                                        // The checkpoint holds the previous merge count plus one;
                                        // for example, a stored count of 2 writes numberOfMerges=3
                                        // into _packs/merge.tmp.
                                        int numMerges =
                                                appContext2.getMergeCount(
                                                        mergeTaskObj.text,
                                                        mergeTaskObj.index,
                                                        mergeTaskObj.timestamp) + 1;

                                        File mergeTmp =
                                                new File(
                                                        new File(
                                                                appContext2.getPackDirectory(
                                                                        mergeTaskObj.text,
                                                                        mergeTaskObj.index,
                                                                        mergeTaskObj.timestamp),
                                                                "_packs"),
                                                        "merge.tmp");

                                        Properties props = new Properties();
                                        props.put("numberOfMerges", String.valueOf(numMerges));
                                        mergeTmp.getParentFile().mkdirs();
                                        mergeTmp.createNewFile();
                                        // The stream is closed in the finally block even if store
                                        // throws; that IOException then reaches the catch below.
                                        OutputStream fos = new FileOutputStream(mergeTmp);
                                        try {
                                            props.store(fos, null);
                                        } finally {
                                            fos.close();
                                        }
                                    } catch (IOException e) {
                                        // The failure is logged first and then thrown as a coded
                                        // exception tied to this task's index.
                                        PackMerger.log.write(6,
                                                "Writing merge checkpoint failed with %s.",
                                                new Object[]{e.getMessage()});
                                        throw new CodedRuntimeException(
                                                "Writing merge checkpoint failed.",
                                                e,
                                                ((DottedNameCursor) mergeTaskObj).index);
                                    }
                                } else if (cursor instanceof CodedEvent) {
                                    // Final move: the merged _packs directory and the
                                    // _slices/_metadata directory are renamed into the pack's
                                    // final directory, after which completion is recorded and
                                    // reported.
                                    AppComponents verifyAndMoveTask = runnable.seeker;
                                    CodedEvent verifyTask = (CodedEvent) cursor;
                                    AppContext dataSource = verifyAndMoveTask.dataSource;

                                    File packsDir =
                                            new File(
                                                    dataSource.getPackDirectory(
                                                            verifyTask.text,
                                                            verifyTask.code,
                                                            verifyTask.timestamp),
                                                    "_packs");

                                    File metadataDir =
                                            new File(
                                                    new File(
                                                            dataSource.getPackDirectory(
                                                                    verifyTask.text,
                                                                    verifyTask.code,
                                                                    verifyTask.timestamp),
                                                            "_slices"),
                                                    "_metadata");

                                    // Both source directories must exist before anything is moved,
                                    // so a missing one leaves the on-disk state untouched.
                                    if (!packsDir.exists() || !metadataDir.exists()) {
                                        throw new CodedRuntimeException(
                                                String.format("Cannot find pack files to move for pack %s.", verifyTask.text),
                                                ((DottedNameCursor) verifyTask).index);
                                    }

                                    File finalPackDir =
                                            dataSource.finalPackDir(
                                                    verifyTask.text,
                                                    verifyTask.code,
                                                    verifyTask.timestamp);
                                    finalPackDir.mkdirs();

                                    // finalPackDir is created first and then used as the rename
                                    // target for the whole _packs directory; a false return aborts
                                    // this task.
                                    if (!packsDir.renameTo(finalPackDir)) {
                                        throw new CodedRuntimeException(
                                                "Cannot move merged pack files to final location.",
                                                ((DottedNameCursor) verifyTask).index);
                                    }

                                    // The merge checkpoint came along with _packs, so it is
                                    // deleted from the final directory; the result of delete is
                                    // not checked.
                                    new File(
                                            dataSource.finalPackDir(
                                                    verifyTask.text,
                                                    verifyTask.code,
                                                    verifyTask.timestamp),
                                            "merge.tmp")
                                            .delete();

                                    File finalMetadataDir =
                                            new File(
                                                    dataSource.finalPackDir(
                                                            verifyTask.text,
                                                            verifyTask.code,
                                                            verifyTask.timestamp),
                                                    "_metadata");
                                    finalMetadataDir.mkdirs();

                                    if (!metadataDir.renameTo(finalMetadataDir)) {
                                        throw new CodedRuntimeException(
                                                "Cannot move metadata files to final location.",
                                                ((DottedNameCursor) verifyTask).index);
                                    }

                                    // The logger's flag decides which follow-up job is queued:
                                    // with it set, case 14 of this class prunes older version and
                                    // attempt directories; otherwise a RunnableTask with kind 15
                                    // runs on the data source.
                                    boolean enabled = verifyAndMoveTask.logger.a();
                                    ExecutorProvider executorProvider =
                                            (ExecutorProvider) verifyAndMoveTask.secondaryStore;
                                    if (enabled) {
                                        ((Executor) executorProvider.get())
                                                .execute(new TaskRunnable2(verifyAndMoveTask, verifyTask, 14));
                                    } else {
                                        ((Executor) executorProvider.get())
                                                .execute(new RunnableTask(dataSource, 15));
                                    }

                                    // The pack is marked complete under the state store's lock,
                                    // the config value for the pack name is reset, and the
                                    // completion is then reported, all after the files have
                                    // reached their final place.
                                    SessionStore stateStore2 = verifyAndMoveTask.clock;
                                    stateStore2.runLocked(
                                            new PackCompleter(
                                                    stateStore2,
                                                    verifyTask.text,
                                                    verifyTask.code,
                                                    verifyTask.timestamp));

                                    verifyAndMoveTask.config.resetValue(verifyTask.text);

                                    PackServiceClient done =
                                            (PackServiceClient) ((ExecutorProvider) verifyAndMoveTask.primaryStore).get();
                                    done.notifyCompleted(((DottedNameCursor) verifyTask).index, verifyTask.text);
                                } else if (cursor instanceof SlicePatchTask) {
                                    // Patch tasks are handed to the error handler's handleRequest
                                    // in full.
                                    runnable.errorHandler.handleRequest((SlicePatchTask) cursor);
                                } else {
                                    // A task of an unknown type is only logged; nothing is
                                    // reported for it, and the loop goes on to the next task.
                                    ExtractorController.LOG.write(6,
                                            "Unknown task type: %s",
                                            new Object[]{cursor.getClass().getName()});
                                }
                            } catch (Exception e) {
                                // Any exception from a task reports that task as failed and passes
                                // it to handleError, and the loop then continues with the next
                                // task rather than stopping.
                                ExtractorController.LOG.write(6,
                                        "Error during extraction task: %s",
                                        new Object[]{e.getMessage()});
                                PackServiceClient failed =
                                        (PackServiceClient) ((ExecutorProvider) sliceLoader).get();
                                failed.notifyFailed(cursor.index);
                                runnable.handleError(cursor.index, e);
                            }
                        }

                        // Clearing the flag after the loop ends lets a later run start a new loop.
                        runnable.isReleased.set(false);
                    } else {
                        ExtractorController.LOG.write(5, "runLoop already looping; return", new Object[0]);
                    }
                }
                return;
            }

            case 12: {
                PluralEntry registerTask = (PluralEntry) first;
                SessionStore stateStore = (SessionStore) second;
                int eventId = registerTask.type;

                // Case 12 runs a SessionTask for the entry's type id, with mode 0, under the state
                // store's lock.
                stateStore.runLocked(new SessionTask(stateStore, eventId, 0));
                return;
            }

            case 13: {
                BundleSender sender = (BundleSender) second;
                Intent intent = (Intent) first;
                // Case 13 forwards the intent to the sender's receiver together with the sender's
                // context.
                sender.receiver.handleBroadcast(sender.context, intent);
                return;
            }

            case 14: {
                AppComponents trackTask = (AppComponents) second;
                CodedEvent cleanupTask = (CodedEvent) first;

                // Case 14 prunes a pack's directory, keeping only the current version and the
                // stale.tmp entry. Example: with code 7 and timestamp 123, pack/5 is deleted,
                // pack/stale.tmp is kept, pack/7/100 is deleted and pack/7/123 is kept.
                String packName = cleanupTask.text;
                AppContext dataSource = trackTask.dataSource;

                File rootDir = dataSource.getRootDir();
                File packDir = new File(rootDir, packName);
                if (packDir.exists()) {
                    File[] versionDirs = packDir.listFiles();
                    // Names are compared with the decimal string of code, so only an entry named
                    // exactly like the current version survives; the stale.tmp entry is skipped
                    // without being opened.
                    for (File versionDir : versionDirs) {
                        if (!versionDir.getName().equals(String.valueOf(cleanupTask.code))
                                && !versionDir.getName().equals("stale.tmp")) {
                            AppContext.deleteRecursively(versionDir);
                        } else if (versionDir.getName().equals(String.valueOf(cleanupTask.code))) {
                            File[] attempts = versionDir.listFiles();
                            // Inside the current version, every attempt directory except the one
                            // named after the timestamp is deleted recursively.
                            for (File attempt : attempts) {
                                if (!attempt.getName().equals(String.valueOf(cleanupTask.timestamp))) {
                                    AppContext.deleteRecursively(attempt);
                                }
                            }
                        }
                    }
                }
                return;
            }

            case 15: {
                ExecutorListener holder = (ExecutorListener) first;

                // Cases 15 to 17 read and call the listener under holder.lock, so a listener
                // cleared to null under that lock is not called; each case casts the listener to
                // the type it needs.
                synchronized (holder.lock) {
                    if (holder.listener != null) {
                        CompleteListener resultHandler = (CompleteListener) holder.listener;
                        resultHandler.onTaskComplete((CompletableTask) second);
                    }
                }
                return;
            }

            case 16: {
                ExecutorListener holder = (ExecutorListener) first;

                synchronized (holder.lock) {
                    if (holder.listener != null) {
                        com.google.android.gms.tasks.OnFailureListener failureCallback = (com.google.android.gms.tasks.OnFailureListener) holder.listener;
                        // The exception is read from the completed task at delivery time and
                        // passed to the failure listener.
                        Exception t = ((CompletableTask) second).getException();
                        failureCallback.onFailure(t);
                    }
                }
                return;
            }

            case 17: {
                ExecutorListener holder = (ExecutorListener) first;

                synchronized (holder.lock) {
                    if (holder.listener != null) {
                        com.google.android.gms.tasks.OnSuccessListener successCallback = (com.google.android.gms.tasks.OnSuccessListener) holder.listener;
                        // The result is read from the completed task at delivery time and passed
                        // to the success listener.
                        Object value = ((CompletableTask) second).getResult();
                        successCallback.onSuccess(value);
                    }
                }
                return;
            }

            default: {
                // Kind 1 and every unlisted kind end here: the Future in first is awaited, and its
                // result is posted to the view model's canCharge.
                ChargeCardViewModel viewModel = (ChargeCardViewModel) second;
                try {
                    // get blocks the running thread until the future finishes; postValue is used
                    // to hand the value over, which does not have to be called on the main thread.
                    viewModel.canCharge.postValue(((java.util.concurrent.Future) first).get());
                } catch (ExecutionException | InterruptedException e) {
                    // A failed or interrupted future leaves the result unapplied
                }
                return;
            }
        }
    }
}
