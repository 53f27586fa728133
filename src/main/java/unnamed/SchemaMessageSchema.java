/*
 * Adapts UnknownFields containers to the SchemaBase operations: reading and replacing the
 * container held in a LiteMessage's zzc field, merging two containers, sizing, writing and
 * freezing. getSerializedSize computes the size once and stores it in cachedSize. Later calls
 * return that stored value unchanged, even if entries were added after it was cached.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;

import java.io.IOException;
import java.util.Arrays;

public final class SchemaMessageSchema extends SchemaBase {
    @Override
    public final int getSerializedSizeLite(Object message) {
        return ((UnknownFields) message).size();
    }

    @Override
    public final int getSerializedSize(Object message) {
        UnknownFields unknownFields = (UnknownFields) message;
        // -1 means the size has not been computed and cached yet.
        int size = unknownFields.cachedSize;
        if (size == -1) {
            int total = 0;
            for (int index = 0; index < unknownFields.count; index++) {
                int tag = unknownFields.tags[index];
                zzjd value = (zzjd) unknownFields.objects[index];
                int tagSize = CodedSizes.varintSize(8);
                int length = value.zzd();
                // Each entry adds its payload length plus the sizes of: the length itself, the
                // field number (tag >>> 3), the constants 16 and 24, and twice the size of 8. If
                // each of those sizes is one byte, a 10-byte value counts as 10 + 6 = 16.
                total += CodedSizes.varintSize(length) + length + tagSize + tagSize + CodedSizes.varintSize(16) + CodedSizes.varintSize(tag >>> 3) + CodedSizes.varintSize(24);
            }
            // The total is stored so that the next call skips the loop.
            unknownFields.cachedSize = total;
            return total;
        }
        return size;
    }

    /**
     * getUnknownFields, setUnknownFields and makeImmutable expect a LiteMessage and work through
     * its zzc field. The size, merge, put and write methods expect the UnknownFields container
     * itself.
     */
    @Override
    public final Object getUnknownFields(Object message) {
        return ((LiteMessage) message).zzc;
    }

    @Override
    public final Object mergeFrom(Object message, Object other) {
        UnknownFields empty = UnknownFields.EMPTY;
        UnknownFields otherFields = (UnknownFields) other;
        // When other equals the shared EMPTY instance, message is returned itself, with no copy
        // made.
        if (otherFields.equals(empty)) {
            return message;
        }
        UnknownFields fields = (UnknownFields) message;
        // Builds a new container with message's entries first and other's after them; e.g. counts
        // 2 and 3 give tags [m0, m1, o0, o1, o2]. Neither input array is modified.
        int count = fields.count + otherFields.count;
        int[] tags = Arrays.copyOf(fields.tags, count);
        System.arraycopy(otherFields.tags, 0, tags, fields.count, otherFields.count);
        Object[] objects = Arrays.copyOf(fields.objects, count);
        System.arraycopy(otherFields.objects, 0, objects, fields.count, otherFields.count);
        return new UnknownFields(count, tags, objects, true);
    }

    /**
     * Stores the value as a Long under fieldNumber shifted left by 3, leaving the low three bits
     * zero; field 5 becomes tag 40.
     */
    @Override
    public final void putLongField(Object message, int fieldNumber, long value) {
        ((UnknownFields) message).storeField(fieldNumber << 3, Long.valueOf(value));
    }

    /**
     * Only the message's current container is marked immutable; a container installed later by
     * setUnknownFields is not affected.
     */
    @Override
    public final void makeImmutable(Object message) {
        ((LiteMessage) message).zzc.mutable = false;
    }

    @Override
    public final void setUnknownFields(Object message, Object fields) {
        ((LiteMessage) message).zzc = (UnknownFields) fields;
    }

    @Override
    public final void writeTo(Object message, CodedWriter codedWriter) throws IOException {
        ((UnknownFields) message).writeTo(codedWriter);
    }

    @Override
    public final Object newInstance() {
        return UnknownFields.create();
    }
}
