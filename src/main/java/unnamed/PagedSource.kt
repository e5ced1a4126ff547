package unnamed

/** Turns a successful list request into the page of results the screens show. */
fun interface PagedSource<T, R> {
    fun map(result: Result4.Success<T>): ResourcePaginated<R>
}

/** A PagedSource of the requests that repositories send through requestWithCache. */
fun interface ListPagedSource<T, R> : PagedSource<T, R>
