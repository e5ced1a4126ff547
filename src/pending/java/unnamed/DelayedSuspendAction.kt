/*
 * Suspending wrapper whose run just calls b on the held dataSource.
 */
package unnamed

class DelayedSuspendAction(@JvmField val dataSource: ivk) {
    suspend fun run() { dataSource.b() }
}
