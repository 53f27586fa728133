/*
 * Feeds RankUser rows into a RecyclerView, showing for each row the user's email, avatar, rank
 * number and one count chosen by the LeaderType given at construction. onCreateViewHolder inflates
 * a row, and the ViewHolder binds its views through ButterKnife. onBindViewHolder lets the holder
 * set the email and avatar, then fills the count, unit and index itself. Rows are read straight
 * from the public items field, which the fragment also edits in place.
 */
package dev.brasano.twfollower.leader_board;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.RankUser;
import unnamed.StringFormatter;

public class LeaderBoardAdapter extends RecyclerView.Adapter {
    public List<RankUser> items;
    public Context context;
    public LeaderType leaderType;

    /**
     * When this returns, items is the caller's list itself rather than the copy built above, so
     * the fragment's later edits to that list are what the adapter shows.
     */
    public LeaderBoardAdapter(List<RankUser> items, Context context, LeaderType leaderType) {
        if (this.items == null) this.items = new ArrayList<>();
        else {
            int count = this.items.size();
            this.items.clear();
            notifyItemRangeRemoved(0, count);
        }
        this.items.addAll(items);
        notifyDataSetChanged();
        this.items = items;
        this.context = context;
        this.leaderType = leaderType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = StringFormatter.inflate(viewGroup, R.layout.item_leaderboard, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * The rank shown is position + 1 padded to two digits. Position 0 gives "01", position 11
     * gives "12", and position 99 gives "100".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RankUser twViewer = items.get(position);
        viewHolder.bind(twViewer);
        // Set count and unit
        if (leaderType == LeaderType.Sub) {
            viewHolder.tvUnit.setVisibility(View.VISIBLE);
            viewHolder.ivCoin.setVisibility(View.GONE);
            viewHolder.tvUnit.setText(context.getString(R.string.sub));
            viewHolder.tvCount.setText(twViewer.subscribers != null ? twViewer.subscribers : "");
        } else if (leaderType == LeaderType.View) {
            viewHolder.tvUnit.setVisibility(View.VISIBLE);
            viewHolder.tvUnit.setText(context.getString(R.string.view_org));
            viewHolder.ivCoin.setVisibility(View.GONE);
            viewHolder.tvCount.setText(twViewer.views != null ? twViewer.views : "");
        } else if (leaderType == LeaderType.Coin) {
            viewHolder.tvUnit.setVisibility(View.GONE);
            viewHolder.ivCoin.setVisibility(View.VISIBLE);
            viewHolder.tvCount.setText(twViewer.coins != null ? twViewer.coins : "");
        }
        // Set index
        viewHolder.tvIndex.setText(String.format(Locale.getDefault(), "%02d", position + 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Sub and View show a text unit, and Coin shows a coin icon; the fragment maps these types to
     * the server's rankType values 1, 2 and 3.
     */
    public enum LeaderType {
        Sub,
        View,
        Coin
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivThumb)
        public ImageView ivThumb;
        @BindView(R.id.tvEmail)
        public TextView tvEmail;
        @BindView(R.id.tvCount)
        public TextView tvCount;
        @BindView(R.id.tvUnit)
        public TextView tvUnit;
        @BindView(R.id.tvIndex)
        public TextView tvIndex;
        @BindView(R.id.ivCoin)
        public ImageView ivCoin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The email is rendered as HTML and falls back to "Unknown" when null or empty. A missing
         * avatarUrl loads a bundled people icon, so a recycled row gets a new image request in
         * both cases.
         */
        public void bind(RankUser twViewer) {
            if (!TextUtils.isEmpty(twViewer.email))
                tvEmail.setText(Html.fromHtml(twViewer.email));
            else tvEmail.setText("Unknown");
            if (!TextUtils.isEmpty(twViewer.avatarUrl))
                Picasso.get().load(twViewer.avatarUrl).into(ivThumb, null);
            else
                Picasso.get().load(R.drawable.ic_people_black_24dp).into(ivThumb, null);
        }
    }
}
