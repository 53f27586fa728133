package unnamed;

/**
 * A row of the flattened expandable list: a group row, or the child at childIndex of its group.
 */
public class FlatItem {
    /**
     * Values of type; a group row has childIndex -1, a child row 0 or more.
     */
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public final int type;
    /**
     * Set for both kinds of row; a child row carries its own group's index.
     */
    public final int groupIndex;
    /**
     * -1 for a group row.
     */
    public final int childIndex;

    public FlatItem(int type, int groupIndex, int childIndex) {
        this.type = type;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }
}
