/*
 * Pairs a revision number with a JSON object of values, with value-based equality, hashing and a
 * readable string. Two instances are equal only when the revision and the JSON object both match,
 * so a different revision alone makes them unequal even when the values are identical.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class AccountSettings {
    public final long revision;
    public final JsonObject values;

    public AccountSettings(long revision, JsonObject values) {
        this.revision = revision;
        this.values = values;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountSettings)) {
            return false;
        }
        AccountSettings other = (AccountSettings) o;
        // The revisions are compared first as plain longs, and the JSON objects are compared with
        // JsonObject.equals only when the revisions match.
        if (this.revision == other.revision) {
            return this.values.equals(other.values);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is the revision's hash times 31, plus the hash of values.
        return this.values.hashCode() + (Long.hashCode(this.revision) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AccountSettings(revision=" + this.revision + ", values=" + this.values + ")";
    }
}
