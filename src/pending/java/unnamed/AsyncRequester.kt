/*
 * Contract for a suspending request against an ApiSource, plus a factory for ViewScope.
 */
package unnamed

interface AsyncRequester {
    suspend fun execute(api: ApiSource): Any

    fun interface ProviderFactory {
        fun provide(): ViewScope
    }
}
