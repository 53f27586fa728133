/*
 * Writes protobuf fields by turning signed, floating-point and nested values into calls on a
 * BinaryWriter. The constructor links the writer back to this object, and writeGroup uses that
 * link to hand nested fields to a schema.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

public final class ProtoWriter {
    public final BinaryWriter writer;

    public ProtoWriter(BinaryWriter binaryWriter) {
        Charset charset = ProtoUtil.UTF_8;
        this.writer = binaryWriter;
        // writeGroup reads this back-link, so it must be set before any group is written.
        binaryWriter.protoWriter = this;
    }

    // ZigZag encoding
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // Evaluates as (value + value) ^ (value >> 31), because + binds tighter than ^. For
        // example, -1 maps to 1 and 1 maps to 2.
        this.writer.writeUInt32Field(fieldNumber, value + value ^ value >> 31);
    }

    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        this.writer.writeUInt64Field(fieldNumber, value + value ^ value >> 63);
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        // Raw bits keep NaN payloads unchanged instead of collapsing them to one canonical NaN.
        this.writer.writeFixed64Field(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        this.writer.writeFixed32Field(fieldNumber, Float.floatToRawIntBits(value));
    }

    // Wire type 3 starts the group, wire type 4 ends it.
    public final void writeGroup(int fieldNumber, Object object, MessageSchema messageSchema) throws IOException {
        BinaryWriter binaryWriter = this.writer;
        ProtoMessage message = (ProtoMessage)object;
        binaryWriter.writeTag(fieldNumber, 3);
        messageSchema.writeTo(message, binaryWriter.protoWriter);
        binaryWriter.writeTag(fieldNumber, 4);
    }

    public final void writeMessage(int fieldNumber, Object object, MessageSchema messageSchema) throws IOException {
        this.writer.writeMessageField(fieldNumber, (ProtoMessage)object, messageSchema);
    }
}
