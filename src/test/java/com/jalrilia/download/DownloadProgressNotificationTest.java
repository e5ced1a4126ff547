/*
 * Checks the notification OfflineVideoDownloadService builds for its foreground state by calling
 * getForegroundNotification directly with hand-made media3 Download objects and a bitmask of unmet
 * requirements. The title and progress are then read from the notification's extras. JUnit makes a
 * fresh test instance per test, so the field initialisers give each test its own created service,
 * and the After hook tears it down.
 */
package com.jalrilia.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.net.Uri;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadProgress;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.Requirements;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The download service's foreground notification: progress is the mean of the known percentages
 * over every running download, indeterminate only when none is known but bytes arrived, and the
 * title follows the downloads' states and the requirements not met.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadProgressNotificationTest {
    private final ServiceController<OfflineVideoDownloadService> controller =
            Robolectric.buildService(OfflineVideoDownloadService.class).create();
    private final OfflineVideoDownloadService service = controller.get();

    /** media3 keeps one download manager a service class for the process: the next test's app builds its own. */
    @After
    public void destroyService() {
        controller.destroy();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(DownloadService.class, "downloadManagerHelpers")).clear();
    }

    /**
     * Only state, percentDownloaded and bytesDownloaded vary. Start and update times are 0,
     * content length is -1 (unknown to media3), and neither a stop nor a failure reason is set. A
     * percent of -1 is media3's unset value.
     */
    private static Download download(String id, int state, float percent, long bytes) {
        DownloadProgress progress = new DownloadProgress();
        progress.percentDownloaded = percent;
        progress.bytesDownloaded = bytes;
        return new Download(new DownloadRequest.Builder(id, Uri.parse("http://127.0.0.1/" + id + ".mp4")).build(),
                state, 0L, 0L, -1L, Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE, progress);
    }

    private Notification notification(int notMetRequirements, Download... downloads) {
        List<Download> list = Arrays.asList(downloads);
        return service.getForegroundNotification(list, notMetRequirements);
    }

    private static String title(Notification notification) {
        // android.title is Notification.EXTRA_TITLE; a missing title stays null rather than
        // becoming a string.
        CharSequence title = notification.extras.getCharSequence("android.title");
        return title == null ? null : title.toString();
    }

    @Test
    public void progressAndTitleFollowTheDownloads() {
        // Download 1 is at 40% and download 2 has no known percentage: 40 spread over the two
        // running downloads gives 20 out of 100.
        Notification running = notification(0,
                download("1", Download.STATE_DOWNLOADING, 40f, 10), download("2", Download.STATE_RESTARTING, -1f, 0));
        assertEquals("Downloading", title(running));
        assertEquals(100, running.extras.getInt("android.progressMax"));
        assertEquals(20, running.extras.getInt("android.progress"));
        assertFalse(running.extras.getBoolean("android.progressIndeterminate"));

        // No percentage but 10 bytes received, so the bar is indeterminate.
        assertTrue(notification(0, download("1", Download.STATE_DOWNLOADING, -1f, 10))
                .extras.getBoolean("android.progressIndeterminate"));

        // With both network flags unmet the title names Wi-Fi, and progressMax reads 0, so no
        // range is set for a queued download.
        Notification waiting = notification(Requirements.NETWORK | Requirements.NETWORK_UNMETERED,
                download("1", Download.STATE_QUEUED, -1f, 0));
        assertEquals("Download waiting for Wi-Fi", title(waiting));
        assertEquals(0, waiting.extras.getInt("android.progressMax"));
        // With only the network flag unmet, the title asks for any network.
        assertEquals("Download waiting for a network",
                title(notification(Requirements.NETWORK, download("1", Download.STATE_QUEUED, -1f, 0))));

        // A removal has no percentage and no bytes, yet it still shows an indeterminate bar.
        Notification removing = notification(0, download("1", Download.STATE_REMOVING, -1f, 0));
        assertEquals("Removing downloads", title(removing));
        assertTrue(removing.extras.getBoolean("android.progressIndeterminate"));
    }
}
