package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Hands a route its account store, resolved once (kind: 0 settings, 1 password reset, 2 sign in,
 * 3 setup).
 */
public final class AccountStoreSupplier implements Function0 {
    public final Lazy store;
    public final int kind;

    public AccountStoreSupplier(Lazy store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return store.getValue();
    }
}
