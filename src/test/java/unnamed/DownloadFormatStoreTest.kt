package unnamed

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.WritableDownloadIndex
import com.jalrilia.content.VideoQuality
import com.jalrilia.content.VideoSection
import com.jalrilia.training.Jalrilia
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The classic play activity's check whether the video is downloaded in the preferred quality rests on
 * the app's download repository (CookieDataSourceFactory.formatStore): a download's quality is the one
 * whose file URL it fetched, among the URLs the training session loaded for that video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Jalrilia::class)
class DownloadFormatStoreTest {
    @After
    fun forgetSession() = PlaySession.reset()

    @Test
    fun aDownloadsQualityIsTheOneOfTheUrlItFetched() {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val downloads = (app.generatedComponent() as JalriliaAppComponent).cookieDataSourceProvider.get()
        val request = DownloadRequest.Builder("7", Uri.parse("https://videos.test/7-hd.mp4")).build()
        (downloads.downloadManager.downloadIndex as WritableDownloadIndex).putDownload(
            Download(request, Download.STATE_COMPLETED, 0L, 0L, C.LENGTH_UNSET.toLong(), Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE)
        )
        PlaySession.reset()
        PlaySession.setVideoObject(VideoSection(id = 7))
        PlaySession.videoUrls = mapOf(VideoQuality.SD to "https://videos.test/7-sd.mp4", VideoQuality.HD to "https://videos.test/7-hd.mp4")

        assertEquals(DownloadQuality.HD.value, downloads.formatStore.getFormat(7))
        // Once the session trains on another video, the downloaded one's URLs are not known.
        PlaySession.setVideoObject(VideoSection(id = 9))
        assertNull(downloads.formatStore.getFormat(7))
    }
}
