package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a child row of an expandable list.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds no views of its own. Rows look them up on itemView.
     */
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
