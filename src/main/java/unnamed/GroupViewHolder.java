package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a group row of an expandable list: a tap on the row toggles the group.
 */
public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Must be set before the first tap; onClick calls it without a null check.
     */
    public GroupToggler toggler;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The adapter position is the flat row position. RecyclerView gives -1 while the row is
        // being removed.
        toggler.toggleGroup(getAdapterPosition());
    }
}
