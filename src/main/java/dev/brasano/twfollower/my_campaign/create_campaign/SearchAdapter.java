/*
 * Holds the rows of SearchActivity's list in a single list that setItems replaces together with
 * the adapter mode, and that addItems extends as search answers arrive. Each ViewHolder keeps its
 * adapter so that bind can read adapterType and a click can reach itemListener.
 */
package dev.brasano.twfollower.my_campaign.create_campaign;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchItem;
import unnamed.SearchItemListener;
import unnamed.SearchResultClickListener;
import unnamed.StringFormatter;

/**
 * Rows of SearchActivity: search results, or past picks when adapterType is a history type. A row
 * click goes to itemListener; history rows also show a delete icon.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    public List<SearchItem> items = new ArrayList<>();
    public AdapterType adapterType = AdapterType.SearchResult;
    public SearchItemListener itemListener;

    public void setItems(List<SearchItem> items, AdapterType adapterType) {
        // Keeps the caller's list itself rather than a copy, so later addItems calls append into
        // that same list.
        this.items = items;
        this.adapterType = adapterType;
        notifyDataSetChanged();
    }

    public void addItems(List<SearchItem> newItems) {
        // The insert position is taken before appending: with 3 rows and 2 new ones it reports 2
        // rows inserted at position 3.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_search; the adapter has one view type.
        return new ViewHolder(this, StringFormatter.inflate(parent, R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final SearchAdapter owner;
        public ImageView ivThumb;
        public TextView tvSourceName;
        public TextView tvSourceId;
        public ImageView ivDelete;

        public ViewHolder(SearchAdapter owner, View itemView) {
            super(itemView);
            this.owner = owner;
            ivThumb = itemView.findViewById(R.id.ivThumb);
            tvSourceName = itemView.findViewById(R.id.tvSourceName);
            tvSourceId = itemView.findViewById(R.id.tvSourceId);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            itemView.setOnClickListener(this);
            // The delete icon has its own listener, built with this holder, apart from the row
            // click.
            ivDelete.setOnClickListener(new SearchResultClickListener(this));
        }

        public void bind(SearchItem item) {
            tvSourceName.setText(item.campaign.sourceName);
            tvSourceId.setText(item.campaign.sourceId);
            if (!TextUtils.isEmpty(item.campaign.thumbURL)) {
                Picasso.get().load(item.campaign.thumbURL).into(ivThumb);
            } else {
                ivThumb.setImageResource(R.drawable.ic_launcher_background);
            }
            // The icon is hidden for search results and shown for both history modes.
            ivDelete.setVisibility(owner.adapterType == AdapterType.SearchResult ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) if the row is clicked while being
            // removed; the listener receives it as is.
            owner.itemListener.onItemSelected(getAdapterPosition());
        }
    }
}
