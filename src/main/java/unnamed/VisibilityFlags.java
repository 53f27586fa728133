/*
 * A parcelable record of three booleans, built directly or copied from a FlagsBundle. It is
 * written as one object block holding three int fields numbered 2, 3 and 4, each 4 bytes long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VisibilityFlags extends ParcelableBase {
    public static final Parcelable.Creator<VisibilityFlags> CREATOR = new VisibilityFlagsCreator();
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public VisibilityFlags(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    public VisibilityFlags(FlagsBundle flagsBundle) {
        this(flagsBundle.firstFlag, flagsBundle.secondFlag, flagsBundle.thirdFlag);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to finishObjectHeader after the last field is
        // written.
        int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel, 20293);
        // Each field header holds the field id in the low bits and the payload size (4) in the high bits.
        boolean first = this.firstFlag;
        // 262146 is 4 * 65536 + 2, meaning payload size 4 and field 2; the next two headers give
        // fields 3 and 4.
        parcel.writeInt(262146);
        // Each boolean is written as the int 1 or 0; the flags argument i is not used.
        parcel.writeInt(first ? 1 : 0);
        boolean second = this.secondFlag;
        parcel.writeInt(262147);
        parcel.writeInt(second ? 1 : 0);
        boolean third = this.thirdFlag;
        parcel.writeInt(262148);
        parcel.writeInt(third ? 1 : 0);
        ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
    }
}
