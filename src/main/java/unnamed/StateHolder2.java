/*
 * Immutable wrapper that keeps the ExtractorsConfig reference passed in at construction.
 */
package unnamed;

public final class StateHolder2 {

  public final ExtractorsConfig state;

  public StateHolder2(ExtractorsConfig state) {
    this.state = state;
  }
}
