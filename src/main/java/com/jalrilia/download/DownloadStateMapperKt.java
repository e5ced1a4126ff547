/*
 * Turns an integer status code and a progress value into a JalriliaDownload. Only the Paused and
 * InProgress results carry the progress value.
 */
package com.jalrilia.download;

public final class DownloadStateMapperKt {
    public static final JalriliaDownload toJalriliaDownload(Integer num, float f) {
        // Unboxing throws NullPointerException when num is null.
        int intValue = num.intValue();
        if (intValue == 0) {
            // Code 0 gives Paused with zero progress and ignores f.
            return new JalriliaDownload.Paused(0.0f);
        }
        if (intValue == 1) {
            return new JalriliaDownload.Paused(f);
        }
        if (intValue == 2) {
            return new JalriliaDownload.InProgress(f);
        }
        if (intValue == 3) {
            return JalriliaDownload.Downloaded.INSTANCE;
        }
        if (intValue == 4) {
            return JalriliaDownload.Error.INSTANCE;
        }
        if (intValue == 5) {
            return new JalriliaDownload.InProgress(f);
        }
        if (intValue == 7) {
            return new JalriliaDownload.InProgress(f);
        }
        // Code 6 and any other unlisted value, negatives included, end up here as NotDownloaded.
        return JalriliaDownload.NotDownloaded.INSTANCE;
    }
}
