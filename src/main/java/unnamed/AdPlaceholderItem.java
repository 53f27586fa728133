package unnamed;

/**
 * Marks the place of an ad slot among the campaign rows of a list.
 */
public class AdPlaceholderItem {
}
