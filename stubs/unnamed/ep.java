package unnamed;

/** Stand-in for consumeAsync's timeout (obfuscated name ep; not served). */
public class ep implements Runnable {
    public final ko a;
    public final jo b;

    public ep(ko listener, jo params) {
        this.a = listener;
        this.b = params;
    }

    @Override
    public void run() {
        a.a(to.l, b.a);
    }
}
