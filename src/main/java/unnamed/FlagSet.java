/*
 * Tests a bit mask of buffer flags; hasFlag needs every bit of its argument set.
 */
package unnamed;

import android.media.MediaCodec;

public class FlagSet
{
    public int flags;

    public final boolean hasFlag(final int flag) {
        return (flag & this.flags) == flag;
    }

    public final boolean isEndOfStream() {
        return this.hasFlag(MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }
}
