/*
 * An immutable-by-value byte container: the constructor copies the input, and equals and hashCode
 * compare the contents, so two instances holding the same bytes count as equal keys.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class BytesValue {
    public final byte[] bytes;

    /**
     * Copies only the first i bytes into a new array, so later changes to bArr do not reach this
     * value; an i larger than bArr makes arraycopy throw.
     */
    public BytesValue(byte[] bArr, int i) {
        this.bytes = new byte[i];
        System.arraycopy(bArr, 0, this.bytes, 0, i);
    }

    public static BytesValue of(byte[] bArr) {
        Objects.requireNonNull(bArr, "data must be non-null");
        return new BytesValue(bArr, bArr.length);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof BytesValue)) {
            return false;
        }
        return Arrays.equals(((BytesValue) obj).bytes, this.bytes);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public final String toString() {
        // Prints the bytes encoded by AppUtils2, wrapped in "Bytes(...)".
        return StringFormatter.concat("Bytes(", AppUtils2.encodeBytes(this.bytes), ")");
    }
}
