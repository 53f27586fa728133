/*
 * Adapts UnknownFields to the AbstractFieldSetSchema operations: reading and attaching the
 * unknown-field set of a GeneratedMessageBase, storing fields under wire tags, merging, freezing,
 * sizing and writing. Each put method builds its tag as the field number shifted left by three,
 * ORed with the wire type: 0 varint, 1 fixed64, 2 length-delimited, 3 group start, 5 for putInt32.
 * ensureFieldSet swaps the shared DEFAULT_INSTANCE for a fresh set on the message before fields
 * are stored into it, and mergeFields refuses to append into a set that is no longer mutable.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwv;

import java.io.IOException;
import java.util.Arrays;

public final class FieldSetSchema extends AbstractFieldSetSchema {
    @Override
    public final int getSerializedSize(Object set) {
        int size = 0;
        UnknownFields fields = (UnknownFields)set;
        int serializedSize = fields.memoizedSerializedSize;

        if (serializedSize != -1) {
            size = serializedSize;
        } else {
            for (int i = 0; i < fields.count; i++) {
                int tag = fields.tags[i];
                zzgwv field = (zzgwv) fields.objects[i];
                int startTagSize = CodedOutput.computeUInt32SizeNoTag(8);
                int valueSize = field.zzd();
                int endTagSize = CodedOutput.computeUInt32SizeNoTag(16);

                size += startTagSize + startTagSize +
                        endTagSize + CodedOutput.computeUInt32SizeNoTag(tag >>> 3) +
                        CodedOutput.computeUInt32SizeNoTag(24) +
                        CodedOutput.computeUInt32SizeNoTag(valueSize) + valueSize;
            }

            fields.memoizedSerializedSize = size;
        }

        return size;
    }

    @Override
    public final int getFieldCount(Object obj) {
        return ((UnknownFields)obj).getSerializedSize();
    }

    /**
     * Wire type 0, so the tag is the bare shifted field number: field 3 gives 3 << 3 = 24.
     */
    @Override
    public final void putVarint64(Object obj, int tag, long value) {
        ((UnknownFields)obj).storeField(tag << 3, value);
    }

    /**
     * Field 3 gives (3 << 3) | 1 = 25.
     */
    @Override
    public final void putFixed64(Object set, int no, long value) {
        ((UnknownFields)set).storeField((no << 3) | 1, value);
    }

    @Override
    public final Object ensureFieldSet(Object obj) {
        GeneratedMessageBase message = (GeneratedMessageBase)obj;
        UnknownFields fields = message.unknownFields;

        if (fields == UnknownFields.DEFAULT_INSTANCE) {
            fields = UnknownFields.newInstance();
            message.unknownFields = fields;
            return fields;
        } else {
            return fields;
        }
    }

    @Override
    public final void putLengthDelimited(Object set, int no, zzgwv value) {
        ((UnknownFields)set).storeField((no << 3) | 2, value);
    }

    @Override
    public final Object getFieldSet(Object message) {
        return ((GeneratedMessageBase)message).unknownFields;
    }

    @Override
    public final void makeImmutable(Object message) {
        ((GeneratedMessageBase)message).unknownFields.isMutable = false;
    }

    @Override
    public final boolean hasExtensions(FieldReader reader) {
        return false;
    }

    @Override
    public final Object mergeFields(Object target, Object source) {
        UnknownFields other = UnknownFields.DEFAULT_INSTANCE;

        if (!other.equals(source)) {
            if (other.equals(target)) {
                other = (UnknownFields)source;
                UnknownFields set = (UnknownFields)target;
                int size = set.count + other.count;
                int[] tmpFields = Arrays.copyOf(set.tags, size);
                System.arraycopy(other.tags, 0, tmpFields, set.count, other.count);
                Object[] tmpValues = Arrays.copyOf(set.objects, size);
                System.arraycopy(other.objects, 0, tmpValues, set.count, other.count);

                target = new UnknownFields(size, tmpFields, tmpValues, true);
            } else {
                other = (UnknownFields)source;
                UnknownFields set = (UnknownFields)target;
                if (!other.equals(UnknownFields.DEFAULT_INSTANCE)) {
                    if (!set.isMutable) {
                        throw new UnsupportedOperationException();
                    }
                    int size = set.count + other.count;
                    // The arrays must grow before the copies, which write from index set.count up
                    // to size.
                    set.ensureCapacity(size);
                    System.arraycopy(other.tags, 0, set.tags, set.count, other.count);
                    System.arraycopy(other.objects, 0, set.objects, set.count, other.count);
                    set.count = size;
                }
            }
        }

        return target;
    }

    @Override
    public final Object newFieldSet() {
        return UnknownFields.newInstance();
    }

    @Override
    public final void setFieldSetFromBuilder(Object message, Object fields) {
        ((GeneratedMessageBase)message).unknownFields = (UnknownFields)fields;
    }

    @Override
    public final void setFieldSetFromMessage(Object message, Object fields) {
        ((GeneratedMessageBase)message).unknownFields = (UnknownFields)fields;
    }

    @Override
    public final Object markImmutable(Object obj) {
        ((UnknownFields)obj).isMutable = false;
        return obj;
    }

    @Override
    public final void putInt32(Object set, int no, int value) {
        ((UnknownFields)set).storeField((no << 3) | 5, value);
    }

    @Override
    public final void putGroup(Object set, int no, Object value) {
        ((UnknownFields)set).storeField((no << 3) | 3, value);
    }

    @Override
    public final void writeTo(Object obj, FieldWriter writer) throws IOException {
        ((UnknownFields)obj).writeTo(writer);
    }
}
