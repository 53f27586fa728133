/*
 * Keeps an optional ByteBuffer alongside the flag word inherited from FlagSet. reset clears the
 * flags and rewinds the buffer if there is one, and ensureCapacity never returns.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferHolder extends FlagSet {
    public ByteBuffer buffer;
    public long bufferSize;
    public final BufferState bufferState = new BufferState();

    /**
     * The int argument is ignored.
     */
    public ByteBufferHolder(int i) {
    }

    /**
     * clear resets position and limit without erasing bytes; a null buffer is skipped.
     */
    public final void reset() {
        this.flags = 0;
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
    }

    // Always fails; this holder never allocates a larger buffer.
    public final ByteBuffer ensureCapacity(int i) {
        ByteBuffer byteBuffer = this.buffer;
        // A missing buffer is reported as capacity 0, e.g. "Buffer too small (0 < 16)".
        throw new IllegalStateException("Buffer too small (" + (byteBuffer == null ? 0 : byteBuffer.capacity()) + " < " + i + ")");
    }
}
