/*
 * An ImageSource backed by a file path. Construction throws IllegalStateException when
 * SourceLengths.of(path) returns -1, each openSource call opens a new buffered stream on the file,
 * and close runs only the onClose that was supplied.
 */
package unnamed

import android.content.Context
import java.io.Closeable

data class FileImageSource constructor(
    private val path: Path2,
    private val preview: SourceBuffers?,
    private val onClose: Closeable?
) : ImageSource {
    init {
        check(SourceLengths.of(path) != -1)
    }

    override fun getPreview(): SourceBuffers? = preview

    override fun openSource(context: Context): BufferedSource2 =
        BufferedSource2(FileSources.open(path.toFile()))

    override fun openSourceTrailer(): SourceTrailer =
        SourceTrailer(this, TrailerLoader(this))

    override fun close() {
        onClose?.close()
    }
}
