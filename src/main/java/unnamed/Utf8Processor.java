/*
 * Validates and decodes UTF-8 bytes using signed byte comparisons. partialIsValidUtf8 checks a
 * slice that may continue a sequence cut off by an earlier slice, carrying the unfinished bytes
 * between calls in an int state. decodeUtf8 turns a bounded slice into a String, copying ASCII
 * runs directly and handing multi-byte sequences to AppUtils2 helpers.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgyp;

public final class Utf8Processor extends Utf8Decoder {
    /**
     * Returns 0 when the slice ends on a complete character and -1 on malformed input. A sequence
     * cut off at limit comes back as a packed state to pass in on the next call. For example,
     * {0x41, 0xE2, 0x82} from state 0 skips 'A', then finds a three-byte lead with only one byte
     * after it and returns the packed state.
     */
    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        // A nonzero state resumes a sequence. Its low byte is the lead byte, and ~(state >> 8)
        // recovers the second byte, which comes out 0 when only the lead was stored.
        if (state != 0) {
            if (index >= limit) {
                return state;
            }
            byte byte0 = (byte) state;
            // A lead below 0xE0 (-32) starts a two-byte sequence. Leads below 0xC2 (-62) would be
            // overlong, and every continuation byte must be at most 0xBF (-65).
            if (byte0 < -32) {
                if (byte0 >= -62) {
                    if (bytes[index++] > -65) {
                        return -1;
                    }
                } else {
                    return -1;
                }
            } else if (byte0 < -16) {
                byte byte1 = (byte) (~(state >> 8));
                if (byte1 == 0) {
                    byte1 = bytes[index++];
                    if (index >= limit) {
                        return byte0 <= -12 && byte1 <= -65 ? byte0 ^ byte1 << 8 : -1;
                    }
                }
                // A lead of E0 needs a second byte of at least 0xA0 to avoid an overlong form. A
                // lead of ED needs a second byte below 0xA0, so surrogate code points are
                // rejected.
                if (byte1 > -65 || (byte0 == -32 && byte1 < -96) || (byte0 == -19 && byte1 >= -96)) {
                    return -1;
                }
                if (bytes[index++] > -65) {
                    return -1;
                }
            } else {
                byte byte2 = (byte) (~(state >> 8));
                int byte3 = 0;
                if (byte2 == 0) {
                    int index2 = index + 1;
                    byte byte2_ = bytes[index];
                    if (index2 >= limit) {
                        return byte0 <= -12 && byte2_ <= -65 ? byte0 ^ byte2_ << 8 : -1;
                    }
                    byte2 = byte2_;
                    index = index2;
                } else {
                    // The third stored byte sits at state >> 16. A result of 0 means the third
                    // byte is still to be read from bytes.
                    byte3 = state >> 16;
                }
                if (byte3 == 0) {
                    byte byte3_ = bytes[index++];
                    if (index >= limit) {
                        return Utf8State.incompleteState(byte0, byte2, byte3_);
                    }
                    byte3 = byte3_;
                }
                // The shifted sum is nonzero for four-byte leads whose second byte would make the
                // code point overlong or above U+10FFFF.
                if (byte2 > -65 || (byte0 << 28) + (byte2 + 112) >> 30 != 0 || byte3 > -65) {
                    return -1;
                }
                if (bytes[index++] > -65) {
                    return -1;
                }
            }
        }
        // With no pending sequence, leading ASCII bytes (non-negative as signed bytes) are skipped
        // in a tight loop before the general scan.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int index2 = index + 1;
            byte byte1 = bytes[index];
            if (byte1 >= 0) {
                index = index2;
            } else if (byte1 < -32) {
                if (index2 >= limit) {
                    return byte1;
                }
                if (byte1 < -62 || bytes[index2] > -65) {
                    return -1;
                }
                index = index2 + 1;
            } else if (byte1 < -16) {
                // A three-byte lead needs two more bytes before limit. With fewer, the bytes
                // present are packed into the returned state instead of being treated as an error.
                if (index2 >= limit - 1) {
                    return Utf8State.incompleteStateAt(bytes, index2, limit);
                }
                int index3 = index2 + 1;
                byte byte2 = bytes[index2];
                if (byte2 > -65 || (byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96)) {
                    return -1;
                }
                index = index3 + 1;
                if (bytes[index3] > -65) {
                    return -1;
                }
            } else {
                if (index2 >= limit - 2) {
                    return Utf8State.incompleteStateAt(bytes, index2, limit);
                }
                int index3 = index2 + 1;
                int byte2 = bytes[index2];
                if (byte2 > -65 || (byte1 << 28) + (byte2 + 112) >> 30 != 0) {
                    return -1;
                }
                int index4 = index3 + 1;
                if (bytes[index3] > -65) {
                    return -1;
                }
                index = index4 + 1;
                if (bytes[index4] > -65) {
                    return -1;
                }
            }
        }
        return 0;
    }

    /**
     * Decodes size bytes starting at index, and throws zzgyp when the slice ends inside a
     * multi-byte sequence.
     */
    @Override
    public final String decodeUtf8(byte[] bytes, int index, int size) throws zzgyp {
        // OR-ing the three values gives a negative result when any one of them is negative, so one
        // test rejects a negative index, a negative size or a slice past the end. For length 5,
        // index 3 and size 4, the remainder is -2, so it throws.
        if ((index | size | ((bytes.length - index) - size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", new Object[]{Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)}));
        }
        int offset = index + size;
        // size chars always suffice: each byte yields at most one char, and a four-byte sequence
        // yields two.
        char[] chars = new char[size];
        int charIndex = 0;
        int i = index;
        while (i < offset) {
            byte byte_ = bytes[i];
            if (!AppUtils2.isOneByte(byte_)) {
                break;
            }
            i++;
            chars[charIndex] = (char) byte_;
            charIndex++;
        }
        while (i < offset) {
            int i2 = i + 1;
            byte byte_ = bytes[i];
            // After a multi-byte sequence, an ASCII byte restarts the inner copy loop, so the
            // following ASCII run skips the lead-byte tests.
            if (AppUtils2.isOneByte(byte_)) {
                chars[charIndex] = (char) byte_;
                charIndex++;
                i = i2;
                while (i < offset) {
                    byte byte_2 = bytes[i];
                    if (!AppUtils2.isOneByte(byte_2)) {
                        break;
                    }
                    i++;
                    chars[charIndex] = (char) byte_2;
                    charIndex++;
                }
            } else if (byte_ < -32) {
                if (i2 >= offset) {
                    throw zzgyp.zzd();
                }
                AppUtils2.handleTwoBytes(byte_, bytes[i2], chars, charIndex);
                charIndex++;
                i = i2 + 1;
            } else if (byte_ < -16) {
                if (i2 >= offset - 1) {
                    throw zzgyp.zzd();
                }
                int i3 = i2 + 1;
                AppUtils2.handleThreeBytes(byte_, bytes[i2], bytes[i3], chars, charIndex);
                charIndex++;
                i = i3 + 1;
            } else {
                if (i2 >= offset - 2) {
                    throw zzgyp.zzd();
                }
                int i3 = i2 + 1;
                int i4 = i3 + 1;
                AppUtils2.handleFourBytes(byte_, bytes[i2], bytes[i3], bytes[i4], chars, charIndex);
                // A four-byte sequence encodes a code point above U+FFFF, which Java stores as a
                // surrogate pair, hence two chars.
                charIndex += 2;
                i = i4 + 1;
            }
        }
        return new String(chars, 0, charIndex);
    }
}
