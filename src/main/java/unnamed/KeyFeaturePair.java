/*
 * Immutable pair of an ApiKey and an ApiFeature with value equality. Two pairs are equal when both
 * parts are equal, with null tolerated through Intrinsics.areEqual. hashCode combines the same two
 * fields, so equal pairs hash alike.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class KeyFeaturePair {
    public final ApiKey key;
    public final ApiFeature feature;

public KeyFeaturePair(final ApiKey key, final ApiFeature feature) {
    super();
    this.key = key;
    this.feature = feature;
}

@Override
public final boolean equals(final Object o) {
    if (null == o) {
        return false;
    }
    if (!(o instanceof KeyFeaturePair)) {
        return false;
    }
    final KeyFeaturePair that = (KeyFeaturePair) o;
    return Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.feature, that.feature);
}

@Override
public final int hashCode() {
    // Arrays.hashCode gives 31 * (31 + hash(key)) + hash(feature), with 0 for a null part.
    return Arrays.hashCode(new Object[] { this.key, this.feature });
}

@Override
public final String toString() {
    final ObjectsToStringHelper toStringBuilder = new ObjectsToStringHelper(this);
    toStringBuilder.b(this.key, "key");
    toStringBuilder.b(this.feature, "feature");
    return toStringBuilder.toString();
}
}
