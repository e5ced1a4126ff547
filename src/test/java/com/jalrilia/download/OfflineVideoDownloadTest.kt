package com.jalrilia.download

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.content.VideoQuality
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.DownloadInfo
import unnamed.JalriliaAppComponent
import unnamed.Result4
import com.jalrilia.training.ProgramStart

/**
 * A scenic video downloaded for offline training: its file's URL from the backend stand-in through
 * the app's ScenicVideoService, the download handed to the app's download service (injected through
 * the service component with the app component's download manager), the file kept in the download
 * cache, the download shown as finished and a completion notification posted; then removed.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineVideoDownloadTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
        private val backend get() = server.backend
    }

    @Test
    fun scenicVideoIsDownloadedListedAndRemoved() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declareOnline(app)
        val component = app.generatedComponent() as JalriliaAppComponent

        // The cast fails the test at once unless the call returned Result4.Success, and the SD
        // entry must be present too.
        val urls = component.scenicVideoService.getVideoUrls(201) as Result4.Success
        val url = urls.data.data[VideoQuality.SD]!!

        // The request's id is the video id as text, which the removal intent names again; its data
        // carries the title that shows up as the notification's big text.
        val request = DownloadRequest.Builder("201", Uri.parse(url))
            .setMimeType("video/mp4")
            .setData("Lakeside loop".toByteArray(StandardCharsets.UTF_8))
            .build()
        // KEY_FOREGROUND false tells the service it was not started as a foreground service, and
        // stop reason 0 is media3's STOP_REASON_NONE, so the download may run at once.
        val add = Intent(app, OfflineVideoDownloadService::class.java)
            .setAction(DownloadService.ACTION_ADD_DOWNLOAD)
            .putExtra(DownloadService.KEY_FOREGROUND, false)
            .putExtra(DownloadService.KEY_DOWNLOAD_REQUEST, request)
            .putExtra(DownloadService.KEY_STOP_REASON, 0)
        // Flags 0 and start id 1; the removal later uses start id 2 on the same controller.
        val service = Robolectric.buildService(OfflineVideoDownloadService::class.java, add).create().startCommand(0, 1)

        val manager = component.downloadManagerProvider.get()
        until("the download") { manager.downloadIndex.getDownload("201")?.state == Download.STATE_COMPLETED }
        val download = manager.downloadIndex.getDownload("201")!!
        assertEquals(JalriliaDownload.Downloaded, DownloadState(201, setOf(VideoQuality.SD), DownloadInfo(download), null).download)
        // Cached spans are looked up by the URL and summed; for a completed download they add up
        // to the whole file.
        val cached = component.downloadCacheProvider.get().getCachedSpans(url).sumOf { it.length }
        assertEquals(backend.videoFile(backend.scenic(201)).size.toLong(), cached)
        assertEquals(download.contentLength, cached)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notifications are read again on each call, so those posted after the download
        // started are seen while polling.
        fun completed() = notifications.allNotifications.filter { it.extras.getCharSequence("android.title")?.toString() == "Download completed" }
        until("the completion notification") { completed().isNotEmpty() }
        // single() fails if more than one completion notification was posted.
        val notification = completed().single()
        assertEquals("Download completed", notification.extras.getCharSequence("android.title").toString())
        assertEquals("Lakeside loop", notification.extras.getCharSequence("android.bigText").toString())

        val remove = Intent(app, OfflineVideoDownloadService::class.java)
            .setAction(DownloadService.ACTION_REMOVE_DOWNLOAD)
            .putExtra(DownloadService.KEY_FOREGROUND, false)
            .putExtra(DownloadService.KEY_CONTENT_ID, "201")
        service.withIntent(remove).startCommand(0, 2)
        until("the removal") { manager.downloadIndex.getDownload("201") == null }
        assertNull(manager.downloadIndex.getDownload("201"))
        // After removal no span remains under the URL, so the sum is 0.
        assertEquals(0L, component.downloadCacheProvider.get().getCachedSpans(url).sumOf { it.length })
        // With no download info the state maps to NotDownloaded.
        assertEquals(JalriliaDownload.NotDownloaded, DownloadState(201, setOf(VideoQuality.SD), null, null).download)

        // media3 keeps one download manager a service class for the process: the next test's app builds its own.
        service.destroy()
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(DownloadService::class.java, "downloadManagerHelpers").clear()
    }
}
