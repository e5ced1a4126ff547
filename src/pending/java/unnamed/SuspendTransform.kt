/*
 * Declares a suspending step that turns a SourceValue into a T.
 */
package unnamed

interface SuspendTransform<T> {
    suspend fun process(input: SourceValue): T
}
