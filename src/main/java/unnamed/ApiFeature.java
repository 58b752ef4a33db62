/*
 * Holds a feature name with an int and a long version, and can be written to a Parcel. Equality,
 * hashing and toString all use the resolved version from getVersion, which returns versionLong
 * unless it is -1 and then returns versionInt. writeToParcel wraps three fields in an object
 * header through ParcelWriter: the name as field 1, the raw int version as field 2 and the
 * resolved version as field 3. CREATOR supplies the Parcelable reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiFeature extends ParcelableBase {
    public static final Parcelable.Creator<ApiFeature> CREATOR = new ParcelCreator(24);
    public final String name;
    public final long versionLong;
    public final int versionInt;

    /**
     * versionLong is 1 here, so getVersion returns 1 and the versionInt of -1 is never used.
     */
    public ApiFeature() {
        super();
        this.name = "CLIENT_TELEMETRY";
        this.versionLong = 1L;
        this.versionInt = -1;
    }

    public ApiFeature(int versionInt, long versionLong, String name) {
        super();
        this.name = name;
        this.versionInt = versionInt;
        this.versionLong = versionLong;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ApiFeature) {
            ApiFeature other = (ApiFeature) o;
            String otherName = other.name;
            String name = this.name;
            // Names compare null-safely, and versions compare after resolution, so ApiFeature(5,
            // -1L, "x") equals ApiFeature(0, 5L, "x"), because both resolve to 5.
            if ((name != null && name.equals(otherName) || name == null && otherName == null) && this.getVersion() == other.getVersion()) {
                return true;
            }
        }

        return false;
    }

    // a long version of -1 falls back to the int version
    public final long getVersion() {
        long version = this.versionLong;
        if (version == -1L) {
            return this.versionInt;
        }

        return version;
    }

    @Override
    public final int hashCode() {
        // Hashes the same name and resolved version that equals compares, so equal objects hash
        // alike.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(this.getVersion())});
    }

    @Override
    public final String toString() {
        ObjectsToStringHelper helper = new ObjectsToStringHelper(this);
        helper.add(this.name, "name");
        helper.add(this.getVersion(), "version");
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // Each header gives a field number and its byte size, 4 for the int and 8 for the long.
        // Field 3 carries the resolved version, so a versionLong of -1 is written out as the int
        // version.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.versionInt);
        long version = this.getVersion();
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.finishObject(parcel, header);
    }
}
