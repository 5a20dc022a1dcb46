/*
 * A `ViewPager2` adapter with one page per item in `tabs`; each page fragment comes from its
 * `SettingItem`. Every created fragment receives the same copy of the given auto-charge condition
 * and is recorded by position in `fragments`.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.LinkedHashMap;
import java.util.List;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final List tabs;
    public final AutoChargeCondition condition;
    public final LinkedHashMap fragments;
    public final AutoChargeCondition itemConfig;

    public TabPagerAdapter(Fragment fragment, List tabItems, AutoChargeCondition condition) {
        super(fragment);
        this.tabs = tabItems;
        this.condition = condition;
        // One copy is shared by all tab fragments, so changes one fragment makes to it are seen by
        // the others but not by `condition`.
        this.itemConfig = AutoChargeCondition.copyOf(condition);
        this.fragments = new LinkedHashMap();
    }

    @Override
    public final int getItemCount() {
        return tabs.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        // Every created fragment must implement AutoChargeConditionListener or the cast throws.
        Fragment fragment = ((SettingItem) this.tabs.get(i)).createFragment();
        ((AutoChargeConditionListener) fragment).setAutoChargeCondition(this.itemConfig);
        // Keyed by boxed position; recreating a page replaces the earlier entry for that position.
        this.fragments.put(i, fragment);
        return fragment;
    }
}
