/*
 * RecyclerView adapter for FAQ entries: each ExpandableGroup shows its title as a question row and
 * its String items as answer rows. GroupedData maps a flat adapter position to a FlatItem carrying
 * group index, child index and row type, and getItemCount sums each group's visible count.
 * Question holders get this adapter as their toggler. toggleGroup flips the group's flag in
 * GroupedData's expandedGroups array and reports the answer rows as inserted or removed.
 * onCreateViewHolder casts this to FAQAdapter, so it works only in that subclass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.term.adapter.FAQAdapter;

import java.util.List;

public abstract class FaqExpandableAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter
        implements ExpansionListener, GroupToggler {

    /**
     * getItemViewType returns FlatItem.type unchanged, so these codes must match the types
     * GroupedData assigns.
     */
    private static final int TYPE_GROUP = 2;
    private static final int TYPE_CHILD = 1;

    public GroupedData groupedData;

    public ExpandCollapseHelper expandCollapseHelper;

    /**
     * @param groups A list of all groups of the adapter
     */
    public FaqExpandableAdapter(List<? extends ExpandableGroup> groups) {
        groupedData = new GroupedData(groups);
        expandCollapseHelper = new ExpandCollapseHelper(groupedData, this);
    }

    @Override
    public int getItemCount() {
        GroupedData data = this.groupedData;
        int count = 0;
        // Adds getVisibleCount over every group in order; toggleGroup uses the same sum up to a
        // group to find that group's flat position.
        for (int i = 0; i < data.groups.size(); i++) {
            count += data.getVisibleCount(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int flatPosition) {
        FlatItem flatItem = groupedData.getFlatItem(flatPosition);
        return flatItem.type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int flatPosition) {
        FlatItem flatItem = groupedData.getFlatItem(flatPosition);
        ExpandableGroup group = groupedData.groups.get(flatItem.groupIndex);
        switch (flatItem.type) {
            case TYPE_CHILD:
                int childIndex = flatItem.childIndex;
                FAQAdapter.AnswerViewHolder answerHolder = (FAQAdapter.AnswerViewHolder) holder;
                // The child item is cast to String and shown as the answer text.
                String answer = (String) group.items.get(childIndex);
                answerHolder.tvAnswer.setText(answer);
                break;
            // Question rows show the group title.
            case TYPE_GROUP:
                ((FAQAdapter.QuestionViewHolder) holder).tvQuestion.setText(group.title);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_CHILD: {
                FAQAdapter adapter = (FAQAdapter) this;
                View view = StringFormatter.inflate(viewGroup, R.layout.item_faq_answer, viewGroup, false);
                return adapter.new AnswerViewHolder(view);
            }
            case TYPE_GROUP: {
                FAQAdapter adapter = (FAQAdapter) this;
                View view = StringFormatter.inflate(viewGroup, R.layout.item_faq_question, viewGroup, false);
                GroupViewHolder groupHolder = adapter.new QuestionViewHolder(view);
                // Question holders call back into this adapter through toggler; answer holders are
                // given none.
                groupHolder.toggler = this;
                return groupHolder;
            }
            default:
                // Any view type other than the two codes is rejected.
                throw new IllegalArgumentException("viewType is not valid");
        }
    }

    /**
     * Flips the expanded state of the group at the given flat position and notifies
     * about the inserted or removed child rows.
     *
     * @return whether the group was expanded before the call
     */
    public boolean toggleGroup(int flatPosition) {
        ExpandCollapseHelper helper = this.expandCollapseHelper;
        // The flat position is taken to be the group's question row; only its group index is used.
        FlatItem flatItem = helper.data.getFlatItem(flatPosition);
        GroupedData data = helper.data;
        boolean[] expanded = data.expandedGroups;
        int groupIndex = flatItem.groupIndex;
        boolean wasExpanded = expanded[groupIndex];
        int i = 0;
        if (wasExpanded) {
            // The flag is flipped before the notify call, so anything the adapter reads during
            // that call already sees the new state.
            expanded[groupIndex] = false;
            ExpansionListener listener = helper.listener;
            if (listener != null) {
                int groupFlatPosition = 0;
                // Sums the visible rows of the earlier groups to get the group's own flat
                // position, and its first answer is one past that; if earlier groups show 4 rows,
                // the group sits at 4 and its answers start at 5.
                for (; i < groupIndex; i++) {
                    groupFlatPosition += data.getVisibleCount(i);
                }
                int positionStart = groupFlatPosition + 1;
                int itemCount = helper.data.groups.get(flatItem.groupIndex).getItemCount();
                RecyclerView.Adapter adapter = (FaqExpandableAdapter) listener;
                // A group with no items sends no notification.
                if (itemCount > 0) {
                    adapter.notifyItemRangeRemoved(positionStart, itemCount);
                }
            }
        } else {
            expanded[groupIndex] = true;
            ExpansionListener listener = helper.listener;
            if (listener != null) {
                int groupFlatPosition = 0;
                for (; i < groupIndex; i++) {
                    groupFlatPosition += data.getVisibleCount(i);
                }
                int positionStart = groupFlatPosition + 1;
                int itemCount = helper.data.groups.get(flatItem.groupIndex).getItemCount();
                RecyclerView.Adapter adapter = (FaqExpandableAdapter) listener;
                if (itemCount > 0) {
                    adapter.notifyItemRangeInserted(positionStart, itemCount);
                }
            }
        }
        return wasExpanded;
    }
}
