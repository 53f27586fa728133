package unnamed;

/**
 * Marks the object told when a group of an expandable list opens or closes; FaqExpandableAdapter
 * handles both itself in toggleGroup.
 */
public interface ExpansionListener {
}
