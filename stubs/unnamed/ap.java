package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for consumeAsync's task (obfuscated name ap; not served): the store consumes the purchase; the answer goes to the listener on the main thread. */
public class ap implements Callable<Void> {
    public final eo a;
    public final jo b;
    public final ko c;

    public ap(eo client, jo params, ko listener) {
        this.a = client;
        this.b = params;
        this.c = listener;
    }

    @Override
    public Void call() {
        io result = a.f.consume(b.a) ? to.j : new io(8, "Item not owned.");
        a.c.post(() -> c.a(result, b.a));
        return null;
    }
}
