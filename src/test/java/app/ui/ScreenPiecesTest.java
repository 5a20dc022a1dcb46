package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.startup.StartupException;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Pieces of the running app that start under Robolectric on their own: the slide banner and the start-up provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenPiecesTest {

    @Test
    public void slideBannerShowsAMessageAndHidesItAfterThreeSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        SlideBannerView banner = new SlideBannerView(app, Robolectric.buildAttributeSet().build());
        TextView text = new TextView(app);
        text.setCompoundDrawablesWithIntrinsicBounds(new ColorDrawable(), null, null, null);
        banner.addView(text, new FrameLayout.LayoutParams(100, 50));
        assertEquals(View.GONE, banner.getVisibility());

        banner.showMessage("チャージが完了しました", false);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("チャージが完了しました", text.getText().toString());
        assertNull(text.getCompoundDrawables()[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        float density = app.getResources().getDisplayMetrics().density;
        assertEquals((int) (20f * density), ((FrameLayout.LayoutParams) text.getLayoutParams()).topMargin);
        assertEquals(View.VISIBLE, banner.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(-(int) (50 * density), ((FrameLayout.LayoutParams) text.getLayoutParams()).topMargin);
    }

    @Test
    public void slideBannerKeepsASecondMessageForItsOwnThreeSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        SlideBannerView banner = new SlideBannerView(app, Robolectric.buildAttributeSet().build());
        TextView text = new TextView(app);
        banner.addView(text, new FrameLayout.LayoutParams(100, 50));

        banner.showMessage("1", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        banner.showMessage("2", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.VISIBLE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void startupProviderStopsAtTheHiddenClassName() {
        try {
            Robolectric.setupContentProvider(InitializationProvider.class);
            throw new AssertionError("the start-up provider got past the hidden class name");
        } catch (StartupException e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof ClassNotFoundException);
        }
    }
}
