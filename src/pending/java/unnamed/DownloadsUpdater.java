/*
 * Runnable that, when run, passes the download service and a value read through the helper to the
 * static DownloadService.a method.
 */
package unnamed;

import androidx.media3.exoplayer.offline.DownloadService;

public final class DownloadsUpdater implements Runnable {
    public final DownloadService.a helper;
    public final DownloadService service;

    public DownloadsUpdater(DownloadService.a helper, DownloadService downloadService) {
        this.helper = helper;
        this.service = downloadService;
    }

    @Override
    public final void run() {
        // The helper's b.l is read at run time, not when the runnable is created.
        DownloadService.a(this.service, this.helper.b.l);
    }
}
