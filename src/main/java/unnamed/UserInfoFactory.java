/*
 * Builds a new UserInfo on every create call from three providers: a name taken from the user
 * holder's source, a ResponseInfo from the response provider's get, and the settings holder's
 * settings.
 */
package unnamed;

public final class UserInfoFactory implements InstanceFactory {
    public final DependencyProvider userProvider;
    public final DependencyProvider responseProvider;
    public final DependencyProvider settingsProvider;

    @Override
    public final Object create() {
        // The casts fail unless the first provider is a UserHolder and the third is a
        // SettingsHolder.
        return new UserInfo(((UserHolder) this.userProvider).source.name, (ResponseInfo) this.responseProvider.get(), ((SettingsHolder) this.settingsProvider).getSettings());
    }

    public UserInfoFactory(DependencyProvider userProvider, DependencyProvider responseProvider, DependencyProvider settingsProvider) {
        this.userProvider = userProvider;
        this.responseProvider = responseProvider;
        this.settingsProvider = settingsProvider;
    }
}
