/*
 * Resource source that can also load its next value for a given refresh key, which may be null.
 */
package unnamed

interface ReadableFlow<T> : ResourceSource<T> {

    suspend fun loadNext(refreshKey: Any?): Any?

}
