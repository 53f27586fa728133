/*
 * Provider that builds a rewarded ad object from three injected dependency providers. It reads app
 * settings in one of two ways, chosen by a config flag. It returns a RewardedAdWrapper when the
 * configured pool size is positive and either gating is off or settings are enabled. Otherwise it
 * returns a NoOpAdLoader.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfkw;

public final class RewardedAdFactory implements Provider {
    public final DependencyProvider adRequestProvider;
    public final DependencyProvider contextProvider;
    public final DependencyProvider loaderProvider;

    @Override
    public final RewardedAd get() {
        Context context = (Context) this.contextProvider.get();
        ConnectionCloser connectionCloser = (ConnectionCloser) this.adRequestProvider.get();
        AdLoaderFactory loaderFactory = (AdLoaderFactory) this.loaderProvider.get();
        ConfigKey configKey = AdFlags.USE_SETTINGS_ACCESSOR;
        AppSettings appSettings;
        // With the flag on, settings come from getAppSettings. Otherwise the manager's appSettings
        // field is read directly while holding its lock.
        if (((Boolean) AdSettings.instance.configReader.get(configKey)).booleanValue()) {
            appSettings = ((SettingsManager) AppServices.instance.settingsProvider.get()).getAppSettings();
        } else {
            SettingsManager settingsManager = (SettingsManager) AppServices.instance.settingsProvider.get();
            synchronized (settingsManager.lock) {
                appSettings = settingsManager.appSettings;
            }
        }
        // Missing settings count as disabled.
        boolean settingsEnabled = appSettings != null && appSettings.enabled;
        // For example, pool size 2 with gating on and settings disabled falls through to
        // NoOpAdLoader. A pool size of 0 always does, whatever the other values.
        if (((Integer) AdSettings.instance.configReader.get(AdFlags.REWARDED_POOL_SIZE)).intValue() > 0 && (!((Boolean) AdSettings.instance.configReader.get(AdFlags.REWARDED_POOL_GATED)).booleanValue() || settingsEnabled)) {
            RewardWaiter rewardWaiter = new RewardWaiter();
            LoadResult loadResult = loaderFactory.create(zzfkw.Rewarded, context, connectionCloser, new LoaderListener(rewardWaiter));
            ExecutorHandle executorHandle = ThreadPools.executor;
            // loadResult.source must be an AdResponseHolder, since its response settings are read
            // through that cast. The same executor handle goes both to AdExecutor and to the
            // wrapper.
            return new RewardedAdWrapper(new AdLoaderDelegate(new NoOpAdLoader()), new AdExecutor(loadResult.source, executorHandle), loadResult.config, ((AdResponseHolder) loadResult.source).response.settings, executorHandle);
        }
        return new NoOpAdLoader();
    }

    public RewardedAdFactory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3) {
        // The second argument becomes adRequestProvider, whose value get() casts to
        // ConnectionCloser; the third supplies the AdLoaderFactory.
        this.contextProvider = dependencyProvider;
        this.adRequestProvider = dependencyProvider2;
        this.loaderProvider = dependencyProvider3;
    }
}
