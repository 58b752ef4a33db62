// Stands in for Play Services' AbstractSafeParcelable: a Parcelable with no file descriptors.
package unnamed;

import android.os.Parcelable;

public abstract class u0 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
