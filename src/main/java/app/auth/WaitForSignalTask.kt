/*
 * Suspends until the given deferred completes, rethrowing its failure if it failed.
 */
package app.auth

import kotlinx.coroutines.Deferred

suspend fun WaitForSignalTask(deferred: Deferred<Unit>) {
    deferred.await()
}
