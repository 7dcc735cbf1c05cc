/*
 * Checks the preview screen with and without server data: the page count, icons per page, the
 * recommended-themes grid, auto-scrolling and the last notice page. With Google Play installed
 * there are three pages, the last one being the notice page. With the server down, only two pages
 * show and no themes are recommended.
 */
package com.melrara.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import theme.lg.v30.plus.autumn.leaf.android.free.iphone.mi.launcher.wallpaper.R;

public class PreviewTest extends PreviewTestBase {

    @Test
    public void loadsServerDataAndShowsScrollingPreview() {
        install("com.android.vending");
        ThemePreviewActivity activity = startPreview();
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.bottomLayout.getVisibility());
        // Three pages: two preview pictures plus the notice page, which appears because
        // com.android.vending is installed.
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) activity.pageViews.get(0).findViewById(R.id.layout_app_icon)).getChildCount());
        assertEquals(4, ((ViewGroup) activity.pageViews.get(1).findViewById(R.id.layout_app_icon)).getChildCount());
        assertEquals("Golden Fall", activity.recommendThemes.get(1).getName());

        // Each two seconds of looper time the pager moves one page and wraps from 2 back to 0.
        for (int expected : new int[] {1, 2, 0}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(expected, activity.viewPager.getCurrentItem());
        }
        // While a touch is held down and moving, auto-scroll stops: after four seconds the page is
        // still 0. After ACTION_UP it resumes and reaches page 1 two seconds later.
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 9, 9, 0));
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 9, 9, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, activity.viewPager.getCurrentItem());
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 9, 9, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, activity.viewPager.getCurrentItem());
        View notice = activity.headerView.findViewById(R.id.last_notice_page);
        // Landing on the last page shows the notice and hides the bottom icons; going back to page
        // 0 hides the notice again.
        activity.viewPager.setCurrentItem(2);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(View.GONE, activity.bottomIconLayout.getVisibility());
        activity.viewPager.setCurrentItem(0);
        assertEquals(View.GONE, notice.getVisibility());
    }

    @Test
    public void gridShowsHeaderThenThemesAndOpensTheChosenOne() {
        install("com.android.vending");
        ThemePreviewActivity activity = startPreview();
        HeaderViewGridAdapter adapter = (HeaderViewGridAdapter) activity.recommendGrid.getAdapter();
        // Four positions: two for the header and one for each of the two themes, so position 3 is
        // the second theme, Golden Fall.
        assertEquals(2 + 2, adapter.getCount());
        View header = adapter.getView(0, null, activity.recommendGrid);
        // Position 0 wraps the activity's own headerView as its first child.
        assertSame(activity.headerView, ((ViewGroup) header).getChildAt(0));
        adapter.getView(3, null, activity.recommendGrid).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=theme.golden.fall", opened.getDataString());
    }

    @Test
    public void showsPreviewWithoutThemesWhenServerIsDown() {
        server.stop();
        ThemePreviewActivity activity = startPreview();
        // With neither the store nor the server, there are two picture pages and no notice page,
        // and the grid holds only the header's two positions.
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertTrue(activity.recommendThemes.isEmpty());
        assertEquals(2, activity.recommendGrid.getAdapter().getCount());
    }

    @Test
    public void progressBarClampsThroughItsHandler() {
        CustomProgressBar bar = new CustomProgressBar(RuntimeEnvironment.getApplication(), null);
        // Values pass through the bar's handler, so the looper is idled before reading: -30 comes
        // out as 30, not 0, and 150 is capped at 100.
        bar.setProgress(-30);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, bar.progressView.getProgress());
        bar.setProgress(150);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, bar.progressView.getProgress());
    }
}
