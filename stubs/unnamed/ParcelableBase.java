// Stands in for Play Services' AbstractSafeParcelable: a Parcelable whose contents hold no file descriptors.
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
