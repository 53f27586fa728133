/*
 * Adds no methods of its own; it only gives DependencyProvider another type name.
 */
package unnamed;

public interface Provider extends DependencyProvider {
}
