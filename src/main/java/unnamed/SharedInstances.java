/*
 * Holds one SharedComponent, created when the class loads and shared by every reader of the static
 * field.
 */
package unnamed;

public final class SharedInstances {

  public static final SharedComponent instance = new SharedComponent();

}
