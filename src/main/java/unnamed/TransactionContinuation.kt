/*
 * Runs a stored suspend block only when the calling scope's coroutine context holds an element
 * under SessionKeys.TRANSACTION; the second class runs its block directly and ignores the receiver
 * it is given.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TransactionContinuation(private val transactionBody: suspend () -> Any?) {
    suspend fun run(scope: CoroutineScope): Any? {
        val context = scope.coroutineContext
        val hasTransaction = context[SessionKeys.TRANSACTION] != null
        if (!hasTransaction) {
            Preconditions.throwIllegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
            return null
        }
        return transactionBody()
    }
}

class ReceiverBlockContinuation(private val block: suspend () -> Any?) {
    suspend fun run(receiver: BlockReceiver): Any? {
        return block()
    }
}
