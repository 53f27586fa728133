/*
 * Adapter for last month's top-reward list: each row shows a two-digit rank, the channel thumbnail
 * loaded with Picasso, the channel name, the coins received and the subscribe or view count.
 * rewardType decides which coin field and which count each row shows, and rows are inflated from
 * item_reward_history.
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
import com.squareup.picasso.RequestCreator;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.network.response.TopRewardLastMonthItemResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.StringFormatter;

public class RewardHistoryAdapter extends RecyclerView.Adapter {
    public List<TopRewardLastMonthItemResponse>    items;
    /**
     * Set only from the constructor; any value other than Sub selects coinView and monthViews.
     */
    public RewardType                              rewardType;
    public RewardHistoryAdapter(List<TopRewardLastMonthItemResponse> items, Context context, RewardType rewardType) {
        // setItems fills a new list while items is null, then the caller's list replaces it, so
        // the adapter holds and later mutates the caller's list.
        this.setItems(items);
        this.items      = items;
        this.rewardType = rewardType;
    }
    /**
     * An existing list is cleared with a removal notice for its old size, then refilled and fully
     * refreshed; a null argument throws at addAll.
     */
    public void setItems(List<TopRewardLastMonthItemResponse> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            int size = this.items.size();
            this.items.clear();
            notifyItemRangeRemoved(0, size);
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder                           = (ViewHolder) holder;
        TopRewardLastMonthItemResponse response = items.get(position);
        // %02d pads the rank to two digits: position 0 shows "01", position 11 shows "12".
        viewHolder.tvIndex.setText(String.format(Locale.getDefault(), "%02d", viewHolder.getAdapterPosition() + 1));
        RequestCreator request = Picasso.get().load(response.thumbUrl);
        // The person icon shows until the thumbnail finishes loading.
        request.placeholder(R.drawable.ic_people_black_24dp);
        request.into(viewHolder.ivThumb, null);
        // %s accepts either field's type; a Sub adapter with coinSub 50 shows "Received: 50
        // coins".
        viewHolder.tvCoin.setText(String.format("Received: %s coins", this.rewardType == RewardType.Sub ? response.coinSub : response.coinView));
        viewHolder.tvChannelName.setText(response.channelName);
        String sub = String.format("Subscribed: %s times", response.monthSubs);
        String view = String.format("Viewed: %s times", response.monthViews);
        // Both strings are built on every bind, and only the one matching rewardType is displayed.
        viewHolder.tvSubView.setText((this.rewardType == RewardType.Sub) ? sub : view);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringFormatter.inflate(parent, R.layout.item_reward_history, parent, false);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvIndex)
        public TextView tvIndex;
        @BindView(R.id.ivThumb)
        public ImageView ivThumb;
        @BindView(R.id.tvChannelName)
        public TextView tvChannelName;
        @BindView(R.id.tvSubView)
        public TextView tvSubView;
        @BindView(R.id.tvCoin)
        public TextView tvCoin;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
