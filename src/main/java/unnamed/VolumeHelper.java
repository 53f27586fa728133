/*
 * Holds a mute flag and a volume level behind synchronized getters, and computes the music
 * stream's current volume as a fraction of its maximum.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeHelper {
    public boolean muted = false;
    public float volume = 1.0f;

    public static float getSystemVolumeRatio(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return 0.0f;
        }
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // A zero maximum or a missing AudioManager gives 0 instead of dividing by zero; e.g.
        // volume 5 of maximum 15 gives about 0.333.
        if (streamMaxVolume == 0) {
            return 0.0f;
        }
        return (float) streamVolume / streamMaxVolume;
    }

    public final synchronized float getVolume() {
        // A negative stored volume is reported as full volume, 1.0.
        return this.volume >= 0.0f ? this.volume : 1.0f;
    }

    public final synchronized boolean isMuted() {
        return this.muted;
    }
}
