package unnamed;

/**
 * A request of the game shell to the platform host (MainActivity.postAction): DISPLAY opens the
 * settings, which the account activity shows.
 */
public enum PendingAction {
    DISPLAY
}
