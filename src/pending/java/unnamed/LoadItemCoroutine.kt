/*
 * Runs one suspending step that hands the stored item to collector.process.
 */
package unnamed

class LoadItemCoroutine(
    private val collector: CollectorConfig,
    private val item: PressRelease
) {
    suspend fun run() {
        collector.process(item)
    }
}
