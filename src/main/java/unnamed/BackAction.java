package unnamed;

/**
 * The back navigation of the shell, offered as a menu entry of the world screens.
 */
public final class BackAction extends TitleAction {
    public static final BackAction INSTANCE = new BackAction();

    private BackAction() {
        super(null);
    }
}
