/*
 * Wraps runInTransaction with its settings and body as a deferred suspend call.
 */
package unnamed

internal fun ScopeHolder.runInTransactionLambda(
    settings: TransactionConfig.Settings?,
    lambda: suspend (TypedMarker<Any?>) -> Any?
): suspend () -> Any? = { runInTransaction(settings, lambda) }
