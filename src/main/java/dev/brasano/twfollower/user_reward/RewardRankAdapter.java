/*
 * Shows a ranked list of channels, one row per RewardRankItemResponse, with a two-digit place
 * number, a thumbnail, the channel name and a count. The count's value and its unit both depend on
 * the RewardType chosen at construction. RecyclerView asks for rows through onCreateViewHolder,
 * which inflates item_reward_rank and lets ButterKnife fill the holder's fields. onBindViewHolder
 * then hands the item at that position to ViewHolder.bind. setItems replaces the contents and
 * notifies the view.
 */
package dev.brasano.twfollower.user_reward;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.network.response.RewardRankItemResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.StringFormatter;

public class RewardRankAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<RewardRankItemResponse> items;
    public RewardType rewardType;
    
    /**
     * setItems runs first while items is still null, so it copies the entries into a fresh
     * ArrayList. The next line then replaces that copy with the caller's own list object, and
     * later setItems calls clear and refill that same object.
     */
    public RewardRankAdapter(List<RewardRankItemResponse> items, Context context, RewardType rewardType) {
        this.setItems(items);
        this.items = items;
        this.context = context;
        this.rewardType = rewardType;
    }
    
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        RewardRankItemResponse item = this.items.get(position);
        vh.bind(item);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = StringFormatter.inflate(parent, R.layout.item_reward_rank, parent, false);
        return new ViewHolder(v);
    }
    
    /**
     * When a list is already held, its rows are cleared and reported as removed before the new
     * ones are added. notifyDataSetChanged then makes the view rebind every row. The argument must
     * not be null, since addAll reads from it.
     */
    public void setItems(List<RewardRankItemResponse> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            final int currentSize = this.items.size();
            this.items.clear();
            notifyItemRangeRemoved(0, currentSize);
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    
    /**
     * A non-static inner class, so that bind can read the adapter's rewardType and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivThumb)
        public ImageView ivThumb;
        
        @BindView(R.id.tvIndex)
        public TextView tvIndex;
        @BindView(R.id.tvCount)
        public TextView tvCount;
        @BindView(R.id.tvUnit)
        public TextView tvUnit;
        @BindView(R.id.tvChannelName)
        public TextView tvChannelName;
        
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        
        void bind(RewardRankItemResponse item) {
            // Picasso shows ic_people_black_24dp until the thumbnail loads. The null callback
            // means nothing is told when loading ends.
            Picasso.get().load(item.thumbUrl)
                    .placeholder(R.drawable.ic_people_black_24dp)
                    .into(ivThumb, null);
            tvChannelName.setText(item.channelName);
            // getAdapterPosition is zero-based, so the first row shows 01 and the tenth shows 10.
            // Places of 100 or more print every digit.
            tvIndex.setText(String.format(Locale.getDefault(), "%02d", this.getAdapterPosition() + 1));
            // Sub rows show monthSubs and every other type shows monthViews. The unit label on the
            // next line follows the same test, showing R.string.sub or R.string.view.
            tvCount.setText(RewardRankAdapter.this.rewardType == RewardType.Sub ? item.monthSubs : item.monthViews);
            tvUnit.setText(RewardRankAdapter.this.context.getString(RewardRankAdapter.this.rewardType == RewardType.Sub ? R.string.sub : R.string.view));
        }
    }
}
