package unnamed;

/**
 * Holds the list data whose groups are expanded or collapsed and the listener told about it.
 */
public class ExpandCollapseHelper {
    public final GroupedData data;
    public final ExpansionListener listener;

    /**
     * Both references are kept as passed, so changes to the data's expanded flags show here too.
     */
    public ExpandCollapseHelper(GroupedData data, ExpansionListener listener) {
        this.data = data;
        this.listener = listener;
    }
}
