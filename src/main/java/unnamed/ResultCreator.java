package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ResponseInfoParcel from a parcel made of tagged fields that can arrive in any order.
 */
public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where its fields end.
        int end = ParcelUtils.readHeaderEnd(parcel);
        int i = 0;
        String str = null;
        String str2 = null;
        ResponseInfoParcel responseInfoParcel = null;
        IBinder iBinder = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of each field header, which hold the field id.
            switch ((char) readInt) {
                case 1:
                    i = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ParcelUtils.readString(parcel, readInt);
                    break;
                case 3:
                    str2 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 4:
                    responseInfoParcel = ParcelUtils.readParcelable(parcel, readInt, ResponseInfoParcel.CREATOR);
                    break;
                case 5:
                    iBinder = ParcelUtils.readBinder(parcel, readInt);
                    break;
                // Unknown field ids are skipped, so data written with extra fields can still be
                // read.
                default:
                    ParcelUtils.skip(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the header's end position before the object is
        // built.
        ParcelUtils.ensureAtEnd(parcel, end);
        // A field that never appears keeps its default: 0 for the int and null for the others.
        return new ResponseInfoParcel(i, str, str2, responseInfoParcel, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResponseInfoParcel[i];
    }
}
