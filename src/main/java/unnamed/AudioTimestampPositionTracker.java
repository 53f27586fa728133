/*
 * Tracks audio playback position from AudioTrack timestamps, extending the 32-bit frame counter
 * into a running 64-bit count. Each successful updateTimestamp reads a new timestamp, counts wraps
 * and recomputes the position that getPosition returns, and reset clears the wrap state.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * {@link BasePositionTracker} backed by an {@link android.media.AudioTimestamp}, obtained from
 * {@link AudioTrack#getTimestamp}.
 */
@TargetApi(19)
public final class AudioTimestampPositionTracker extends BasePositionTracker {

    public final AudioTimestamp timestamp;

    public long wrapCount;
    public long lastFramePosition;
    public long accumulatedFramePosition;

    public AudioTimestampPositionTracker() {
        timestamp = new AudioTimestamp();
    }

    @Override
    public void reset(AudioTrack audioTrack, boolean required) {
        super.reset(audioTrack, required);
        wrapCount = 0;
        lastFramePosition = 0;
        accumulatedFramePosition = 0;
    }

    @Override
    public long getPosition() {
        return accumulatedFramePosition;
    }

    @Override
    public long getTimestampNanoTime() {
        return timestamp.nanoTime;
    }

    @Override
    public boolean updateTimestamp() {
        // On failure the wrap count, last frame position and accumulated position keep their
        // values, so getPosition repeats the last result.
        boolean updated = audioTrack.getTimestamp(timestamp);
        if (updated) {
            long framePosition = timestamp.framePosition;
            if (lastFramePosition > framePosition) {
                // The frame position has wrapped around.
                wrapCount++;
            }
            lastFramePosition = framePosition;
            // Each wrap adds 2^32 frames: a last position of 4294967000 followed by 100 gives
            // wrapCount 1 and a position of 100 + 4294967296 = 4294967396.
            accumulatedFramePosition = framePosition + (wrapCount << 32);
        }
        return updated;
    }
}
