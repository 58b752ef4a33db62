// Stands in for Play Services' SafeParcelWriter under the short names ConnectionTelemetryConfiguration calls (d0 begins an object
// or a field of unknown size, e0 finishes it, f0 writes a field header, Z writes a parcelable
// field); the writing itself is ParcelWriter's.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    public static int d0(Parcel parcel, int id) {
        return ParcelWriter.beginObject(parcel, id);
    }

    public static void e0(Parcel parcel, int start) {
        ParcelWriter.finishObject(parcel, start);
    }

    public static void f0(Parcel parcel, int id, int size) {
        ParcelWriter.writeHeader(parcel, id, size);
    }

    /** Writes a parcelable field; a null value writes nothing. */
    public static void Z(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = ParcelWriter.beginObject(parcel, id);
        value.writeToParcel(parcel, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
