package app.ui;

import com.tortazo.vpoint.service.data.remote.app.response.CountryResponse;

/** Told which country a row of the country list was tapped for (GpayIdViewHolder's listener). */
public interface SelectListener {

    void onSelect(CountryResponse country);
}
