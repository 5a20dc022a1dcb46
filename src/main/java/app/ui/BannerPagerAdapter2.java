/*
 * Supplies fragments to a pager in one of three modes fixed by the constructor. Mode 0 serves a
 * given fragment list, and mode 2 builds matching lists of fragments and strings through
 * addFragment. Mode 1 wraps a banner list in a looping layout: getCount adds one extra page at
 * each end when there is more than one banner, and getItem maps each pager position back to a
 * banner through getRealPosition2. It then builds a fresh PromoteBannerFragment that carries that
 * banner as an argument. The untyped fields hold different collections in each mode, so each
 * method casts them according to mode.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import android.os.Bundle;

import com.tortazo.vpoint.service.data.remote.app.response.PromoteBannerItemResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.fragment.app.FragmentManager;

public final class BannerPagerAdapter2 extends BaseFragmentStateAdapter {
		/**
		 * Selects how getCount and getItem behave: 0, 1 or 2, set once by whichever constructor
		 * ran.
		 */
		public final int mode;
		public final Object fragments;
		public Object banners;

    public BannerPagerAdapter2(GpayDialog gpayDialog, List list) {
    	super(gpayDialog);
    	mode = 0;
    	banners = gpayDialog;
    	fragments = list;
	}

	public BannerPagerAdapter2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        mode = 2;
        fragments = new ArrayList<>();
        banners = new ArrayList<>();
    }

    public BannerPagerAdapter2(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList list) {
        super(fragmentManager, lifecycle);
        mode = 1;
        banners = list;
        fragments = new HashMap<>();
    }

    public final int getBannerCount() {
        return ((ArrayList) banners).size();
    }

    @Override
    public int getCount() {
    	switch(mode) {
    		case 0:
    			return ((List)fragments).size();
    		case 1:
	        	// With three banners the pager has five pages, 0 to 4, and the outer two repeat
	        	// real banners. A single banner, or none, gets no padding pages, so it does not
	        	// loop.
	        	return getBannerCount() > 1 ? getBannerCount() + 2 : getBannerCount();
    		default:
        		return  ((List) fragments).size();
    	}
    }

    @Override
    public Fragment getItem(int position) {
    	switch(mode) {
    		case 0:
    			return (Fragment)((List)fragments).get(position);
    		case 1:
    			int defaultIndex = PromoteBannerFragment.DEFAULT_INDEX;
            	Object promoteBanner = ((ArrayList) banners).get(getRealPosition2(position));
            	AppChecks.checkExpressionValueIsNotNull(promoteBanner, "promoteBannerList[getRealPosition(position)]");
            	PromoteBannerItemResponse promoteBannerList = (PromoteBannerItemResponse) promoteBanner;
            	Fragment fragment = new PromoteBannerFragment();
            	Bundle bundle = new Bundle();
            	bundle.putSerializable("promoteBannerList", promoteBannerList);
            	fragment.setArguments(bundle);
            	((HashMap)fragments).put(Integer.valueOf(position), fragment);
            	return fragment;
    		default:
    			return  (Fragment)((List)  fragments).get(position);
    	}
    }

	/**
	 * Used with the mode 2 constructor, where both fields are ArrayLists. Adding to both keeps
	 * fragments and strings at matching indexes, while getCount reads only the fragment list.
	 */
	public final void addFragment(BaseFragment fragment, String string) {
		((List) fragments).add(fragment);
        ((List)banners).add(string);
    }

    // Maps a looping pager position (with one extra page at each end) to a banner index.
    public final int getRealPosition2(int position) {
        // With three banners, position 0 becomes 3 and returns 3 - 1 = 2, the last banner.
        // Position 4 returns 0, the first banner, and position 2 returns 1.
        if (position == 0) {
			position = getBannerCount();
        }
        else if (position == getBannerCount() + 1) {
			return 0;
        }
        return position - 1;
    }
}
