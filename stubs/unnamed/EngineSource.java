// Stand-in for Tink's EngineWrapper: builds a JCA engine from a provider (null: the default lookup).
package unnamed;

import java.security.Provider;

public interface EngineSource {
    Object createEngine(Provider provider);
}
