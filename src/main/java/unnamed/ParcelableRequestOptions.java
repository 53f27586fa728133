/*
 * Parcelable holder of two strings, four flags and two lists, written as numbered fields inside
 * one header block. CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableRequestOptions extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableRequestOptions> CREATOR = new ParcelableRequestOptionsCreator();
    public final String key;
    public final String value;
    public final boolean flagA;
    public final boolean flagB;
    public final List items;
    public final boolean flagC;
    public final boolean flagD;
    public final List extras;

    public ParcelableRequestOptions(String key, String value, boolean flagA, boolean flagB, List items, boolean flagC, boolean flagD, List extras) {
        this.key = key;
        this.value = value;
        this.flagA = flagA;
        this.flagB = flagB;
        this.items = items;
        this.flagC = flagC;
        this.flagD = flagD;
        List extrasList;
        // A null extras list becomes a new empty list, so field 9 is always written from a
        // non-null list.
        if (extras == null) {
            extrasList = new ArrayList<>();
        } else {
            extrasList = extras;
        }
        this.extras = extrasList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the block's start position, which finishHeader needs at the end;
        // every field must be written between the two calls.
        int headerStart = ParcelUtils.beginHeader(parcel, 20293);
        // Field ids run 2 key, 3 value, 4 flagA, 5 flagB, 6 items, 7 flagC, 8 flagD and 9 extras,
        // written in that order.
        ParcelUtils.writeString(parcel, 2, this.key, false);
        ParcelUtils.writeString(parcel, 3, this.value, false);
        boolean flag = this.flagA;
        int falseValue = 0;
        // Field header: value size (4) in the upper 16 bits, field id in the lower bits.
        parcel.writeInt(262148);
        int intValue;
        if (flag) {
            intValue = 1;
        } else {
            intValue = 0;
        }
        parcel.writeInt(intValue);
        flag = this.flagB;
        // Same layout as above: 262149 is 4 shifted left by 16, plus field id 5.
        parcel.writeInt(262149);
        if (flag) {
            intValue = 1;
        } else {
            intValue = 0;
        }
        parcel.writeInt(intValue);
        ParcelUtils.writeList(parcel, 6, this.items, false);
        flag = this.flagC;
        // 262151 carries field id 7, and 262152 below carries 8. Each is followed by 1 for true or
        // 0 for false.
        parcel.writeInt(262151);
        if (flag) {
            intValue = 1;
        } else {
            intValue = 0;
        }
        parcel.writeInt(intValue);
        flag = this.flagD;
        parcel.writeInt(262152);
        intValue = falseValue;
        if (flag) {
            intValue = 1;
        }
        parcel.writeInt(intValue);
        ParcelUtils.writeList(parcel, 9, this.extras, false);
        ParcelUtils.finishHeader(parcel, headerStart);
    }
}
