/*
 * Fills the rows of the campaign list. The adapter keeps the list handed to it and inflates the
 * same row layout for every position, and each holder's bind draws one campaign. Bind shows the
 * thumbnail, name and id. When both the total and progress counts are present, it then picks the
 * state icon, progress bar, label, colours and thumbnail width by campaign type; otherwise it
 * hides the state views. Rows are reused, so each branch sets the visibility of the state views
 * itself rather than relying on earlier values, and click listeners are attached again with the
 * current position and campaign.
 */
package dev.brasano.twfollower.my_campaign;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.app_utils.Constant;
import dev.brasano.twfollower.base_model.CampaignInfo;

import java.util.List;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.BaseAdapter;
import unnamed.CampaignClickListener;
import unnamed.FragmentHost;
import unnamed.OptionsClickListener;

public class MyCampaignAdapter extends BaseAdapter<CampaignInfo> {
    /**
     * Assigned by the hosting fragment right after construction, and null until then.
     */
    public FragmentHost listener;
    /**
     * Used in bind for strings, colours and dp-to-pixel conversion, so it must be set before any
     * row binds.
     */
    public Context context;

    public MyCampaignAdapter(List<CampaignInfo> items, Context context) {
        this.setItems(items);
        this.context = context;
    }

    @Override
    public BaseViewHolder<CampaignInfo> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int position) {
        // Every position uses one layout, so all rows share one holder type and only the campaign
        // type changes how a row looks.
        return R.layout.item_video_campaign;
    }

    /**
     * Extends the raw base holder, so bind receives Object and casts it to CampaignInfo; any other
     * item type throws ClassCastException.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivThumb)
        public ImageView ivThumb;
        @BindView(R.id.tvSourceName)
        public TextView tvSourceName;
        @BindView(R.id.tvSourceId)
        public TextView tvSourceId;
        @BindView(R.id.ivState)
        public ImageView ivState;
        @BindView(R.id.tvState)
        public TextView tvState;
        @BindView(R.id.pbState)
        public ProgressBar pbState;
        @BindView(R.id.ivOptions)
        public ImageView ivOptions;

        @BindView(R.id.tvLive)
        public TextView tvLive;
        @BindView(R.id.ivClaimCoin)
        public ImageView ivClaimCoin;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class, so a missing view id
            // fails here when the holder is created.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object data, int position) {

            CampaignInfo videoInfo = (CampaignInfo) data;

            //campain video thumb
            if (!TextUtils.isEmpty(videoInfo.getThumb())) {
                Picasso.get().load(videoInfo.getThumb()).into(ivThumb, null);
            } else {
                // With an empty or null thumb URL the bundled drawable is shown, so a reused row
                // does not keep an earlier campaign's image.
                ivThumb.setImageResource(R.drawable.ic_launcher_background);
            }

            if (!TextUtils.isEmpty(videoInfo.getSourceName())) {
                // The source name may carry HTML markup, which is rendered as styled text; an
                // empty name clears the text so a reused row shows none.
                tvSourceName.setText(Html.fromHtml(videoInfo.getSourceName()));
            } else {
                tvSourceName.setText("");
            }
            if (!TextUtils.isEmpty(videoInfo.getSourceId())) {
                tvSourceId.setText(videoInfo.getSourceId());
                tvSourceId.setVisibility(TextUtils.isEmpty(videoInfo.getSourceId())?View.GONE:View.VISIBLE);
            } else {
                // Without an id the second line is hidden; the last type branch below may show it
                // again for the comment.
                tvSourceId.setVisibility(View.GONE);
            }


            // Both counts arrive as strings. If either is empty, all state drawing is skipped, and
            // a non-numeric value makes parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(videoInfo.getTotal()) && !TextUtils.isEmpty(videoInfo.getProgress())) {
                int total = Integer.parseInt(videoInfo.getTotal());
                int progress = Integer.parseInt(videoInfo.getProgress());
                // Example: progress 20 of 20, or 25 of 20, shows the completed icon, and 5 of 20
                // shows the working icon. The last type branch below sets the icon again from its
                // finish time.
                if (progress >= total) {
                    ivState.setImageResource(R.mipmap.ic_completed);
                } else {
                    ivState.setImageResource(R.mipmap.ic_working);
                }
                // Max is set before progress because ProgressBar clamps progress to its current
                // max. In a row reused from a campaign with total 10, progress 15 of a new total
                // 20 would otherwise be stored as 10.
                pbState.setMax(total);
                pbState.setProgress(progress);

                // The type string is compared with each constant's string form. A subscriber
                // campaign gets a 70 dp thumbnail, a follows label and the sub colour, while the
                // view type and all remaining types get 110 dp and the accent colour.
                if (videoInfo.getCampagnType().equals(Constant.CampaignType.SUB.getString())) {
                    // handle subscriber campaign type
                    tvState.setVisibility(View.VISIBLE);
                    pbState.setVisibility(View.VISIBLE);
                    tvLive.setVisibility(View.GONE);
                    ivClaimCoin.setVisibility(View.GONE);
                    ((RelativeLayout.LayoutParams) ivThumb.getLayoutParams()).width = AppUtils.dpToPx(context, 70);

                    // With progress 5 and total 20 this gives "5/20" followed by the localized
                    // follows text, with digits in the default locale.
                    String viewsState = String.format(Locale.getDefault(), "%d/%d %s", progress, total, context.getString(R.string.follows));
                    tvState.setText(viewsState);
                    // SRC_IN tints the bar's drawable in the sub colour while keeping its shape.
                    pbState.getProgressDrawable().setColorFilter(
                            context.getResources().getColor(R.color.sub_textview), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvSourceName.setTextColor(context.getResources().getColor(R.color.sub_textview));
                } else if (videoInfo.getCampagnType().equals(Constant.CampaignType.VIEW.getString())) {
                    tvState.setVisibility(View.VISIBLE);
                    pbState.setVisibility(View.VISIBLE);
                    tvLive.setVisibility(View.GONE);
                    ivClaimCoin.setVisibility(View.GONE);
                    ((RelativeLayout.LayoutParams) ivThumb.getLayoutParams()).width = AppUtils.dpToPx(context, 110);

                    String viewsState = String.format(Locale.getDefault(), "%d/%d %s", progress, total, context.getString(R.string.views));
                    tvState.setText(viewsState);
                    pbState.getProgressDrawable().setColorFilter(
                            context.getResources().getColor(R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvSourceName.setTextColor(context.getResources().getColor(R.color.colorAccent));
                } else {
                    // other campaign types: live label, claimable coins and finish time
                    tvState.setVisibility(View.VISIBLE);
                    pbState.setVisibility(View.VISIBLE);
                    tvLive.setVisibility(View.VISIBLE);
                    // The claim coin icon appears only when the campaign reports that coins can be
                    // claimed.
                    ivClaimCoin.setVisibility(videoInfo.canClaimCoin() ? View.VISIBLE : View.GONE);
                    ((RelativeLayout.LayoutParams) ivThumb.getLayoutParams()).width = AppUtils.dpToPx(context, 110);

                    String viewsState = String.format(Locale.getDefault(), "%d/%d %s", progress, total, context.getString(R.string.views));
                    tvState.setText(viewsState);
                    pbState.getProgressDrawable().setColorFilter(
                            context.getResources().getColor(R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvSourceName.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    // For these types the second line shows the campaign comment in place of the
                    // source id and is hidden when the comment is empty. This overrides what the
                    // id step above set.
                    tvSourceId.setVisibility(TextUtils.isEmpty(videoInfo.getComment())?View.GONE:View.VISIBLE);
                    tvSourceId.setText(videoInfo.getComment());

                    // Here the icon follows the finish time rather than the counts, and an empty
                    // finish time means working. A campaign past its total therefore still shows
                    // working until its finish time passes.
                    if (TextUtils.isEmpty(videoInfo.getTimeFinish())) {
                        ivState.setImageResource(R.mipmap.ic_working);
                    } else {
                        // The finish time is read as seconds and scaled to milliseconds to compare
                        // with the clock, so a value of 100 becomes 100000 ms. A non-numeric value
                        // throws NumberFormatException.
                        if (System.currentTimeMillis() < Long.parseLong(videoInfo.getTimeFinish()) * 1000) {
                            ivState.setImageResource(R.mipmap.ic_working);
                        } else {
                            ivState.setImageResource(R.mipmap.ic_completed);
                        }
                    }
                }
            } else {
                // Without both counts no state is drawn, so a reused row keeps none of an earlier
                // campaign's.
                pbState.setVisibility(View.GONE);
                tvState.setVisibility(View.GONE);
                tvLive.setVisibility(View.GONE);
                ivClaimCoin.setVisibility(View.GONE);
                ivState.setImageDrawable(null);
            }


            // Listeners are created on every bind, so a reused row acts on its current campaign
            // and position, and the options listener receives exactly those bound here.
            itemView.setOnClickListener(new CampaignClickListener(this));
            ivOptions.setOnClickListener(new OptionsClickListener(this, position, videoInfo));

        }

    }
}
