package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tortazo.vpoint.R;

/**
 * Host of the auto-charge settings (AutoChargeSettingFragment with its balance and date tabs),
 * opened from the charge menu's condition cards; the "keyDefaultTabIndex" extra picks the first
 * tab (0 balance, 1 date).
 */
public final class TabbedActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabbed);
        // After recreation the FragmentManager restores the fragment; adding it again would stack
        // a duplicate.
        if (savedInstanceState == null) {
            AutoChargeSettingFragment fragment = new AutoChargeSettingFragment();
            fragment.setSelectedIndex(getIntent().getIntExtra("keyDefaultTabIndex", AutoChargeSettingFragment.TAB_BALANCE));
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }
}
