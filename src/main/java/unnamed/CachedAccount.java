package unnamed;

/** The current stored session: its account scope (the "session.<scope>" handle) and credentials. */
public final class CachedAccount {
    public final String accountId;
    public final LockoutState credentials;

    public CachedAccount(String accountId, LockoutState credentials) {
        this.accountId = accountId;
        this.credentials = credentials;
    }

    /** The account scope under the name the settings screen's continuations read it. */
    public String getName() {
        return accountId;
    }

    public LockoutState getAuth() {
        return credentials;
    }
}
