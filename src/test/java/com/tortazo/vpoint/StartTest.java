package com.tortazo.vpoint;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import app.ui.AppCacheHelper;
import app.ui.AppContextHolder;
import app.ui.MainApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;
import com.tortazo.vpoint.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start as the host runs it: the application's onCreate, then the launcher activity. Both stop
 * at a class name the original program hid (README, "Where jobs stop at a hidden string").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartTest {

    @Test
    public void applicationAndSplashStopAtTheirHiddenClassNames() {
        MainApplication app = new MainApplication();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        assertThrows(ClassNotFoundException.class, app::onCreate);
        assertSame(app, AppContextHolder.application);

        assertThrows(ClassNotFoundException.class, () -> Robolectric.buildActivity(SplashActivity.class).create());
    }

    /** A module as a library names one for loading by class name. */
    public static final class PlainModule implements GlideModule {
        @Override
        public void applyOptions(Context context, GlideBuilder builder) {
        }

        @Override
        public void registerComponents(Context context, Glide glide, Registry registry) {
        }
    }

    @Test
    public void moduleNamedByItsClassIsLoaded() {
        assertTrue(AppCacheHelper.loadModuleByName(PlainModule.class.getName()) instanceof PlainModule);
    }
}
