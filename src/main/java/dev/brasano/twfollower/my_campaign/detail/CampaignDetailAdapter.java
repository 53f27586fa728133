/*
 * Shows a campaign as one list: a header row at position 0 describing the campaign, then one row
 * per viewer. The viewer at adapter position p is viewers.get(p - 1). getItemViewType gives 1 for
 * the header and 2 for other rows, and onCreateViewHolder inflates the matching layout. Both
 * holders extend BaseViewHolder, so onBindViewHolder only calls bind(position). The activity
 * appends to the public viewers list and notifies the adapter, while the listener field holds the
 * ReportPresenter that the report path casts back.
 */
package dev.brasano.twfollower.my_campaign.detail;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.app_utils.Constant;
import dev.brasano.twfollower.base_model.CampaignInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ClaimCoinCallback;
import unnamed.ReportInfo;
import unnamed.StringFormatter;

public class CampaignDetailAdapter extends RecyclerView.Adapter {

    /**
     * Holds viewer rows only. The header is not in it, which is why positions are offset by one.
     */
    public List<ReportInfo> viewers;
    public Context context;
    public CampaignInfo campaignInfo;

    /**
     * Set by the activity after construction. The interface declares no methods, so users cast it
     * to the concrete type.
     */
    public OnItemActionListener listener;

    /**
     * Copies the given rows into a list owned by the adapter. Later appends go to that list, not
     * the caller's, and a null argument would throw in addAll.
     */
    public CampaignDetailAdapter(List<ReportInfo> viewers, CampaignInfo campaignInfo, Context context) {
        if (this.viewers == null) {
            this.viewers = new ArrayList<>();
        } else {
            int size = this.viewers.size();
            this.viewers.clear();
            notifyItemRangeRemoved(0, size);
        }
        this.viewers.addAll(viewers);
        notifyDataSetChanged();
        this.campaignInfo = campaignInfo;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, type 1. Every other position is a viewer row, type 2, and
        // onCreateViewHolder checks for exactly 1.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == 1) {
            View layoutView = StringFormatter.inflate(parent, R.layout.header_campaign_detail, parent, false);
            holder = new HeaderViewHolder(layoutView);
        } else {
            View layoutView = StringFormatter.inflate(parent, R.layout.item_campaign_viewer, parent, false);
            holder = new ViewHolder(layoutView);
        }
        return holder;
    }

    /**
     * The cast holds because onCreateViewHolder only creates BaseViewHolder subclasses.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header. With no viewers the list still has 1 row, the header; 3
        // viewers give 4 rows.
        return viewers.size() + 1;
    }

    /**
     * Gives both row kinds one bind entry point, so onBindViewHolder needs no type check.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(int position);
    }

    /**
     * Row for one viewer, drawn from viewers at position - 1.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvChannelName)
        public TextView tvChannelName;

        @BindView(R.id.tvViewAt)
        public TextView tvViewAt;

        @BindView(R.id.tvChannelId)
        public TextView tvChannelId;

        @BindView(R.id.ivThumb)
        public ImageView ivThumb;

        @BindView(R.id.ivOptions)
        public ImageView ivOptions;

        @BindView(R.id.lrVip)
        public LinearLayout lrVip;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        // Lets the popup listeners reach the enclosing adapter
        public CampaignDetailAdapter getAdapter() {
            return CampaignDetailAdapter.this;
        }

        @Override
        public void bind(int position) {
            // Position 3 maps to index 2 because row 0 is the header. Position 0 never reaches
            // here, since it always gets a HeaderViewHolder.
            ReportInfo viewer = viewers.get(position - 1);
            tvChannelName.setText(viewer.channelName);
            tvChannelId.setText(viewer.channelId);

            String viewedAt;
            // SUB campaigns label the time as a follow time; all other types label it as a view
            // time.
            if (campaignInfo.getCampagnType().equals(Constant.CampaignType.SUB.getString())) {
                viewedAt = context.getString(R.string.followed_at);
            } else {
                viewedAt = context.getString(R.string.viewed_at);
            }
            // viewedAt is in seconds and is scaled to milliseconds; for example "120" becomes
            // 120000. parseLong throws if the value is null or not numeric.
            tvViewAt.setText(String.format(viewedAt, AppUtils.formatDateTime(Long.parseLong(viewer.viewedAt) * 1000)));
            // Only the exact string "1" shows the VIP badge. Both branches set visibility, so a
            // recycled row never keeps another viewer's badge.
            if (viewer.vip != null && viewer.vip.equals("1")) {
                lrVip.setVisibility(View.VISIBLE);
            } else {
                lrVip.setVisibility(View.GONE);
            }

            // A null or empty thumb shows the placeholder, so a reused row keeps no other viewer's
            // image.
            if (viewer.thumb != null && viewer.thumb.length() > 0) {
                Picasso.get()
                        .load(viewer.thumb)
                        .into(ivThumb, null);
            } else {
                ivThumb.setImageResource(R.drawable.ic_people_black_24dp);
            }

            // Forces a 54dp square thumbnail. The cast requires the thumbnail's parent in
            // item_campaign_viewer to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivThumb.getLayoutParams();
            layoutParams.height = AppUtils.dpToPx(context, 54);
            layoutParams.width = AppUtils.dpToPx(context, 54);

            // The listener captures this holder and the position at bind time. ReportClickListener
            // later subtracts 1 from that position to find the viewer.
            ivOptions.setOnClickListener(new ViewerOptionsClickListener(this, position));
        }
    }

    /**
     * The single header row, filled entirely from campaignInfo.
     */
    public class HeaderViewHolder extends BaseViewHolder {

        @BindView(R.id.ivThumb)
        public ImageView ivThumb;

        @BindView(R.id.tvSourceName)
        public TextView tvSourceName;

        @BindView(R.id.tvSourceId)
        public TextView tvSourceId;

        @BindView(R.id.tvCreatedAt)
        public TextView tvCreatedAt;

        @BindView(R.id.tvFinishedAt)
        public TextView tvFinishedAt;

        @BindView(R.id.tvState)
        public TextView tvState;

        @BindView(R.id.ivState)
        public ImageView ivState;

        @BindView(R.id.tvProgress)
        public TextView tvProgress;

        @BindView(R.id.tvTotal)
        public TextView tvTotal;

        @BindView(R.id.pbState)
        public ProgressBar pbState;

        @BindView(R.id.tvViewers)
        public TextView tvViewers;

        @BindView(R.id.btnClaimCoin)
        public Button btnClaimCoin;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // With no thumbnail URL the image view is left as it is; no placeholder is set here.
            if (campaignInfo.getThumb() != null && !TextUtils.isEmpty(campaignInfo.getThumb())) {
                Picasso.get()
                        .load(campaignInfo.getThumb())
                        .into(ivThumb, null);
            }
            // Only SUB campaigns change the thumbnail height, to 97dp; other types keep the
            // layout's height.
            if (campaignInfo.getCampagnType().equals(Constant.CampaignType.SUB.getString())) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivThumb.getLayoutParams();
                layoutParams.height = AppUtils.dpToPx(context, 97);
            }
            tvSourceName.setText(Html.fromHtml(campaignInfo.getSourceName()));
            // Creation time is stored in seconds and multiplied by 1000 for formatting.
            tvCreatedAt.setText(AppUtils.formatDateTime(Long.parseLong(campaignInfo.getTimeCreate()) * 1000));
            // An empty finish time, or one still in the future, shows "in progress". Otherwise the
            // formatted finish date is shown; for example, finish "100" becomes 100000 ms, and
            // once the current time is past that, the date appears.
            if (TextUtils.isEmpty(campaignInfo.getTimeFinish())) {
                tvFinishedAt.setText(context.getString(R.string.inprogress));
            } else {
                if (System.currentTimeMillis() < (Long.parseLong(campaignInfo.getTimeFinish()) * 1000)) {
                    tvFinishedAt.setText(context.getString(R.string.inprogress));
                } else {
                    String finishedDate = AppUtils.formatDateTime(Long.parseLong(campaignInfo.getTimeFinish()) * 1000);
                    tvFinishedAt.setText(finishedDate);
                }
            }
            // Both counts must be numeric strings, because parseInt throws otherwise. They decide
            // the state shown below.
            int total = Integer.parseInt(campaignInfo.getTotal());
            int progress = Integer.parseInt(campaignInfo.getProgress());
            // For non-LIVE campaigns the state depends only on the counts: 10 of 10 is finished, 9
            // of 10 is in progress.
            if (!campaignInfo.getCampagnType().equals(Constant.CampaignType.LIVE.getString())) {
                tvSourceId.setText(campaignInfo.getSourceId());
                tvSourceId.setVisibility(TextUtils.isEmpty(campaignInfo.getSourceId()) ? View.GONE : View.VISIBLE);

                if (progress >= total) {
                    ivState.setImageResource(R.mipmap.ic_completed);
                    tvState.setText(context.getString(R.string.finished));
                } else {
                    ivState.setImageResource(R.mipmap.ic_working);
                    tvState.setText(context.getString(R.string.inprogress));
                }
            } else {
                // For LIVE campaigns the comment takes the source id's place, the claim button
                // appears only when canClaimCoin is true, and the campaign is in progress only
                // while progress is below total and the finish time is empty or not yet passed.
                // For example, 5 of 10 with a past finish time shows finished.
                tvSourceId.setText(campaignInfo.getComment());
                tvSourceId.setVisibility(TextUtils.isEmpty(campaignInfo.getComment()) ? View.GONE : View.VISIBLE);
                if (campaignInfo.canClaimCoin()) {
                    btnClaimCoin.setVisibility(View.VISIBLE);
                    btnClaimCoin.setText(context.getString(R.string.claim_coins, campaignInfo.coinClaimable()));
                    btnClaimCoin.setOnClickListener(new ClaimCoinCallback(HeaderViewHolder.this));
                } else {
                    btnClaimCoin.setVisibility(View.GONE);
                }
                if (progress < total && (TextUtils.isEmpty(campaignInfo.getTimeFinish()) || System.currentTimeMillis() <= Long.parseLong(campaignInfo.getTimeFinish()) * 1000)) {
                    ivState.setImageResource(R.mipmap.ic_working);
                    tvState.setText(context.getString(R.string.inprogress));
                } else {
                    ivState.setImageResource(R.mipmap.ic_completed);
                    tvState.setText(context.getString(R.string.finished));
                }
            }

            tvProgress.setText(campaignInfo.getProgress());

            // Max is set before progress so the new value is not clamped by an older, smaller max.
            pbState.setMax(Integer.parseInt(campaignInfo.getTotal()));
            pbState.setProgress(Integer.parseInt(campaignInfo.getProgress()));

            tvTotal.setText(campaignInfo.getTotal());

            // The header label matches the row wording: followers for SUB campaigns, viewers
            // otherwise.
            if (campaignInfo.getCampagnType().equals(Constant.CampaignType.SUB.getString())) {
                tvViewers.setText(context.getString(R.string.Followers));
            } else {
                tvViewers.setText(context.getString(R.string.Viewers));
            }
        }
    }

    /**
     * Declares no methods; it serves only as the type of the listener field.
     */
    public interface OnItemActionListener {

    }
}
