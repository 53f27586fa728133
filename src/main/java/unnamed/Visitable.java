/*
 * Interface whose single method takes another Visitable as its argument.
 */
package unnamed;

public interface Visitable {
    void accept(Visitable dist);
}
