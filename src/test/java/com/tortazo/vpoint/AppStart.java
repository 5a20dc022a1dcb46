package com.tortazo.vpoint;

import android.content.Context;
import android.content.ContextWrapper;

import app.ui.MainApplication;
import app.ui.RealmProvider;
import app.ui.SecurityMenuActivity;

import io.realm.Realm;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start for tests that open a screen or run a job from its host: MainApplication on
 * Robolectric's context (with the device's key store, DeviceKeyStore), its onCreate run up to where it stops (a hidden class name, README), then
 * the state that onCreate sets after that point, as it sets it (instance, version name, Realm,
 * user agent, activity tracker).
 */
public final class AppStart {
    private AppStart() {
    }

    public static MainApplication start() throws Exception {
        DeviceKeyStore.install();
        MainApplication app = new MainApplication();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        try {
            app.onCreate();
        } catch (Throwable stoppedAtHiddenName) {
            // expected: ClassNotFoundException for the hidden boot class
        }
        MainApplication.instance = app;
        MainApplication.versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        RealmProvider.application = app;
        Realm.init(app);
        MainApplication.userAgent = app.GetUserAgent();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(app.activityTracker);
        // A new install: nothing an earlier test stored (passcode, tokens, statuses) is there.
        emptyStore();
        // A new process: the security menu's skip-one-check flag, which a test that left the menu for
        // the passcode screen set without coming back, starts unset.
        SecurityMenuActivity.resumeLoaded = false;
        return app;
    }

    /** Empties the app's store: it outlives a test in this sandbox, and each test starts from an empty one. */
    public static void emptyStore() {
        Realm realm = RealmProvider.getRealm();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }
}
