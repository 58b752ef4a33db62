package unnamed;

import java.security.SecureRandom;

/** One SecureRandom per thread for key seeds. */
public final class SecureRandomHolder {
    public static final ThreadLocal<SecureRandom> instance = ThreadLocal.withInitial(SecureRandom::new);

    private SecureRandomHolder() {
    }
}
