/*
 * Chooses between two providers at resolve time, using a mode read from the config provider, so
 * each call follows the current config.
 */
package unnamed;

public final class ConfigSwitchProvider
		implements Provider {

	public final DependencyProvider primary;
	public final DependencyProvider secondary;
	public final DependencyProvider configProvider;

	public ConfigSwitchProvider (DependencyProvider primary,
			DependencyProvider secondary,
			DependencyProvider configProvider) {

		this.primary = primary;
		this.secondary = secondary;
		this.configProvider = configProvider;
	}

	@Override
	public Object resolve () {

		int mode = ((ConfigSource) configProvider)
				.getConfig ().settings.mode;

		// Mode 0 matches neither provider and fails the call with a NullPointerException.
		if (mode == 0) {
			throw null;
		}

		// Mode 1 resolves the primary provider, any other mode the secondary one
		return mode - 1 != 0
				? ((ResolvableProvider) secondary)
						.resolve ()
				: ((ResolvableProvider) primary)
						.resolve ();
	}
}
