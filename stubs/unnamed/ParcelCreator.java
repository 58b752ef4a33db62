// Stands in for the merged Parcelable.Creator of the first commit's parcelables; kind 0 reads an
// ActivityResult the way ActivityResult.writeToParcel writes it (result code, a 0/1 flag, the Intent).
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 0) {
            throw new IllegalStateException("no parcelable of kind " + kind);
        }
        int resultCode = parcel.readInt();
        Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
        return new ActivityResult(data, resultCode);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 0) {
            throw new IllegalStateException("no parcelable of kind " + kind);
        }
        return new ActivityResult[size];
    }
}
