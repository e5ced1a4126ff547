/*
 * Singleton no-argument function that always returns null when invoked.
 */
package unnamed

object NullStateProvider : () -> Any? {
  override fun invoke(): Any? = null
}
