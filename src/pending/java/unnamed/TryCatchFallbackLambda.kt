/*
 * Pairs the collected result with the flag. Any throwable becomes an ErrorResult, whose code comes
 * from the emitter step when the flag is set and from the fallback otherwise.
 */
package unnamed

private class TryCatchFallbackLambda(private val source: SafeFlow2<Any>, private val fallback: Int) {

    suspend operator fun invoke(flag: Boolean): Pair<Result3<Any>, Boolean> {
        return try {
            source.collectOrFail(flag) to flag
        } catch (e: Throwable) {
            val code = if (flag) source.emitterStep().execute() else fallback
            ErrorResult(e, code) to flag
        }
    }
}
