package unnamed;

/**
 * The secret fields of the account forms (verification code, password, confirmation), kept as
 * states the screens read and FieldUpdater writes, and wiped when the activity stops.
 */
public final class OutcomeRepository {
    /** The 4-digit verification code. */
    public final MutableState code = Snapshots.mutableStateOf("");
    /** The password being typed. */
    public final MutableState primaryText = Snapshots.mutableStateOf("");
    /** The password confirmation. */
    public final MutableState secondaryText = Snapshots.mutableStateOf("");
    /** The code field, under the name the verification step reads it. */
    public final MutableState verificationCode = code;
    /** The confirmation field, under the name the account step reads it. */
    public final MutableState confirmPassword = secondaryText;

    /** mask is the compiler's default-argument mask: every field starts empty. */
    public OutcomeRepository(int mask) {
    }

    public String password() {
        return (String) primaryText.getValue();
    }

    /** wipe under the name the setup's back step calls it. */
    public void clear() {
        wipe();
    }

    /** Empties every field. */
    public void wipe() {
        code.setValue("");
        primaryText.setValue("");
        secondaryText.setValue("");
    }
}
