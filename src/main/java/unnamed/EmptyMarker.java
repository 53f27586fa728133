/*
 * Interface with no members; PendingRequest's constructor takes one and passes it to s54.
 */
package unnamed;

public interface EmptyMarker {
}
