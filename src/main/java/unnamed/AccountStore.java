package unnamed;

/** The protected account store: the current session and the installation-binding signature. */
public interface AccountStore {
    CachedAccount getCurrentSession();

    String signMessage(String message);
}
