package app.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.PointChargeHistoryResponse;

import java.util.ArrayList;

/**
 * The point history screen, opened from the point exchange screen: each entry of
 * SharedViewModel.pointHistory is one text row of the list (its point and charge status).
 */
public final class PointHistoryActivity extends BaseActivity {
    public SharedViewModel viewModel;
    public ArrayAdapter<String> adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_history);
        viewModel = (SharedViewModel) new ModelProvider(this, new AppSetup()).get(SharedViewModel.class);
        setupToolbar();
        setToolbarBackMode();
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.point_history_title);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.point_history_list)).setAdapter(adapter);
        super.authViewModel = viewModel;
        observeViewModel(viewModel);
        viewModel.pointHistory.observe(this, this::showHistory);
    }

    /** Replaces the rows with the entries of history: a list gives one row per entry. */
    public final void showHistory(Object history) {
        adapter.clear();
        if (history instanceof Iterable) {
            for (Object entry : (Iterable<?>) history) {
                adapter.add(describe(entry));
            }
        } else if (history != null) {
            adapter.add(describe(history));
        }
    }

    private static String describe(Object entry) {
        if (entry instanceof PointChargeHistoryResponse) {
            PointChargeHistoryResponse response = (PointChargeHistoryResponse) entry;
            return response.getCommon_point_status() + " / " + response.getPrepaid_charge_status();
        }
        return String.valueOf(entry);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up button leaves as back does; every item counts as handled.
        if (item.getItemId() == android.R.id.home) {
            finishIfIdle();
        }
        return true;
    }
}
