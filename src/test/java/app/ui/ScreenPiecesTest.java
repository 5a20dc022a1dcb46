package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.StartupException;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Pieces of the running app that start under Robolectric on their own: the slide banner, the
 * start-up provider, an accessibility property, a link span, the calendar's year list and the
 * pager's centre snap.
 */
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

    @Test
    public void paneTitlePropertyReadsThePaneTitle() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setAccessibilityPaneTitle("残高");
        assertEquals("残高", new AccessibilityFlagProperty().getValue(view));
    }

    @Test
    public void linkSpanPaintsTheGivenColor() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        TextPaint paint = new TextPaint();
        new LinkSpan(null, text, com.tortazo.vpoint.R.color.white).updateDrawState(paint);
        assertEquals(Color.WHITE, paint.getColor());
    }

    @Test
    public void yearListBindsEachYearInItsStyle() {
        Application app = RuntimeEnvironment.getApplication();
        GridAdapter list = new GridAdapter(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        CalendarBounds bounds = new CalendarBounds(CalendarMonth.ofYearMonth(thisYear, 0), 2);
        CalendarAppearance styles = new CalendarAppearance(android.R.style.TextAppearance_Large, android.R.style.TextAppearance_Small);
        list.setAdapter(new YearAdapter(new HostAdapter(list, bounds, styles)));
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);
        TextView current = (TextView) list.getChildAt(0);
        TextView next = (TextView) list.getChildAt(1);
        assertEquals(String.valueOf(thisYear), current.getText().toString());
        assertEquals(String.valueOf(thisYear + 1), next.getText().toString());
        float sp = app.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(22 * sp, current.getTextSize(), 0.5f);
        assertEquals(14 * sp, next.getTextSize(), 0.5f);
    }

    /** A horizontal list of four 100-wide pages in a 300-wide frame, scrolled 30 past the first. */
    private static GridAdapter horizontalPages() {
        Application app = RuntimeEnvironment.getApplication();
        GridAdapter pages = new GridAdapter(app);
        LinearLayoutManager layout = new LinearLayoutManager(app, RecyclerView.HORIZONTAL, false);
        pages.setLayoutManager(layout);
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        layout.scrollToPositionWithOffset(0, -30);
        pages.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 300, 100);
        return pages;
    }

    @Test
    public void centerSnapMeasuresAHorizontalPagerAlongItsWidth() {
        GridAdapter pages = horizontalPages();
        CenterSnapHelper snap = new CenterSnapHelper(new ViewPager2(RuntimeEnvironment.getApplication()));
        RecyclerView.LayoutManager layout = pages.getLayoutManager();
        // page centres at 20, 120, 220, 320 against the frame's 150
        assertEquals(-30, snap.calculateDistanceToFinalSnap(layout, layout.findViewByPosition(1))[0]);
    }

    @Test
    public void centerSnapFindsTheHorizontalPageNearestTheCentre() {
        GridAdapter pages = horizontalPages();
        CenterSnapHelper snap = new CenterSnapHelper(new ViewPager2(RuntimeEnvironment.getApplication()));
        RecyclerView.LayoutManager layout = pages.getLayoutManager();
        assertEquals(1, layout.getPosition(snap.findSnapView(layout)));
    }

    @Test
    public void centerSnapFlingGoesToTheNextHorizontalPage() {
        GridAdapter pages = horizontalPages();
        CenterSnapHelper snap = new CenterSnapHelper(new ViewPager2(RuntimeEnvironment.getApplication()));
        assertEquals(2, snap.findTargetSnapPosition(pages.getLayoutManager(), 1000, 0));
    }
}
