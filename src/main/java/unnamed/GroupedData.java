package unnamed;

import java.util.List;

/**
 * The groups of an expandable list and which of them are expanded; maps flat row positions to
 * group and child indexes.
 */
public class GroupedData {
    public final List<? extends ExpandableGroup> groups;
    public final boolean[] expandedGroups;

    public GroupedData(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        // All groups start collapsed. The array is sized once here, so the group list must not
        // change length afterwards.
        this.expandedGroups = new boolean[groups.size()];
    }

    /**
     * The group row plus, while expanded, its children.
     */
    public int getVisibleCount(int groupIndex) {
        // An expanded group shows its title row plus its children; a collapsed one shows only the
        // title row.
        if (expandedGroups[groupIndex]) {
            return groups.get(groupIndex).getItemCount() + 1;
        }
        return 1;
    }

    /**
     * Groups of 2 and 3 children, the first expanded: position 0 is group 0, positions 1 and 2 are
     * its children 0 and 1, and position 3 is group 1.
     */
    public FlatItem getFlatItem(int flatPosition) {
        int remaining = flatPosition;
        for (int i = 0; i < groups.size(); i++) {
            int visibleCount = getVisibleCount(i);
            if (remaining == 0) {
                return new FlatItem(FlatItem.GROUP, i, -1);
            } else if (remaining < visibleCount) {
                return new FlatItem(FlatItem.CHILD, i, remaining - 1);
            }
            remaining -= visibleCount;
        }
        // A position past the last visible row ends here.
        throw new IllegalArgumentException("no row at position " + flatPosition);
    }
}
