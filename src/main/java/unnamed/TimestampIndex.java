/*
 * Holds four arrays indexed in parallel by entry and finds the nearest entries whose value has its
 * low bit set.
 */
package unnamed;

public final class TimestampIndex {
    public final long[] start;
    public final long[] time;
    public final int[] status;
    public final int[] value;
    public final int unusedInt;
    public final int lengthSum;

    public TimestampIndex(long[] start, int[] status, int unusedInt, long[] time, int[] value) {
        // Every array must match time in length, so any index found in time is valid in the
        // others.
        ParcelUtils.checkArgument(status.length == time.length);
        ParcelUtils.checkArgument(start.length == time.length ? true : false);
        ParcelUtils.checkArgument(value.length != time.length ? false : true);
        this.start = start;
        this.status = status;
        this.unusedInt = unusedInt;
        this.time = time;
        this.value = value;
        this.lengthSum = start.length;
    }

    public final int findLastFlaggedBefore(long time) {
        // The binary search needs time sorted in ascending order. The scan then walks back from
        // the floor index to the nearest entry with bit 0 set, and returns -1 if there is none or
        // the floor is already -1.
        for (int i = ArrayUtil.binarySearchFloor(this.time, time, true, false); i >= 0; i--) {
            if ((this.value[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }

    public final int findFirstFlaggedAfter(long time) {
        // Walks forward from the ceiling index to the first entry with bit 0 set, and returns -1
        // if the end of time is reached.
        for (int i = ArrayUtil.binarySearchCeil(this.time, time, true, false); i < this.time.length; i++) {
            if ((this.value[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
