package app.ui;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page callback of the home screen's promote banner pager, whose adapter adds one looping page at
 * each end: a selected page becomes the fragment's pageIndex and lights its indicator dot, and a
 * pager that comes to rest on a looping page jumps, without animation, to the banner it stands for.
 */
public final class PromoteBannerPageChangeListener extends PageChangeListener2 {
    public final HomeFragment owner;

    public PromoteBannerPageChangeListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        owner.pageIndex = position;
        owner.updatePromoIndicator(owner.promoteBannerViewPagerAdapter.getRealPosition2(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state != ViewPager2.SCROLL_STATE_IDLE) {
            return;
        }
        ViewPager2 pager = owner.binding.recyclerView;
        int bannerCount = owner.promoteBannerViewPagerAdapter.getBannerCount();
        int current = pager.getCurrentItem();
        if (current == 0) {
            pager.setCurrentItem(bannerCount, false);
        } else if (current == bannerCount + 1) {
            pager.setCurrentItem(1, false);
        }
    }
}
