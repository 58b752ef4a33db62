package unnamed;

/** An account's revision and status ("active" ...) as a mutation response reports them. */
public final class AccountStatus {
    public final long revision;
    public final String status;

    public AccountStatus(long revision, String status) {
        this.revision = revision;
        this.status = status;
    }
}
