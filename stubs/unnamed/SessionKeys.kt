// Stands in for Room's TransactionElement.Key: the coroutine context key under which Room carries a
// running transaction (TransactionContinuation looks for it).
package unnamed

import kotlin.coroutines.CoroutineContext

object SessionKeys {
    @JvmField
    val TRANSACTION = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
