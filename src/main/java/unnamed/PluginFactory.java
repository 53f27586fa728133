/*
 * Builds a Plugin on each get call by pulling three dependencies from its providers and passing
 * them to ParcelUtils.createPlugin.
 */
package unnamed;

import android.content.Context;

public final class PluginFactory implements Provider
{
    public final DependencyProvider contextProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider loggerProvider;

    @Override
    public final Plugin get() {
        // The casts, not the field names, set what each provider must yield: settingsProvider a
        // ConnectionCloser and loggerProvider an AdLoaderFactory.
        return ParcelUtils.createPlugin((Context)contextProvider.get(), (ConnectionCloser)settingsProvider.get(), (AdLoaderFactory)loggerProvider.get());
    }

    public PluginFactory(final DependencyProvider contextProvider, final DependencyProvider settingsProvider, final DependencyProvider loggerProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
    }
}
