package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;

import java.util.Objects;

/**
 * Information about a media codec for a given MIME type.
 */
@TargetApi(16)
public final class DecoderInfo {

  /**
   * The name of the codec.
   */
  public final String name;
  /**
   * The MIME type handled by the codec.
   */
  public final String mimeType;
  /**
   * The capabilities of the codec, or {@code null} if unknown.
   */
  public final MediaCodecInfo.CodecCapabilities capabilities;
  /**
   * Whether adaptive playback is supported.
   */
  public final boolean adaptivePlaybackSupported;

  public final boolean tunnelingSupported;

  public final boolean secureSupported;

  public DecoderInfo(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities,
                     boolean disableAdaptation, boolean forceSecure) {
    this.name = Objects.requireNonNull(name);
    this.mimeType = mimeType;
    this.capabilities = capabilities;
    adaptivePlaybackSupported = !disableAdaptation && capabilities != null
        && t61.a >= 19
        && capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback);
    tunnelingSupported = capabilities != null && t61.a >= 21
        && capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback);
    secureSupported = forceSecure
        || capabilities != null && t61.a >= 21
        && capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
  }

  @TargetApi(21)
  public static boolean isSizeAndRateSupported(MediaCodecInfo.VideoCapabilities capabilities, int width, int height, double frameRate) {
    return frameRate != -1.0 && frameRate > 0
        ? capabilities.areSizeAndRateSupported(width, height, frameRate) : capabilities.isSizeSupported(width, height);
  }
}
