package unnamed;

/** An account's tenant (StateObserver compares its id with the one the setup state is for). */
public final class TenantInfo {
    public final String id;

    public TenantInfo(String id) {
        this.id = id;
    }
}
