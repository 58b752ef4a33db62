package unnamed;

import java.util.UUID;

/** An account scope: the account's UUID in its canonical 36-character form. */
public final class AccountScopeLogger {
    public final String value;

    public AccountScopeLogger(String value) {
        verify(value);
        this.value = value;
    }

    /** Throws IllegalArgumentException unless scope is a full-form UUID. */
    public static void verify(String scope) {
        if (scope.length() != 36 || !UUID.fromString(scope).toString().equalsIgnoreCase(scope)) {
            throw new IllegalArgumentException("Invalid account scope");
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccountScopeLogger && ((AccountScopeLogger) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "AccountScope(redacted)";
    }
}
