/*
 * Suspend function that returns the held token's value each time it is invoked.
 */
package unnamed

class TokenFetchLambda(
    private val token: Token
) : suspend () -> String? {

    override suspend fun invoke(): String? {
        return token.value
    }
}
