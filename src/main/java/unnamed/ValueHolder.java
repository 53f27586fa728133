/*
 * Wraps one object, fixed at construction, in a BaseHolder subtype.
 */
package unnamed;

public final class ValueHolder extends BaseHolder {

  public final Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }
}
