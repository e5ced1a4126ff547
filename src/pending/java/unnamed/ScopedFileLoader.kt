package unnamed

import java.io.FileNotFoundException

/**
 * A [ResourceSource] implementation that reads [fileHandle] from [configSource]
 * with [processor] every time [ResourceSource.read] is called.
 *
 * @constructor Create a new scoped file loader that uses [processor] to transform the
 * contents using [configSource] and [fileHandle].
 */
open class ScopedFileLoader<T: Any>(
  private val configSource: ConfigSourceStore,
  private val fileHandle: Path2,
  private val processor: ScopedFlow<T>,
) : ResourceSource<T> {

  private val closedFlag = ClosedFlagHolder()

  override suspend fun read(): T {
    // Reading after close throws IllegalStateException.
    check(!closedFlag.flag.get()) { "This scope has already been closed." }

    return try {
      buffered(configSource.openSource(fileHandle)).use {
        processor.process(it)
      }
    } catch (e: FileNotFoundException) {
      // A missing file yields the fallback's empty result; if the file exists, the read is tried
      // once more and a second failure propagates.
      if (!configSource.exists(fileHandle))
        return processor.fallback.emptyResult()
      buffered(configSource.openSource(fileHandle)).use {
        processor.process(it)
      }
    }
  }

  override fun close() {
    closedFlag.flag.set(true)
  }

}
