package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over one list of items. Each row is a BaseViewHolder that binds its item; the
 * subclass gives the holder and the row layout, whose id is also the row's view type.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder> {
    /**
     * Starts null: setItems must run before any other call. The list is kept as given, not copied.
     */
    public List<T> items;

    public abstract BaseViewHolder<T> createViewHolder(View itemView);

    public abstract int getLayoutId(int position);

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appends the items after the current ones.
     */
    public void addItems(List<? extends T> newItems) {
        // The old size is read before appending. For example, 5 items plus 3 new ones announce
        // positions 5 to 7.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void clear() {
        // The size is read before clearing, since it is 0 afterwards.
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder can inflate straight from
        // viewType.
        return getLayoutId(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(StringFormatter.inflate(parent, viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(T data, int position);
    }
}
