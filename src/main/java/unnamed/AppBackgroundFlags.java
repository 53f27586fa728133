/*
 * Registers four measurement lifecycle flags on one builder at class load and keeps only the
 * boolean in-background-parameter flag, default false.
 */
package unnamed;

public final class AppBackgroundFlags implements BackgroundTrackingSource
{
    public static final BooleanFlag appInBackgroundParameter;

    static {
        final FlagBuilder builder = new FlagBuilder(null, FlagUris.uriFor("com.google.android.gms.measurement"), false, true);
        builder.defineLong("measurement.id.lifecycle.app_in_background_parameter", 0L);
        builder.defineBoolean("measurement.lifecycle.app_backgrounded_tracking", true);
        appInBackgroundParameter = builder.defineBoolean("measurement.lifecycle.app_in_background_parameter", false);
        builder.defineLong("measurement.id.lifecycle.app_backgrounded_tracking", 0L);
    }

    @Override
    public final boolean isBackgroundTrackingEnabled() {
        // Reads the in-background-parameter flag, not the backgrounded-tracking flag defined
        // beside it.
        return (boolean)AppBackgroundFlags.appInBackgroundParameter.get();
    }
}
