package app.ui;

import com.tortazo.vpoint.service.data.remote.app.response.CountryResponse;

import java.util.ArrayList;

/**
 * The country dialog's row listener: marks the tapped country as the selected one, redraws the
 * list, then hands the index back to the dialog's caller (ViewRunnable kind 1 sets the
 * "select_country_result" result and dismisses the dialog).
 */
public final class CountryListListener implements SelectListener {
    public final CountryDialogFragment fragment;

    public CountryListListener(CountryDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(CountryResponse country) {
        ArrayList countries = fragment.countries;
        int index = countries.indexOf(country);
        for (int i = 0; i < countries.size(); i++) {
            ((CountryResponse) countries.get(i)).setSelect(i == index);
        }
        fragment.countryListAdapter.notifyDataSetChanged();
        fragment.binding.root.post(new ViewRunnable(index, fragment));
    }
}
