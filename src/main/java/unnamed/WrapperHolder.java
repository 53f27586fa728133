/*
 * Holds one TouchHost delegate for callers to reach through.
 */
package unnamed;

public final class WrapperHolder {
  public final TouchHost delegate;

  public WrapperHolder(TouchHost delegate) {
    this.delegate = delegate;
  }
}
