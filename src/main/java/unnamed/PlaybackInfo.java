/*
 * Read-only view of a playback's format, decoder, timing, video size, bitrate and state flags,
 * exposed only through getters.
 */
package unnamed;

public interface PlaybackInfo {
    MediaFormat getFormat();
    boolean isPlaying();
    long getEndTime();
    long getDuration();
    int getState();
    DecoderInfo getDecoderInfo();
    long getStartTime();
    int getHeight();
    int getErrorCode();
    boolean isReady();
    int getFrameRate();
    int getWidth();
    int getBufferedCount();
    int getBitrate();
    boolean isRetryable();
}
