// Stands in for Play Services' SafeParcelWriter: each field is written after a header of its id
// and size; an object's size is filled in once it is finished.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class mk1 {
    private mk1() {
    }

    /** Begins a field of unknown size; returns the position its size is counted from. */
    public static int d0(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Finishes the field begun at start by writing its size before it. */
    public static void e0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes the header of a field of known size. */
    public static void f0(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** Writes a parcelable field; a null value writes nothing. */
    public static void Z(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = d0(parcel, id);
        value.writeToParcel(parcel, flags);
        e0(parcel, start);
    }
}
