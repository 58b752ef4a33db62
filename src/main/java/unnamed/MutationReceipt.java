/*
 * Immutable value of a revision, a required status and an optional receipt id. equals compares the
 * three fields one by one, and hashCode combines all three.
 */
package unnamed;

public final class MutationReceipt {
    public final String receiptId;
    public final long revision;
    public final String status;

    public MutationReceipt(long revision, String status, String receiptId) {
        super();
        // getClass() throws NullPointerException for a null status before any field is assigned.
        // receiptId has no such check and may be null.
        status.getClass();
        this.revision = revision;
        this.status = status;
        this.receiptId = receiptId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MutationReceipt)) {
            return false;
        }

        MutationReceipt that = (MutationReceipt) other;
        if (this.revision != that.revision) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.status, that.status)) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.receiptId, that.receiptId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Chains revision times 31 with status through HashUtils.addString, then adds receiptId's
        // hash, using 0 when receiptId is null.
        int hash = HashUtils.addString(Long.hashCode(this.revision) * 31, 31, this.status);
        String receiptId = this.receiptId;
        return hash + (receiptId == null ? 0 : receiptId.hashCode());
    }

    @Override
    public final String toString() {
        return "MutationReceipt(revision=" + this.revision + ", status=" + this.status + ", receiptId=" + this.receiptId + ")";
    }
}
