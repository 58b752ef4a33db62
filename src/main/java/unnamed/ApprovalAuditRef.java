package unnamed;

/**
 * The approval audit a provenance file names: its path, checksum and manifest hash.
 */
public final class ApprovalAuditRef {
    public final String path;
    public final String checksum;
    public final String manifestHash;

    public ApprovalAuditRef(String path, String checksum, String manifestHash) {
        this.path = path;
        this.checksum = checksum;
        this.manifestHash = manifestHash;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ApprovalAuditRef)) {
            return false;
        }
        ApprovalAuditRef that = (ApprovalAuditRef) other;
        return path.equals(that.path) && checksum.equals(that.checksum) && manifestHash.equals(that.manifestHash);
    }

    @Override
    public int hashCode() {
        return (path.hashCode() * 31 + checksum.hashCode()) * 31 + manifestHash.hashCode();
    }
}
