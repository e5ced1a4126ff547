package unnamed

/** Reads what a caller wants out of a successful response. */
interface ResponseMapper<A, B> {
    fun extract(response: Result4.Success<@JvmSuppressWildcards A>): B
}
