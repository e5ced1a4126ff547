/*
 * Reads whatever FilterResult the state holds when run is called and executes it.
 */
package unnamed

class ActionRunnerLambda(private val valueProvider: MutableState<FilterResult>) {

    suspend fun run() {
        val result = valueProvider.value
        result.execute()
    }
}
