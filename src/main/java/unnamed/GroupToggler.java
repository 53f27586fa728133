package unnamed;

/**
 * Opens or closes the group whose row was tapped.
 */
public interface GroupToggler {
    /**
     * @return whether the group was expanded before the call
     */
    boolean toggleGroup(int flatPosition);
}
