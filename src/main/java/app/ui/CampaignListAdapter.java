/*
 * Adapter for campaign banners that shows one of three row kinds depending on the list state. A
 * null list gives an error row, an empty list gives a single placeholder row, and otherwise there
 * is one banner row per item. For banner rows, isHome chooses between the home layout
 * (BannerViewHolder) and the full-list layout (CampaignBannerViewHolder). Binding a banner row
 * formats the campaign end date, loads the image with Glide, fills the texts and attaches a click
 * handler carrying the item. updateItems replaces the list and message together, recomputes the
 * row count and refreshes every row.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.a;
import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public final class CampaignListAdapter extends Adapter2 {
    /**
     * Passed unchanged to every banner view holder this adapter creates, as is listener.
     */
    public final int parentPage;
    public final Tag3 listener;
    /**
     * Row count returned by getItemCount. It is 1 for a null or empty list, so the error or
     * placeholder row still appears.
     */
    public int itemCount;
    /**
     * A null list means the error state, and an empty list means there are no campaigns.
     */
    public ArrayList items;
    /**
     * Text shown on the error row.
     */
    public String message;
    public final boolean isHome;

    public CampaignListAdapter(ArrayList list, String message, Tag3Provider tag3Provider, int parentPage, boolean is_home) {
        a.m(parentPage, "parentPage");
        this.parentPage = parentPage;
        this.listener = tag3Provider;
        this.isHome = is_home;
        this.items = list;
        this.message = message;
        // Starts at the list size, but never below 1 row, as updateItems computes it.
        this.itemCount = (list == null || list.isEmpty()) ? 1 : list.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolderWrapper holder, int position) {
        // Banner holders index items directly by position. This holds only because banner rows
        // exist only for a non-empty list, where itemCount equals items.size(), so positions run 0
        // to size-1.
        if (holder instanceof CampaignBannerViewHolder) {
            ArrayList list = this.items;
            if (list != null) {
                CampaignBannerViewHolder campaignViewHolder = (CampaignBannerViewHolder) holder;
                Object element = list.get(position);
                AppUtils.checkValue(element, "this[position]");
                BannerItemResponse item = (BannerItemResponse) element;
                View itemView = campaignViewHolder.itemView;
                ContentBinding binding = campaignViewHolder.binding;
                if (binding != null) {
                    TextView dateView = binding.subtitleView;
                    try {
                        TimeZone zone = DisplayUtils.TIME_ZONE;
                        // The end date is parsed with the API format and reformatted for display
                        // inside the campaign_item_date_format string.
                        Date date = DisplayUtils.createApiDateFormat().parse(item.getCampaign_end_date());
                        if (date != null) {
                            if (dateView != null) {
                                dateView.setText(itemView.getResources().getString(R.string.campaign_item_date_format, DisplayUtils.createDateFormat().format(date)));
                            }
                            if (dateView != null) {
                                // 0 is View.VISIBLE. It is set on success because a recycled
                                // holder may still have the date hidden by an earlier parse
                                // failure.
                                dateView.setVisibility(0);
                            }
                        }
                    } catch (ParseException e) {
                        if (dateView != null) {
                            // 8 is View.GONE, so an unparseable date takes no space in the row.
                            dateView.setVisibility(8);
                        }
                        e.printStackTrace();
                    }
                    // Glide.with(itemView) scopes the request to the view, and into() replaces any
                    // earlier request on the same target, so a recycled row does not show a stale
                    // image.
                    RequestManager imageLoader = Glide.with(itemView);

                    String imageUri = item.getImage_uri();
                    imageLoader.getClass();
                    RequestBuilder<Drawable> builder = imageLoader.asDrawable();
                    builder = builder.load(imageUri);
                    RequestBuilder<Drawable> request = builder.clone();
                    // This layout uses listener code 0, and the home layout below uses 1.
                    ImageLoadListener loadListener = new ImageLoadListener(0);
                    request = request.listener(loadListener);
                    request.into(binding.imageView);

                    // Despite the binding's field names, countView shows the campaign title and
                    // titleView shows the company name.
                    binding.countView.setText(item.getTitle());

                    binding.titleView.setText(item.getCompany_name());
                    HeaderView layoutBody = binding.contentLayout;
                    AppUtils.checkValue(layoutBody, "layoutBody");
                    // The click handler is rebuilt on every bind with the current item, using code
                    // 12 here and 13 for the home layout, so a tap always refers to the banner now
                    // in the row.
                    AppUtils.setClickListener(layoutBody, new ErrorDialogAction(12, campaignViewHolder, item));
                    campaignViewHolder.banner = item;
                }
            } else {
                return;
            }
        } else if (holder instanceof BannerViewHolder) {
            ArrayList list = this.items;
            if (list != null) {
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                Object element = list.get(position);
                AppUtils.checkValue(element, "this[position]");
                BannerItemResponse item = (BannerItemResponse) element;
                // True for every row except the last. For example, with 3 items, positions 0 and 1
                // give true and position 2 gives false.
                boolean is_not_last = list.size() != position + 1;
                View itemView = bannerViewHolder.itemView;
                CampaignItemBinding binding2 = bannerViewHolder.binding;
                if (binding2 != null) {
                    TextView maxLine = binding2.titleView;
                    TextView dateView = binding2.dateView;
                    try {
                        TimeZone zone = DisplayUtils.TIME_ZONE;
                        Date date = DisplayUtils.createApiDateFormat().parse(item.getCampaign_end_date());
                        if (date != null) {
                            if (dateView != null) {
                                dateView.setText(itemView.getResources().getString(R.string.campaign_item_date_format, DisplayUtils.createDateFormat().format(date)));
                            }
                            if (dateView != null) {
                                dateView.setVisibility(0);
                            }
                        }
                    } catch (ParseException e) {
                        if (dateView != null) {
                            dateView.setVisibility(8);
                        }
                        if (maxLine != null) {
                            // When the date row is gone, the title may use up to 4 lines.
                            maxLine.setMaxLines(4);
                        }
                        e.printStackTrace();
                    }
                    RequestManager imageLoader = Glide.with(itemView);

                    String imageUri = item.getImage_uri();
                    imageLoader.getClass();
                    RequestBuilder<Drawable> builder = imageLoader.asDrawable();
                    builder = builder.load(imageUri);
                    RequestBuilder<Drawable> request = builder.clone();
                    ImageLoadListener loadListener = new ImageLoadListener(1);
                    request = request.listener(loadListener);
                    request.into(binding2.imageView);

                    maxLine.setText(item.getTitle());

                    binding2.companyView.setText(item.getCompany_name());
                    // The badge is hidden (8, GONE) on the last row and shown (0, VISIBLE) on all
                    // others.
                    if (is_not_last == false) {
                        binding2.badgeView.setVisibility(8);
                    } else {
                        binding2.badgeView.setVisibility(0);
                    }
                    View layoutBody = binding2.layoutBody;
                    AppUtils.checkValue(layoutBody, "layoutBody");
                    AppUtils.setClickListener(layoutBody, new ErrorDialogAction(13, bannerViewHolder, item));
                    bannerViewHolder.banner = item;
                }
            } else {
                return;
            }
        } else {
            // Error rows show the stored message. With a null message, the row keeps the title it
            // already had.
            if (holder instanceof ItemViewHolder) {
                String statusMessage = this.message;
                if (statusMessage != null) {
                    ((ItemViewHolder)holder).setTitle(statusMessage);
                }
            }
        }
    }

    @Override
    public final ViewHolderWrapper onCreateViewHolder(GridAdapter parent, int viewType) {
        AppUtils.checkParam(parent, "parent");
        ViewHolderWrapper viewHolder;
        switch (viewType) {
            case 1: {
                    // Passing parent with attachToRoot false supplies layout params, while the row
                    // is attached later by its container.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_error, parent, false);
                    AppUtils.checkValue(view, "from(parent.context)\n   \u2026row_error, parent, false)");
                    viewHolder = new ItemViewHolder(view);
                }
                break;
            case 2: {
                    // isHome is fixed at construction, so one adapter only ever creates one of the
                    // two banner holder types, and onBindViewHolder picks its branch by that
                    // holder class.
                    if (this.isHome) {
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_campaign_item, parent, false);
                        AppUtils.checkValue(view, "from(parent.context)\n   \u2026aign_item, parent, false)");
                        viewHolder = new BannerViewHolder(view, this.listener,this.parentPage);
                    } else {
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_campaign_item, parent, false);
                        AppUtils.checkValue(view, "from(parent.context)\n   \u2026aign_item, parent, false)");
                        viewHolder = new CampaignBannerViewHolder(view, this.listener,this.parentPage);
                    }
                }
                break;
            // Type 0, the empty list, and any other unknown type get the placeholder layout.
            default: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_campaign_empty, parent, false);
                    AppUtils.checkValue(view, "from(parent.context)\n   \u2026ign_empty, parent, false)");
                    viewHolder = new ShimmerViewHolder(view, 1);
                }
        }
        return viewHolder;
    }

    // 1: error row, 0: empty row, 2: campaign rows
    @Override
    public final int getItemViewType(int position) {
        ArrayList list = this.items;
        if (list == null) {
            return 1;
        }
        // The type depends only on the list state, not on position, so all rows share one type at
        // any time.
        return list.isEmpty() ? 0 : 2;
    }

    @Override
    public final int getItemCount() {
        // The count is stored rather than read from items, so it changes only in the constructor
        // and in updateItems.
        return this.itemCount;
    }

    public final void updateItems(String message, ArrayList items) {
        this.items = items;
        this.message = message;
        // A non-empty list counts its size, and both null and empty end at 1. For example, 5 items
        // give 5, while an empty or null list gives 1.
        if (items != null) {
            this.itemCount = (items.size() == 0 ? 1 : items.size());
        }
        if (items == null || items.isEmpty()) {
            this.itemCount = 1;
        }
        // Every row is rebound because the row kind itself can switch between error, placeholder
        // and banner.
        notifyDataSetChanged();
    }
}
