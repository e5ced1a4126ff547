/*
 * Singleton factory that builds a fresh Closeable2(3) on each call.
 */
package unnamed

object DefaultNodeFactory : () -> Closeable2 {
  override fun invoke() = Closeable2(3)
}
