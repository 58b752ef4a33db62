// Stands in for the merged Parcelable.Creator of this code's parcelables. Kind 0 reads an
// ActivityResult the way ActivityResult.writeToParcel writes it (result code, a 0/1 flag, the Intent);
// kind 24 reads an ApiFeature the way ParcelWriter lays it out (field 1 name, 2 versionInt, 3 version);
// kind 28 (ConnectionTelemetryConfiguration, written through SafeParcelWriter) is not read back.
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
        switch (kind) {
            case 0: {
                int resultCode = parcel.readInt();
                Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(data, resultCode);
            }
            case 24:
                return readFeature(parcel);
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }

    private static ApiFeature readFeature(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = parcel.dataPosition() + size(parcel, header);
        String name = null;
        int versionInt = 0;
        long versionLong = -1L;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int size = size(parcel, field);
            int start = parcel.dataPosition();
            switch (field & 0xFFFF) {
                case 1:
                    name = parcel.readString();
                    break;
                case 2:
                    versionInt = parcel.readInt();
                    break;
                case 3:
                    versionLong = parcel.readLong();
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(start + size);
        }
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return new ApiFeature(versionInt, versionLong, name);
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) & 0xFFFF : parcel.readInt();
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ActivityResult[size];
            case 24:
                return new ApiFeature[size];
            case 28:
                return new ConnectionTelemetryConfiguration[size];
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }
}
