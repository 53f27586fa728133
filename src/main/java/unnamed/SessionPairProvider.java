/*
 * Provider that, on each provide call, reads a Session and an Account from its two sources and
 * returns them together in a new SessionPair.
 */
package unnamed;

public final class SessionPairProvider implements Provider{
    public final DependencyProvider sessionProvider;
    public final DependencyProvider accountProvider;

    @Override
    public final Object provide() {
        // The sources are cast to SessionSource and AccountSource, so any other DependencyProvider
        // type fails here with ClassCastException.
        Session session = ((SessionSource) this.sessionProvider).getSession();
        Account account = ((AccountSource) this.accountProvider).getAccount();
        return new SessionPair(session, account);
    }

    public SessionPairProvider(DependencyProvider sessionSource, DependencyProvider accountSource) {
        this.sessionProvider = sessionSource;
        this.accountProvider = accountSource;
    }
}
