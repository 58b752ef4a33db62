package unnamed;

/**
 * Begin New Settlement: creates a new account (the account setup flow).
 */
public final class BeginSettlement extends TitleAction {
    public static final BeginSettlement INSTANCE = new BeginSettlement();

    private BeginSettlement() {
        super("setup");
    }
}
