package unnamed;

/** The account repository StateObserver watches: the tenant the account is in now, or null. */
public interface AccountRepositoryImpl {
    TenantInfo currentTenant();
}
