/*
 * RecyclerView adapter for a ranked reward list: each row shows its rank counted from 1, a medal
 * image for the top three, and the reward amount for the chosen RewardType. Rows are inflated from
 * item_reward_bonus and bound through ButterKnife in ViewHolder.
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
import dev.brasano.twfollower.network.response.RewardItemResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.StringFormatter;

public class RewardBonusAdapter extends RecyclerView.Adapter {

    public List<RewardItemResponse>    items;
    /**
     * The Sub default is always replaced, because the only constructor assigns its argument.
     */
    public RewardType                  rewardType  = RewardType.Sub;
    public RewardBonusAdapter(List<RewardItemResponse> items, Context context, RewardType rewardType) {
        // setItems runs while items is still null and fills a new list; the next line then swaps
        // in the caller's own list, so after construction the adapter holds that list itself and
        // later setItems calls clear and refill it.
        this.setItems(items);
        this.items      = items;
        this.rewardType = rewardType;
    }
    /**
     * An existing list is cleared with a removal notice for its old size, then the new items are
     * appended and a full change is signalled; a null argument throws at addAll.
     */
    public void setItems(List<RewardItemResponse> items) {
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
        ViewHolder viewHolder           = (ViewHolder) holder;
        RewardItemResponse response     = items.get(position);
        // The top three ranks get a medal icon
        if (viewHolder.getAdapterPosition() == 0) {
            viewHolder.ivThumb.setVisibility(View.VISIBLE);
            Picasso.get().load(R.mipmap.ic_reward_1st).into(viewHolder.ivThumb, null);
        } else
        if (viewHolder.getAdapterPosition() == 1) {
            viewHolder.ivThumb.setVisibility(View.VISIBLE);
            Picasso.get().load(R.mipmap.ic_reward_2nd).into(viewHolder.ivThumb, null);
        } else
        if (viewHolder.getAdapterPosition() == 2) {
            viewHolder.ivThumb.setVisibility(View.VISIBLE);
            Picasso.get().load(R.mipmap.ic_reward_3rd).into(viewHolder.ivThumb, null);
        } else {
            // Rows are recycled, so a row below third place must hide an image left over from an
            // earlier row; GONE also frees its space.
            viewHolder.ivThumb.setVisibility(View.GONE);
        }
        // Any type other than Sub shows reward_view.
        if (this.rewardType == RewardType.Sub) {
            viewHolder.tvCount.setText(response.reward_sub);
        } else {
            viewHolder.tvCount.setText(response.reward_view);
        }
        // Rank is position plus one, so position 0 shows "1", formatted with the default locale.
        viewHolder.tvIndex.setText(String.format(Locale.getDefault(), "%d", viewHolder.getAdapterPosition() + 1));
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringFormatter.inflate(parent, R.layout.item_reward_bonus, parent, false);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivThumb)
        public ImageView ivThumb;
        @BindView(R.id.tvCount)
        public TextView tvCount;
        @BindView(R.id.tvIndex)
        public TextView tvIndex;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
