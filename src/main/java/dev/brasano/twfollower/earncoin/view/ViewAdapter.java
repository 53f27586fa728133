/*
 * Shows campaigns in a RecyclerView list with ad slots mixed in among them. The constructor fills
 * items from the given campaigns, putting an AdPlaceholderItem before every tenth entry from index
 * 2, and copies the plain list into campaigns. getItemViewType gives 1 for an ad slot and 0 for a
 * campaign, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills a campaign
 * row with its thumb, name, user, id and country flag, or lets the ad holder bind itself.
 * clearItems empties both lists.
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
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.base_model.CampaignInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AdPlaceholderItem;
import unnamed.ViewItemClickListener;
import unnamed.AdViewHolder;
import unnamed.StringFormatter;

public class ViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ViewAdapterListener listener;
    /**
     * Holds the campaigns in their input order with no ad slots, so its indexes are not adapter
     * positions.
     */
    public List<CampaignInfo> campaigns = new ArrayList();
    /**
     * Mixes CampaignInfo and AdPlaceholderItem objects under the unchecked type T, and every
     * adapter position indexes this list.
     */
    public List<T> items = new ArrayList();

    public ViewAdapter(List<CampaignInfo> list, Context context) {
        // With an empty input list, both lists are cleared and the constructor returns before the
        // loop.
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
            // For 25 campaigns, ads go before i = 2, 12 and 22, which puts them at item positions
            // 2, 13 and 24 and gives 28 items.
            if (i % 10 == 2) {
                this.items.add((T) new AdPlaceholderItem());
            }
            this.items.add((T) list.get(i));
        }
        // campaigns gets the same input in the same order, without placeholders.
        this.campaigns.addAll(list);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Ad slots are counted as rows, so 25 campaigns give 28.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // These numbers must match onCreateViewHolder, where 1 is an ad holder and 0 a campaign
        // row.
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
        // The position indexes items, so the ad slots before it are already counted.
        CampaignInfo campaignInfo = (CampaignInfo) this.items.get(position);
        // An empty thumb, name, user name or id clears that view, so a reused row shows nothing
        // of an earlier campaign.
        if (!TextUtils.isEmpty(campaignInfo.getThumb())) {
            Picasso.get().load(campaignInfo.getThumb()).into(viewHolder.thumb, null);
        } else {
            viewHolder.thumb.setImageResource(R.drawable.ic_launcher_background);
        }
        if (!TextUtils.isEmpty(campaignInfo.getSourceName())) {
            // The source name is parsed as HTML, so its markup is shown as styled text rather than
            // as raw tags.
            viewHolder.videoName.setText(Html.fromHtml(campaignInfo.getSourceName()));
        } else {
            viewHolder.videoName.setText("");
        }
        if (!TextUtils.isEmpty(campaignInfo.getUserName())) {
            viewHolder.userName.setText(StringFormatter.newBuilder("User : ").append(campaignInfo.getUserName()).toString());
        } else {
            viewHolder.userName.setText("");
        }
        if (!TextUtils.isEmpty(campaignInfo.getSourceId())) {
            viewHolder.videoId.setText(StringFormatter.newBuilder("Id : ").append(campaignInfo.getSourceId()).toString());
        } else {
            viewHolder.videoId.setText("");
        }
        // A new listener on each bind ties every click to the campaign that this holder shows now.
        viewHolder.container.setOnClickListener(new ViewItemClickListener(viewHolder, campaignInfo));
        if (!TextUtils.isEmpty(campaignInfo.getCountry())) {
            // Both branches set visibility, so a reused row always shows the state for its own
            // campaign.
            viewHolder.country.setVisibility(View.VISIBLE);
            // The code is upper-cased with Locale.ROOT, so for example "us" and "US" find the same
            // map key under any device locale.
            viewHolder.country.setText(TwApplication.countryEmojiMap.get(campaignInfo.getCountry().toUpperCase(Locale.ROOT)));
            return;
        }
        viewHolder.country.setVisibility(View.GONE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType != 0) {
            if (viewType != 1) {
                return new ViewHolder(viewGroup);
            }
            return new AdViewHolder(StringFormatter.inflate(viewGroup, R.layout.item_bigger_adview, viewGroup, false));
        }
        // Type 0 inflates the view row layout, and type 1, above, inflates the ad layout.
        return new ViewHolder(StringFormatter.inflate(viewGroup, R.layout.layout_view_item, viewGroup, false));
    }

    /**
     * Only the items removal is reported to the RecyclerView. The adapter reads no rows from
     * campaigns.
     */
    public void clearItems() {
        if (this.items != null && this.items.size() > 0) {
            // The size is read before clear so that the removal covers every old row, for example
            // 28 for 25 campaigns.
            int size = this.items.size();
            this.items.clear();
            notifyItemRangeRemoved(0, size);
        }
        if (this.campaigns != null && this.campaigns.size() > 0) {
            this.campaigns.clear();
        }
    }

    public interface ViewAdapterListener {
    }

    /**
     * Holds the views of one campaign row, each tied by its annotation to an id in the row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        public RelativeLayout container;
        @BindView(R.id.country)
        public TextView country;
        @BindView(R.id.thumb)
        public ImageView thumb;
        @BindView(R.id.userName)
        public TextView userName;
        @BindView(R.id.videoId)
        public TextView videoId;
        @BindView(R.id.videoName)
        public TextView videoName;

        public ViewHolder(View view) {
            super(view);
            // The binding must run here, before onBindViewHolder reads these fields.
            ButterKnife.bind(this, view);
        }
    }
}
