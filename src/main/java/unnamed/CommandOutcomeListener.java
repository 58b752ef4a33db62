package unnamed;

/**
 * A world screen that handles the action keys of its menu entries (from the accessibility bridge).
 */
public interface CommandOutcomeListener {
    boolean onAction(String id);
}
