/*
 * Request body that records consent choices against an expected setup revision. The four-argument
 * constructor takes the revision and the three policy versions and sets eligible, termsAccepted
 * and privacyAccepted to true. The eight-argument constructor checks a bit mask of fields that
 * were read and rejects incomplete input before it copies anything. equals, hashCode and toString
 * cover all seven fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ConsentBody {

    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final long expectedSetupRevision;
    public final boolean eligible;
    public final String eligibilityPolicyVersion;
    public final String termsVersion;
    public final String privacyVersion;
    public final boolean termsAccepted;
    public final boolean privacyAccepted;

    public ConsentBody(long expectedSetupRevision, String eligibilityPolicyVersion, String termsVersion, String privacyVersion) {
        this.expectedSetupRevision = expectedSetupRevision;
        // On this path only the versions vary; the three consent flags are fixed at true.
        this.eligible = true;
        this.eligibilityPolicyVersion = eligibilityPolicyVersion;
        this.termsVersion = termsVersion;
        this.privacyVersion = privacyVersion;
        this.termsAccepted = true;
        this.privacyAccepted = true;
    }

    public ConsentBody(int seen, long expectedSetupRevision, boolean eligible, String eligibilityPolicyVersion, String termsVersion, String privacyVersion, boolean termsAccepted, boolean privacyAccepted) {
        // All seven fields must have been read
        if (127 != (seen & 127)) {
            // For example, without privacyAccepted, seen is 63 and 63 & 127 = 63, so this throws
            // and reports the missing fields through the serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 127, ConsentBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.expectedSetupRevision = expectedSetupRevision;
        this.eligible = eligible;
        this.eligibilityPolicyVersion = eligibilityPolicyVersion;
        this.termsVersion = termsVersion;
        this.privacyVersion = privacyVersion;
        this.termsAccepted = termsAccepted;
        this.privacyAccepted = privacyAccepted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentBody)) {
            return false;
        }
        ConsentBody other = (ConsentBody) obj;
        // Fields are compared in declaration order, and the first one that differs ends the
        // comparison.
        if (this.expectedSetupRevision != other.expectedSetupRevision) {
            return false;
        }
        if (this.eligible != other.eligible) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.eligibilityPolicyVersion, other.eligibilityPolicyVersion)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.termsVersion, other.termsVersion)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.privacyVersion, other.privacyVersion)) {
            return false;
        }
        if (this.termsAccepted != other.termsAccepted) {
            return false;
        }
        return this.privacyAccepted == other.privacyAccepted;
    }

    @Override
    public final int hashCode() {
        // Folds each field into the hash in declaration order with multiplier 31, starting from
        // the revision's hash × 31; privacyAccepted is added last without a multiply.
        int fold = HashUtils.combineBoolean(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combineBoolean(Long.hashCode(this.expectedSetupRevision) * 31, 31, this.eligible), 31, this.eligibilityPolicyVersion), 31, this.termsVersion), 31, this.privacyVersion), 31, this.termsAccepted);
        return Boolean.hashCode(this.privacyAccepted) + fold;
    }

    @Override
    public final String toString() {
        long expectedSetupRevision = this.expectedSetupRevision;
        boolean eligible = this.eligible;
        String eligibilityPolicyVersion = this.eligibilityPolicyVersion;
        String termsVersion = this.termsVersion;
        String privacyVersion = this.privacyVersion;
        boolean termsAccepted = this.termsAccepted;
        boolean privacyAccepted = this.privacyAccepted;
        // Prints all seven fields in declaration order, including the consent flags and policy
        // versions.
        StringBuilder sb = new StringBuilder("ConsentBody(expectedSetupRevision=");
        sb.append(expectedSetupRevision);
        sb.append(", eligible=");
        sb.append(eligible);
        sb.append(", eligibilityPolicyVersion=");
        sb.append(eligibilityPolicyVersion);
        sb.append(", termsVersion=");
        sb.append(termsVersion);
        sb.append(", privacyVersion=");
        sb.append(privacyVersion);
        sb.append(", termsAccepted=");
        sb.append(termsAccepted);
        sb.append(", privacyAccepted=");
        sb.append(privacyAccepted);
        sb.append(")");
        return sb.toString();
    }
}
