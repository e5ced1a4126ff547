/*
 * Returns false whenever invoked, taking no arguments.
 */
package unnamed

@Suppress("ClassName")
object AlwaysFalse : Function0<Boolean> {
    override operator fun invoke() = false
}
