package com.tortazo.vpoint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.PointExchangeFragment;
import app.ui.PointHistoryActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Screens that no other job opens, opened as the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreensJobsTest {

    @Before
    public void setUp() throws Exception {
        AppStart.start();
    }

    /**
     * The point exchange page's promise row opens the point history, which lists what
     * SharedViewModel.pointHistory holds: nothing, as no code of the app sets it.
     */
    @Test
    public void pointExchangeOpensThePointHistory() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        PointExchangeFragment exchange = new PointExchangeFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, exchange).commitNow();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        exchange.binding.secondPasscodeField.performClick();
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(PointHistoryActivity.class.getName(), opened.getComponent().getClassName());

        PointHistoryActivity history = Robolectric.buildActivity(PointHistoryActivity.class, opened).setup().get();
        assertEquals(history.getString(R.string.point_history_title),
                ((TextView) history.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(0, history.adapter.getCount());
    }
}
