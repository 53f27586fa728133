/*
 * RecyclerView adapter for blacklisted users, one row per BlacklistUser. The activity adds pages
 * through addItems and empties the list through clearItems. Each row's ViewHolder binds the
 * avatar, name, report count and a one-based two-digit index, with fallbacks for empty values.
 */
package dev.brasano.twfollower.black_list;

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

import unnamed.StringFormatter;
import unnamed.BlacklistUser;

public class BlacklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<BlacklistUser> items;
    public Context context;

    public BlacklistAdapter(List<BlacklistUser> items, Context context) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            int size = this.items.size();
            this.items.clear();
            notifyItemRangeRemoved(0, size);
        }
        this.items.addAll(items);
        notifyDataSetChanged();
        // From here on the adapter holds the caller's list object itself, so addItems and
        // clearItems change that same list.
        this.items = items;
        this.context = context;
    }

    public void addItems(List<BlacklistUser> users) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // A null or empty page returns without notifying, so the view is not redrawn for nothing.
        if (users == null || users.size() == 0) return;

        items.addAll(users);
        notifyDataSetChanged();
    }

    public void clearItems() {
        if (items != null && items.size() > 0) {
            // The size is captured before clear so that notifyItemRangeRemoved reports the rows
            // that actually vanished; an already empty list sends no notification.
            int size = items.size();
            items.clear();
            notifyItemRangeRemoved(0, size);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringFormatter.inflate(parent, R.layout.item_blacklist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner rather than static so that bind can read the adapter's context for the unit text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivThumb)
        public ImageView ivThumb;
        @BindView(R.id.tvChannelName)
        public TextView tvChannelName;
        @BindView(R.id.tvCount)
        public TextView tvCount;
        @BindView(R.id.tvUnit)
        public TextView tvUnit;
        @BindView(R.id.tvIndex)
        public TextView tvIndex;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(BlacklistUser blacklist, int pos) {
            if (!TextUtils.isEmpty(blacklist.avatarUrl)) {
                // The null second argument means no callback runs on load success or failure.
                Picasso.get().load(blacklist.avatarUrl).into(ivThumb, null);
            } else {
                Picasso.get().load(R.drawable.ic_people_black_24dp).into(ivThumb, null);
            }
            if (!TextUtils.isEmpty(blacklist.displayName)) {
                // Html.fromHtml renders markup and entities in the name, so "&amp;" shows as "&".
                tvChannelName.setText(Html.fromHtml(blacklist.displayName));
            } else {
                tvChannelName.setText("Unknown");
            }
            if (!TextUtils.isEmpty(blacklist.reportCount)) {
                tvCount.setText(blacklist.reportCount);
            } else {
                tvCount.setText("0");
            }
            tvUnit.setText(context.getString(R.string.reports));
            // Position is zero-based, so row 0 shows "01", row 11 shows "12" and row 99 shows
            // "100", since %02d only pads and never truncates.
            String idx = String.format(Locale.getDefault(), "%02d", pos + 1);
            tvIndex.setText(idx);
        }
    }

}
