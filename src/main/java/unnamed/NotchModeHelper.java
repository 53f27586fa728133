/*
 * An API 28 platform helper. applyCutoutMode lets an activity's layout extend into the display
 * cutout, but only when the cutout flag is on, no settings override exists and the activity is not
 * in multi-window mode. It then installs an insets listener on the decor view. getMinVolume
 * reports the minimum volume of stream 3.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

@TargetApi(28)
public class NotchModeHelper extends PlatformCompat {
    @Override
    public final void applyCutoutMode(Activity activity) {
        FlagKey flag = AdFlags.CUTOUT_HANDLING;
        // The flag must have a value in the store, because unboxing a missing entry throws
        // NullPointerException.
        if (((Boolean) FlagStore.instance.values.get(flag)).booleanValue()
                && ((SettingsManager) AppServices.instance.settingsProvider.get()).getOverride() == null
                && !activity.isInMultiWindowMode()) {
            setCutoutMode(true, activity);
            activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new CutoutInsetsListener(this, activity));
        }
    }

    public static final void setCutoutMode(boolean enabled, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int i = attributes.layoutInDisplayCutoutMode;
        // Mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES and mode 2 is NEVER. For example,
        // enabled=false picks 2.
        int i2 = true != enabled ? 2 : 1;
        // Writes the attributes only on a change, so an unchanged mode skips a window attribute
        // update.
        if (i2 != i) {
            attributes.layoutInDisplayCutoutMode = i2;
            window.setAttributes(attributes);
        }
    }

    @Override
    public final int getMinVolume(AudioManager audioManager) {
        // Stream 3 is AudioManager.STREAM_MUSIC.
        return audioManager.getStreamMinVolume(3);
    }
}
