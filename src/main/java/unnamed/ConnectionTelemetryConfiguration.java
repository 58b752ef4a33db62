/*
 * Carries a RootTelemetryConfiguration, two booleans, an int and two nullable int arrays through
 * an Android Parcel. The constructor stores each argument as given in the public final fields f to
 * k, with the arrays kept by reference. writeToParcel writes the fields under ids 1 to 6 in that
 * order, and CREATOR is the Parcelable.Creator for reading them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of a RootTelemetryConfiguration, two flags, an int and two optional int arrays.
 */
public final class ConnectionTelemetryConfiguration extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new ParcelCreator(28);
    public final RootTelemetryConfiguration f;
    public final boolean g;
    public final boolean h;
    public final int[] i;
    public final int j;
    public final int[] k;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration configuration, boolean firstFlag, boolean secondFlag, int[] firstValues, int number,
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
        // The value returned here goes to e0 after id 6, so all six fields are written between
        // those two calls.
        int header = SafeParcelWriter.d0(parcel, 20293);
        SafeParcelWriter.Z(parcel, 1, f, flags);
        SafeParcelWriter.f0(parcel, 2, 4);
        parcel.writeInt(g ? 1 : 0);
        SafeParcelWriter.f0(parcel, 3, 4);
        parcel.writeInt(h ? 1 : 0);
        int[] firstValues = this.i;
        // A null array writes nothing, so id 4 is left out of the parcel; id 6 below works the
        // same way.
        if (firstValues != null) {
            int arrayHeader = SafeParcelWriter.d0(parcel, 4);
            parcel.writeIntArray(firstValues);
            SafeParcelWriter.e0(parcel, arrayHeader);
        }
        SafeParcelWriter.f0(parcel, 5, 4);
        parcel.writeInt(j);
        int[] secondValues = this.k;
        if (secondValues != null) {
            int arrayHeader = SafeParcelWriter.d0(parcel, 6);
            parcel.writeIntArray(secondValues);
            SafeParcelWriter.e0(parcel, arrayHeader);
        }
        SafeParcelWriter.e0(parcel, header);
    }
}
