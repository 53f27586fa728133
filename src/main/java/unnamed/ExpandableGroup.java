package unnamed;

import java.util.List;

/**
 * A group of an expandable list: its title row and the items shown under it while it is expanded.
 */
public class ExpandableGroup<T> {
    public final String title;
    public final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    /**
     * Counts children only; an expanded group shows this many rows plus its title row.
     */
    public int getItemCount() {
        return items.size();
    }
}
