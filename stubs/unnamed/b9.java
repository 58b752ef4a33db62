// Stands in for the Parcelable.Creator of Play Services' safe parcelables, one per kind. Reading a
// kind back from a parcel is not stood in for: nothing here unparcels them.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class b9 implements Parcelable.Creator {
    public final int kind;

    public b9(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("reading safe parcelable kind " + kind + " is not stood in for");
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 28 ? new i40[size] : new Object[size];
    }
}
