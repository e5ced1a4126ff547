package unnamed;

import androidx.media3.exoplayer.offline.DownloadHelper;

public final class DownloadHelperCallback implements DownloadManager.Listener {
    // Only reads the static field; the value itself is not used.
    @Override
    public final void onDownloadsChanged() {
        // Reading the field initializes the DownloadHelper class if that hasn't happened yet.
        DownloadState.Entry entry = DownloadHelper.d_3;
    }
}
