/*
 * Holds a Dispatcher and a Sink together; createDefault builds a pair from freshly constructed
 * instances of each.
 */
package unnamed;

public final class ComponentPair {
    public final Dispatcher dispatcher;
    public final Sink sink;

    public ComponentPair(Dispatcher dispatcher, Sink sink) {
        this.dispatcher = dispatcher;
        this.sink = sink;
    }

    public static ComponentPair createDefault() {
        return new ComponentPair(new Dispatcher(), new Sink());
    }
}
