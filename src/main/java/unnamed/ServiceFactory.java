/*
 * Builds a new Service on each get call from ten arguments. Six come from get on injected
 * providers, contextProvider and clockProvider are read through ContextHolder and ClockSource
 * instead, and the rest are ComponentPair.createDefault() and a new WebViewFactory. Each call
 * therefore asks the providers again rather than reusing an earlier result.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Provider
{
    public final DependencyProvider contextProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider configProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider storageProvider;
    public final DependencyProvider preferencesProvider;
    public final DependencyProvider analyticsProvider;
    public final DependencyProvider dataProvider;
    public final DependencyProvider loggerProvider;

    @Override
    public final Object get() {
        // The casts, not the field names, set what each provider must supply: dataProvider a
        // SignalsConfig, analyticsProvider a MotionData, preferencesProvider a ClickInfo and
        // storageProvider an AdListener.
        return new Service(
                ((ContextHolder)contextProvider).getContext(),
                (Executor)executorProvider.get(),
                (Config)configProvider.get(),
                ((ClockSource)clockProvider).getClock(),
                ComponentPair.createDefault(),
                new WebViewFactory(),
                (SignalsConfig)dataProvider.get(),
                (MotionData)analyticsProvider.get(),
                (ClickInfo)preferencesProvider.get(),
                (AdListener)storageProvider.get());
    }

    /**
     * Parameters map to fields by position, and the sixth is not stored. The last four arrive in
     * the order data, analytics, preferences, storage, which differs from the order of the Service
     * arguments.
     */
    public ServiceFactory(final DependencyProvider contextProvider, final DependencyProvider executorProvider, final DependencyProvider configProvider, final DependencyProvider clockProvider, final DependencyProvider loggerProvider, final DependencyProvider unusedProvider, final DependencyProvider dataProvider, final DependencyProvider analyticsProvider, final DependencyProvider preferencesProvider, final DependencyProvider storageProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.dataProvider = dataProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.storageProvider = storageProvider;
    }
}
