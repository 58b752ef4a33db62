package unnamed;

/**
 * An action of the title screen that opens the account screen in a mode.
 */
public abstract class TitleAction {
    public final String accountMode;

    protected TitleAction(String accountMode) {
        this.accountMode = accountMode;
    }
}
