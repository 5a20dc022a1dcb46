package app.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortazo.vpoint.R;

import java.util.ArrayList;

/**
 * The licence screen the menu's licence row opens: the served libraries the app is built with and
 * their licences (string arrays license_titles / license_texts), listed by LimitListAdapter in the
 * activity_license layout.
 */
public final class PrepaidActivity extends BaseActivity {
    public ActivityLicenseBinding binding;

    @Override
    public final String getScreenName() {
        return "license";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityLicenseBinding) ViewBindings.setContentView(this, R.layout.activity_license);
        String[] titles = getResources().getStringArray(R.array.license_titles);
        String[] texts = getResources().getStringArray(R.array.license_texts);
        ArrayList<SummaryItem> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            SummaryItem item = new SummaryItem();
            item.title = titles[i];
            item.subtitle = i < texts.length ? texts[i] : "";
            items.add(item);
        }
        GridAdapter list = new GridAdapter(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new LimitListAdapter(this, items));
        ((LinearLayout) this.binding.root).addView(list, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }
}
