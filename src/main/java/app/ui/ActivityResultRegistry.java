/*
 * Gives each string key a stable integer request code, keeps the contract and callback registered
 * for that key, and routes results back by code. Both register methods allocate or reuse a code
 * and store a ResultPair under the key. dispatchResult maps an incoming code back to its key, then
 * either delivers the parsed result or parks it in pendingResults until a later registration of
 * that key. unregister forgets the code, any parked result and the pair.
 */
package app.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.activity.result.ActivityResultLauncher;

public abstract class ActivityResultRegistry {

    /**
     * Codes start at 65536 and only grow: getAndIncrement hands out 65536, then 65537, and
     * unregistered codes are not handed out again.
     */
    public final AtomicInteger nextRequestCode = new AtomicInteger(65536);

    /**
     * codeToKey and keyToCode are kept as inverses; they are filled together on first registration
     * and cleared together in unregister.
     */
    public final HashMap codeToKey = new HashMap();

    public final HashMap keyToCode = new HashMap();

    public final transient HashMap keyToLauncher = new HashMap();

    /**
     * Results that arrived while no callback was registered for their key, stored by key as
     * ActivityResult parcelables.
     */
    public final Bundle pendingResults = new Bundle();

    public abstract void onLaunch(int i, ActivityResultContract activityResultContract, Object obj);

    public final ActivityResultLauncher register(String str, StartActivityContract startActivityContract, ResultCallback4 activityResultCallback) {

        int requestCode;
        // The same key keeps its code: registering "a" gives 65536, then "b" gives 65537, and
        // registering "a" again reuses 65536.
        Integer existing = (Integer) keyToCode.get(str);
        if (existing != null) {
            requestCode = existing;
        } else {
            requestCode = nextRequestCode.getAndIncrement();
            codeToKey.put(Integer.valueOf(requestCode), str);
            keyToCode.put(str, Integer.valueOf(requestCode));
        }

        HashMap hashMap = keyToLauncher;
        hashMap.put(str, new ResultPair(startActivityContract, activityResultCallback));

        Bundle bundle = pendingResults;

        // A parked result is removed before delivery, so it is handed out only once.
        ActivityResult activityResult = (ActivityResult) bundle.getParcelable(str);
        if (activityResult != null) {
            bundle.remove(str);
            activityResultCallback.onResult(startActivityContract.parseResult(activityResult.resultCode, activityResult.data));
        }

        return new RegistryLauncher(this, requestCode, startActivityContract, str, 1);
    }
    /**
     * Returns false when the code was never issued or was unregistered, and true when the result
     * was either delivered or parked.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent intent) {
        HashMap hashMap = codeToKey;
        String str = (String) hashMap.get(Integer.valueOf(requestCode));
        if (str == null) {
            return false;
        }
        ResultPair pair = (ResultPair) keyToLauncher.get(str);
        // With no pair, or no callback in the pair's key field, the result is parked under the
        // key.
        if (pair == null || pair.key == null) {
            ActivityResult activityResult = new ActivityResult(resultCode, intent);
            pendingResults.putParcelable(str, activityResult);
            return true;
        } else {
            ResultCallback4 activityResultCallback = pair.key;
            ActivityResultContract activityResultContract = pair.value;
            activityResultCallback.onResult(activityResultContract.parseResult(resultCode, intent));
            return true;
        }
    }
    public final ActivityResultLauncher registerForLifecycle(String str, LifecycleOwner lifecycleOwner, ActivityResultContract activityResultContract, ResultCallback4 activityResultCallback) {
        int requestCode;
        Integer existing = (Integer) keyToCode.get(str);
        if (existing != null) {
            requestCode = existing;
        } else {
            requestCode = nextRequestCode.getAndIncrement();
            codeToKey.put(Integer.valueOf(requestCode), str);
            keyToCode.put(str, Integer.valueOf(requestCode));
        }

        HashMap hashMap = keyToLauncher;
        hashMap.put(str, new ResultPair(activityResultContract, activityResultCallback));

        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Bundle bundle = pendingResults;
        ActivityResult activityResult = (ActivityResult) bundle.getParcelable(str);
        if (activityResult != null) {
            bundle.remove(str);
            // A parked result is delivered at once only when the owner is at least STARTED;
            // otherwise a PendingResultObserver holding it is attached.
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                activityResultCallback.onResult(activityResultContract.parseResult(activityResult.resultCode, activityResult.data));
            } else {

                lifecycle.addObserver(new PendingResultObserver(activityResultCallback, activityResultContract, activityResult));
            }
        }
        // A DestroyObserver is attached on every call, so repeated registrations of a key add one
        // observer each.
        DestroyObserver destroyObserver = new DestroyObserver(this, str);

        lifecycle.addObserver(destroyObserver);
        return new RegistryLauncher(this, requestCode, activityResultContract, str, 0);

    }
    public final void unregister(String str) {

        HashMap hashMap = keyToCode;
        // Removing from keyToCode yields the code needed to clear the reverse entry; an unknown
        // key leaves both maps unchanged.
        Integer requestCode = (Integer) hashMap.remove(str);
        if (requestCode != null) {
            codeToKey.remove(requestCode);
        }

        if (pendingResults.containsKey(str)) {
            StringBuilder sb = AddressFormatter.concatBuilder("Dropping pending result for request ", str).append(": ");
            sb.append((Object) pendingResults.getParcelable(str));
            sb.toString();
            pendingResults.remove(str);
        }
        keyToLauncher.remove(str);
    }
}
