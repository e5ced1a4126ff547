package unnamed

import java.io.OutputStreamWriter

/** Flushes [writer] when run inside a coroutine scope. */
fun writerFlushAction(writer: OutputStreamWriter): suspend WorkScope.() -> Unit = {
    writer.flush()
}
