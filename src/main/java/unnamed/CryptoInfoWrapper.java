/*
 * Wraps a MediaCodec.CryptoInfo together with its own Pattern object, for API level 24 and later.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(24)
public final class CryptoInfoWrapper {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoWrapper(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        // The pattern starts as 0 encrypted and 0 skipped blocks, independent of the wrapped
        // CryptoInfo.
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
