package com.melrara.theme;

/**
 * Advances the preview pager one page, wrapping from the last page to the first, then schedules
 * the next page turn.
 */
final class AutoScrollTask implements Runnable {
    final ThemePreviewActivity activity;

    AutoScrollTask(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Needs at least two pages. With fewer, nothing moves and nothing is rescheduled.
        if(this.activity.viewPager != null && this.activity.viewPager.getAdapter() != null && this.activity.viewPager.getAdapter().getCount() > 1) {
            int currentItem = this.activity.viewPager.getCurrentItem();
            // Example with 4 pages: item 3 goes to (3 + 1) % 4 = 0.
            this.activity.viewPager.setCurrentItem((currentItem + 1) % this.activity.pageViews.size(), true);
            this.activity.rippleLayout.setOffset(0.0F, 0.0F);
            this.activity.scheduleAutoScroll();
        }
    }
}
