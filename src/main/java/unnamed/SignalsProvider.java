/*
 * Builds a new SignalsLoader on each get call, backed by the signal source when the
 * SIGNAL_SOURCE_ENABLED flag is on and by the config source otherwise, always with the default
 * executor. Both providers are queried every time, whichever one is used, and the executor
 * provider argument is ignored.
 */
package unnamed;

import java.util.Objects;

public final class SignalsProvider implements Provider {
    public final DependencyProvider configProvider;
    public final DependencyProvider signalProvider;

    public SignalsProvider(DependencyProvider configProvider, DependencyProvider gmsCoreExecutorProvider, DependencyProvider signalProvider) {
        this.configProvider = configProvider;
        this.signalProvider = signalProvider;
    }

    @Override
    public final Object get() {
        ConfigSource config = (ConfigSource) this.configProvider.get();
        ExecutorHandle executor = ThreadPools.DEFAULT_EXECUTOR;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        SignalSource signals = (SignalSource) this.signalProvider.get();

        if (((Boolean)AdSettings.INSTANCE.flags.get(AdFlags.SIGNAL_SOURCE_ENABLED)).booleanValue())
            return new SignalsLoader(signals, executor);
        else {
            return new SignalsLoader(config, executor);
        }
    }
}
