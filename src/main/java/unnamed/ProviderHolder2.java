/*
 * Holds one SharedProvider created at class load and shared by all users.
 */
package unnamed;

public final class ProviderHolder2 {
  public static final SharedProvider defaultInstance = new SharedProvider();
}
