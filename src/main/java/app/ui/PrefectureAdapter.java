/*
 * Adapter that lists either the 47 Japanese prefecture names or, once zip-code results exist, one
 * formatted address per result plus one extra trailing row. Item count, view type and bound text
 * all read zipCodes at the time of each call. Each holder receives the selection listener, and
 * each bound row gets a ClickAction carrying its holder and the shown text.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.ZipCodeItemResponse;

import java.util.ArrayList;
import java.util.List;

public final class PrefectureAdapter extends Adapter2
{
    public final ArrayList<ZipCodeItemResponse> zipCodes;
    public final PrefectureItemListener selectListener;
    /**
     * Fixed list of the 47 prefectures, shown while no zip-code results exist.
     */
    public final List<String> prefectures;
    
    public PrefectureAdapter(final ArrayList<ZipCodeItemResponse> zipCodes, final PrefectureItemListener selectListener) {
        this.zipCodes = zipCodes;
        this.selectListener = selectListener;
        this.prefectures = CollectionsCompat.listOf(new String[] { "北海道", "青森県", "岩手県", "宮城県", "秋田県", "山形県", "福島県", "茨城県", "栃木県", "群馬県", "埼玉県", "千葉県", "東京都", "神奈川県", "新潟県", "富山県", "石川県", "福井県", "山梨県", "長野県", "岐阜県", "静岡県", "愛知県", "三重県", "滋賀県", "京都府", "大阪府", "兵庫県", "奈良県", "和歌山県", "鳥取県", "島根県", "岡山県", "広島県", "山口県", "徳島県", "香川県", "愛媛県", "高知県", "福岡県", "佐賀県", "長崎県", "熊本県", "大分県", "宮崎県", "鹿児島県", "沖縄県" });
    }
    
    @Override
    public final int getItemViewType(final int n) {
        // Type 2 marks only the extra row after the last zip code. For example, with 3 results
        // position 3 is type 2 and positions 0 to 2 are type 1; with no results every position is
        // type 1.
        int n2 = 2;
        if (this.zipCodes.size() <= 0 || this.zipCodes.size() != n) {
            n2 = 1;
        }
        return n2;
    }
    
    @Override
    public final int getItemCount() {
        // Empty results give one row per prefecture (47); otherwise there is one row per result
        // plus the extra row, so 3 results give 4.
        return (this.zipCodes.size() == 0) ? this.prefectures.size() : (this.zipCodes.size() + 1);
    }

    @Override
    public final ViewHolderWrapper onCreateViewHolder(final GridAdapter viewGroup, final int n) {
        AppUtils.checkNotNullParameter(viewGroup, "parent");
        // Type 1 rows get PrefectureViewHolder2, which onBindViewHolder fills. Any other type gets
        // PrefectureViewHolder, inflated from the same layout and not bound here.
        if (n == 1) {
            final View view = ViewBindings.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_prefecture, viewGroup, false).root;
            AppUtils.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026refecture, parent, false)");
            return new PrefectureViewHolder2(view, selectListener);
        }
        final View view = ViewBindings.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_prefecture, viewGroup, false).root;
        AppUtils.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026refecture, parent, false)");
        return new PrefectureViewHolder(view, selectListener);
    }
    
    @Override
    public final void onBindViewHolder(final ViewHolderWrapper viewHolderWrapper, final int n) {
        if (viewHolderWrapper instanceof PrefectureViewHolder2) {
            // With no results, position n indexes the prefecture list directly; it stays in range
            // because getItemCount is 47 in this case.
            if (this.zipCodes.size() == 0) {
                final PrefectureViewHolder2 prefectureViewHolder2 = (PrefectureViewHolder2)viewHolderWrapper;
                final String prefecture = this.prefectures.get(n);
                AppUtils.checkNotNullParameter(prefecture, "prefecture");
                final TextHolder2 binding = prefectureViewHolder2.binding;
                if (binding != null) {
                    final TextView textView = binding.textView;
                    if (textView != null) {
                        textView.setText(prefecture);
                        textView.setOnClickListener(new ClickAction(1, prefectureViewHolder2, prefecture));
                    }
                }
                return;
            }
            final PrefectureViewHolder2 prefectureViewHolder2 = (PrefectureViewHolder2)viewHolderWrapper;
            // Only type 1 positions reach here, and they are below zipCodes.size(), so the extra
            // row never indexes past the list.
            final Object value = this.zipCodes.get(n);
            AppUtils.checkNotNullExpressionValue(value, "zipCodeList[position]");
            final ZipCodeItemResponse zipCodeItemResponse = (ZipCodeItemResponse)value;
            // The three address parts are joined into the row text, which also becomes the value
            // handed to the click action.
            final String address = AddressFormatter.format(zipCodeItemResponse.getAddress1(), zipCodeItemResponse.getAddress2(), zipCodeItemResponse.getAddress3());
            final TextHolder2 binding = prefectureViewHolder2.binding;
            if (binding != null) {
                final TextView textView = binding.textView;
                if (textView != null) {
                    textView.setText(address);
                    textView.setOnClickListener(new ClickAction(1, prefectureViewHolder2, address));
                }
            }
        }
    }

}
