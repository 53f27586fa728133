/*
 * Single-method test on a string, returning whether it matches.
 */
package unnamed;

public interface StringPredicate {
  boolean test(String s);
}
