package unnamed;

/**
 * A command the founding screen did not build, and why.
 */
public final class Rejected {
    public final RejectReason reason;

    public Rejected(RejectReason reason) {
        this.reason = reason;
    }
}
