/*
 * Closeable handle that runs a block as a read or write query, continuation-style.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface QueryHandle extends AutoCloseable {
    Object query(boolean isWriteTransaction,
                 Function2 block,
                 Continuation continuation);
}
