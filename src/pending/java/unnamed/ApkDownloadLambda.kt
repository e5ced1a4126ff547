/*
 * Streams the APK into downloaded_app.apk in the context's external files directory, emitting
 * progress after every chunk, then hands the finished file to the installer. The buildInfo flag
 * chooses which of the two API download calls supplies the response.
 */
package unnamed

import java.io.File

import kotlin.jvm.internal.Ref

public class ApkDownloadLambda : suspend (ProgressCollector) -> Unit {
    public val downloader: ApkInstaller

    constructor(downloader: ApkInstaller) {
        this.downloader = downloader
    }

    public override suspend fun invoke(collector: ProgressCollector) {
        val api = downloader.api
        val response = if (downloader.buildInfo.useAlternateDownload) api.downloadAlternateApk() else api.downloadApk()
        val totalBytes: Long = response.contentLength()
        val downloadedBytes: Ref.LongRef = Ref.LongRef()
        val outputFile: File = File(downloader.context.getExternalFilesDir(null), "downloaded_app.apk")
        response.byteSource().use { inputStream ->
            BufferedDataSink(FileSinks.sinkOf(outputFile)).use { outputStream ->
                val buffer: ByteArray = ByteArray(8192)
                val bytesRead: Ref.IntRef = Ref.IntRef()
                // Each pass reads up to 8192 bytes and stops when read returns -1; the chunk is
                // written and progress is emitted before the next read.
                while (true) {
                    bytesRead.element = inputStream.read(buffer)
                    if (bytesRead.element == -1) {
                        break
                    }
                    outputStream.writeBytes(0, bytesRead.element, buffer)
                    downloadedBytes.element += bytesRead.element.toLong()
                    // Progress is the fraction received, e.g. 4096 of 16384 bytes gives 0.25; with
                    // a total of zero or less it stays at 0.
                    val progress: Float = if (totalBytes > 0L) downloadedBytes.element.toFloat() / totalBytes else 0f
                    Logger.debug("Download progress: ${progress * 100}%")
                    collector.emit(Pair(progress, outputFile))
                }
            }
        }
        // Runs only after use has closed both streams, so the installer gets the complete file.
        downloader.installApk(outputFile)
    }
}
