package unnamed;

public abstract class LayoutDefaults {
    /**
     * Created once when the class loads and shared by all users.
     */
    public static final OutcomeRepository defaultSpec = new OutcomeRepository(3);
}
