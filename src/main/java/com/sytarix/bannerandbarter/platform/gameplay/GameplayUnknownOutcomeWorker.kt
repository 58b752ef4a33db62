package com.sytarix.bannerandbarter.platform.gameplay

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.AccountScopeLogger
import unnamed.AccountCacheInitializer
import unnamed.AuthSession
import unnamed.AuthorityKey
import unnamed.GameplayApi
import unnamed.OutcomeMapper
import unnamed.OutcomeRepository
import unnamed.SecureAccountStore
import unnamed.authenticateViaRefreshCookie
import unnamed.runLandingFlow
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * WorkManager worker that resolves the pending gameplay outcomes of the
 * account scope named in its input data, without any UI running.
 *
 * Result mapping:
 *  - no account scope in the input, no stored session or a session of a
 *    different account → [Result.failure];
 *  - authentication failed → [Result.retry];
 *  - everything resolved → [Result.success];
 *  - rows still pending or an IO failure → [Result.retry].
 */
public class GameplayUnknownOutcomeWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Without an account scope the work can never succeed, so it fails instead of retrying.
        val scope = inputData.getString("account_scope") ?: return Result.failure()
        // Bind the account scope before the secure store or the database is touched.
        AccountScopeLogger.verify(scope)
        val secureStore = SecureAccountStore(applicationContext)
        AccountCacheInitializer.initialize(applicationContext)
        val authSession = AuthSession()
        // A failed refresh is treated as recoverable, so the work is retried, not failed.
        if (!authenticateViaRefreshCookie(applicationContext, secureStore, authSession, scope)) {
            return Result.retry()
        }
        val session = secureStore.getCurrentSession()
        if (session == null || session.id != scope) {
            // Only the account this work was scheduled for may be drained here.
            return Result.failure()
        }
        // The caller id sent with each request is the stored session's token value.
        val namespace = AuthorityKey(accountScope = scope, callerId = session.token.value)

        // The worker's stop flag is handed to the repository so it can see when WorkManager stops
        // this work.
        val repository = OutcomeRepository(
            dao = GameplayDatabase.get(applicationContext).dao(),
        ) { isStopped }
        val api = GameplayApi()
        return try {
            val resolved = runLandingFlow(
                namespace = namespace,
                repository = repository,
                api = api,
                afterDrain = { authSession.persistTo(secureStore) },
                sink = secureStore,
                mapper = OutcomeMapper,
                clock = { System.currentTimeMillis() },
            )
            // False means rows remain pending or the drain halted, so the work runs again later.
            if (resolved) Result.success() else Result.retry()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: IOException) {
            Result.retry()
        }
    }
}
