/*
 * Supplies one fragment per tab item, with the count equal to the tab list size. createFragment
 * asks the item at that position for a new fragment, applies the copied condition to it and
 * records it by position.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;

public final class TabPagerAdapter extends FragmentAdapterBase {
    public final List tabs;
    public final AutoChargeCondition condition;
    public final LinkedHashMap fragments;
    public final AutoChargeCondition itemConfig;

    public TabPagerAdapter(AnimatedView fragment, List tabItems, AutoChargeCondition condition) {
        super(fragment);
        this.tabs = tabItems;
        this.condition = condition;
        // The copy is made once here, so every created fragment receives this same instance.
        this.itemConfig = AutoChargeCondition.copyOf(condition);
        this.fragments = new LinkedHashMap();
    }

    @Override
    public final int getCount() {
        return tabs.size();
    }

    @Override
    public final AnimatedView createFragment(int i) {
        // A fragment that is not a ConfigurableFragment fails the cast.
        AnimatedView fragment = ((SettingItem) this.tabs.get(i)).createFragment();
        ((ConfigurableFragment) fragment).applyItemConfig(this.itemConfig);
        // A repeated position replaces the fragment recorded earlier for it.
        this.fragments.put(i, fragment);
        return fragment;
    }
}
