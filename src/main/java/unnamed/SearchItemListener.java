package unnamed;

/**
 * Told when a row of the search screen is picked.
 */
public interface SearchItemListener {
    /**
     * position indexes the adapter's items list as it is at the tap.
     */
    void onItemSelected(int position);
}
