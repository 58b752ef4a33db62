package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of an mc2, two flags, an int and two optional int arrays.
 */
public final class i40 extends u0 {
    public static final Parcelable.Creator<i40> CREATOR = new ParcelCreator(28);
    public final mc2 f;
    public final boolean g;
    public final boolean h;
    public final int[] i;
    public final int j;
    public final int[] k;

    public i40(mc2 configuration, boolean firstFlag, boolean secondFlag, int[] firstValues, int number,
               int[] secondValues) {
        this.f = configuration;
        this.g = firstFlag;
        this.h = secondFlag;
        this.i = firstValues;
        this.j = number;
        this.k = secondValues;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This value goes back to e0 only after all six entries, so any new entry must be written
        // before that final call.
        int header = mk1.d0(parcel, 20293);
        mk1.Z(parcel, 1, f, flags);
        mk1.f0(parcel, 2, 4);
        // Flags are written as 1 or 0.
        parcel.writeInt(g ? 1 : 0);
        mk1.f0(parcel, 3, 4);
        parcel.writeInt(h ? 1 : 0);
        int[] firstValues = this.i;
        // A null array writes nothing at position 4, and the same holds for k at 6.
        if (firstValues != null) {
            int arrayHeader = mk1.d0(parcel, 4);
            parcel.writeIntArray(firstValues);
            mk1.e0(parcel, arrayHeader);
        }
        mk1.f0(parcel, 5, 4);
        parcel.writeInt(j);
        int[] secondValues = this.k;
        if (secondValues != null) {
            int arrayHeader = mk1.d0(parcel, 6);
            parcel.writeIntArray(secondValues);
            mk1.e0(parcel, arrayHeader);
        }
        mk1.e0(parcel, header);
    }
}
