/*
 * Lists countries from the differ's current list, with diffs computed by CountryResponse's diff
 * callback. Each row is inflated from row_country and shows the name, the code, a divider and a
 * selection mark. Row clicks are forwarded through ClickAction to the listener passed in at
 * construction.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.CountryResponse;

public final class CountryListAdapter extends DiffListAdapter {
    public final SelectListener listener;

    public CountryListAdapter(SelectListener listener) {
        super(CountryResponse.CREATOR.getDiffCallBack());
        this.listener = listener;
    }

    @Override
    public final ViewHolder2 onCreateViewHolder(GridAdapter parent, int viewType) {
        RuntimeSupport.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so the parent only supplies layout parameters and the row is not
        // added to it here.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_country, parent, false);
        RuntimeSupport.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026w_country, parent, false)");
        return new GpayIdViewHolder(inflate, this.listener);
    }

    @Override
    public final void onBindViewHolder(ViewHolderWrapper holder, int position) {
        // The divider is hidden on the last row.
        int dividerVisibility = position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE;
        GpayIdViewHolder viewHolder = (GpayIdViewHolder) holder;
        Object item = differ.getCurrentList().get(position);
        RuntimeSupport.checkNotNullExpressionValue(item, "getItem(position)");
        CountryResponse response = (CountryResponse) item;
        RowCountryBinding binding = viewHolder.binding;
        // If the holder has no binding, the row is left unbound and shows no data.
        if (binding != null) {
            // A new click listener is created on each bind, so the click carries the response now
            // at this position.
            binding.container.setOnClickListener(new ClickAction(5, viewHolder, response));
            binding.countryName.setText(response.getCountryName());
            binding.countryCode.setText(response.getCountryCode());
            binding.divider.setVisibility(dividerVisibility);
            // INVISIBLE rather than GONE keeps the mark's space, so unselected rows keep the same
            // layout width.
            binding.selectedMark.setVisibility(!response.isSelect() ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
