/*
 * Shows campaigns in a RecyclerView list with ad slots mixed in among them. The constructor copies
 * the given campaigns into items, putting an AdPlaceholderItem before every tenth entry from index
 * 2, and keeps the plain campaigns beside it. getItemViewType gives 1 for an ad slot and 0 for a
 * campaign. onCreateViewHolder builds the matching holder for each type, and onBindViewHolder
 * either fills a campaign row or lets the ad holder bind itself. clearItems empties both lists.
 */
package dev.brasano.twfollower.earncoin.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.base_model.CampaignInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringFormatter;
import unnamed.AdPlaceholderItem;
import unnamed.LiveItemClickListener;
import unnamed.AdViewHolder;

public class LiveAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LiveAdapterListener listener;
    /**
     * Holds the campaigns in their input order with no ad slots, so its indexes do not match
     * adapter positions.
     */
    public List<CampaignInfo> campaigns = new ArrayList<>();
    /**
     * Mixes CampaignInfo and AdPlaceholderItem objects under the unchecked type T, and every
     * adapter position indexes this list.
     */
    public List<T> items = new ArrayList<>();

    public LiveAdapter(List<CampaignInfo> list, Context context) {
        // With an empty input list, both lists are emptied and the constructor returns before the
        // ad-slot loop runs.
        if (list.isEmpty() && this.campaigns != null) {
            int size = this.items.size();
            this.campaigns.clear();
            this.items.clear();
            notifyItemRangeRemoved(0, size);
            notifyDataSetChanged();
            return;
        }
        if (this.campaigns == null) {
            this.campaigns = new ArrayList(list);
        }
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.clear();
        this.campaigns.clear();
        notifyDataSetChanged();
        // every tenth entry, starting at index 2, is preceded by an ad slot
        for (int i = 0; i < list.size(); i++) {
            // For 25 campaigns, ads are added before i = 2, 12 and 22, which puts them at item
            // positions 2, 13 and 24 and gives 28 items.
            if (i % 10 == 2) {
                this.items.add((T) new AdPlaceholderItem());
            }
            this.items.add((T) list.get(i));
        }
        this.campaigns.addAll(list);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The count includes ad slots, so 25 campaigns give 28 rows.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // These numbers must match the branches in onCreateViewHolder, where 1 builds an ad holder
        // and 0 builds a campaign row.
        return this.items.get(position) instanceof AdPlaceholderItem ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        // An ad slot holds no campaign, so it returns before the CampaignInfo cast below.
        if (this.items.get(position) instanceof AdPlaceholderItem) {
            ((AdViewHolder) baseHolder).bind();
            return;
        }
        ViewHolder viewHolder = (ViewHolder) baseHolder;
        // The position indexes items, not campaigns, so the ad slots placed before this row are
        // already counted.
        CampaignInfo campaignInfo = (CampaignInfo) this.items.get(position);
        // With no thumb URL, a fixed drawable is shown, so a reused row does not keep an earlier
        // campaign's image.
        if (!TextUtils.isEmpty(campaignInfo.getThumb())) {
            Picasso.get().load(campaignInfo.getThumb()).into(viewHolder.thumb, null);
        } else {
            viewHolder.thumb.setImageResource(R.drawable.ic_launcher_background);
        }
        if (!TextUtils.isEmpty(campaignInfo.getSourceName())) {
            viewHolder.tvVideoName.setText(Html.fromHtml(campaignInfo.getSourceName()));
            // A reused row shows again what an earlier campaign hid.
            viewHolder.tvVideoName.setVisibility(View.VISIBLE);
        } else {
            // The row keeps the text view's space in its layout.
            viewHolder.tvVideoName.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(campaignInfo.getUserName())) {
            viewHolder.userName.setText(StringFormatter.newBuilder("User : ").append(campaignInfo.getUserName()).toString());
            viewHolder.userName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.userName.setVisibility(View.INVISIBLE);
        }
        // Whether the comment view is shown depends on the source id, not on the comment text.
        if (!TextUtils.isEmpty(campaignInfo.getSourceId())) {
            viewHolder.tvComment.setText(campaignInfo.getComment());
            viewHolder.tvComment.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvComment.setVisibility(View.INVISIBLE);
        }
        // A new listener is made on every bind, so each click carries the campaign that this
        // holder shows now.
        viewHolder.container.setOnClickListener(new LiveItemClickListener(viewHolder, campaignInfo));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType != 0) {
            if (viewType != 1) {
                return new ViewHolder(viewGroup);
            }
            return new AdViewHolder(StringFormatter.inflate(viewGroup, R.layout.item_bigger_adview, viewGroup, false));
        }
        // Type 0 inflates the live row layout. Type 1, above, inflates the ad layout.
        return new ViewHolder(StringFormatter.inflate(viewGroup, R.layout.layout_live_item, viewGroup, false));
    }

    /**
     * Only the items removal is reported to the RecyclerView. The adapter reads no rows from
     * campaigns.
     */
    public void clearItems() {
        if (this.items != null && this.items.size() > 0) {
            // The size is read before clear so that the removal covers every old row, for example
            // all 28 rows for 25 campaigns.
            int size = this.items.size();
            this.items.clear();
            notifyItemRangeRemoved(0, size);
        }
        if (this.campaigns != null && this.campaigns.size() > 0) {
            this.campaigns.clear();
        }
    }

    public interface LiveAdapterListener {
    }

    /**
     * Holds the views of one campaign row. The annotations tie each field to a view id in the row
     * layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        public RelativeLayout container;
        @BindView(R.id.thumb)
        public ImageView thumb;
        @BindView(R.id.tvComment)
        public TextView tvComment;
        @BindView(R.id.tvVideoName)
        public TextView tvVideoName;
        @BindView(R.id.userName)
        public TextView userName;

        public ViewHolder(View view) {
            super(view);
            // The binding must run here, before onBindViewHolder reads these fields.
            ButterKnife.bind(this, view);
        }
    }
}
