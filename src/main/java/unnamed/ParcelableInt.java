/*
 * Parcelable wrapper for a single int, written in the object-header format: writeToParcel opens a
 * header, writes the field header word and the value, then closes it with the position
 * beginObjectHeader returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInt extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new ParcelableIntCreator();
    public final int value;

    public ParcelableInt(int i) {
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelUtils.beginObjectHeader(parcel, 20293);
        int value = this.value;
        // header for field 2 with a 4-byte payload
        parcel.writeInt(262146);
        parcel.writeInt(value);
        ParcelUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
