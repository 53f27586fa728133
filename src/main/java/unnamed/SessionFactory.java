/*
 * Builds a new Session on each get() from a request identifier, a network object and a session
 * value. Each provider must be of the concrete type it is cast to.
 */
package unnamed;

public final class SessionFactory implements InstanceFactory {
    public final InstanceProvider requestProvider;
    public final InstanceProvider nvProvider;
    public final InstanceProvider sessionProvider;

    public SessionFactory(InstanceProvider requestProvider, InstanceProvider nvProvider, InstanceProvider sessionProvider) {
        this.requestProvider = requestProvider;
        this.nvProvider = nvProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Reads the identifier straight from the request module rather than through get().
        String identifier = ((RequestModule) this.requestProvider).request.identifier;
        // A ClassCastException follows if any provider is not the expected type.
        return new Session(identifier, (SessionNetwork) this.nvProvider.get(), ((SessionProviderModule) this.sessionProvider).provide());
    }
}
