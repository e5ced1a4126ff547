/*
 * Singleton function object that maps every Int argument to 0.
 */
package unnamed

internal object ZeroMapper : (Int) -> Int {
  public override fun invoke(p1: Int): Int = 0
}
