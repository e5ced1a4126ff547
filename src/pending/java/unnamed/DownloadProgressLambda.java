/*
 * Zero-argument lambda whose behavior depends on kind: 0 reads download progress as a fraction,
 * and any other kind sets the captured MutableState to true.
 */
package unnamed;

import com.jalrilia.download.DownloadComposables;
import com.jalrilia.download.JalriliaDownload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadProgressLambda implements Function0 {
    public final Object target;
    public final int kind;

    public DownloadProgressLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DownloadComposables.DownloadActions downloadUiState = (DownloadComposables.DownloadActions) this.target;
                JalriliaDownload download = downloadUiState.currentState().getDownload();
                // A null download throws a NullPointerException here.
                download.getClass();
                Float percent;
                float progress;
                if (download instanceof JalriliaDownload.InProgress
                        && (percent = ((JalriliaDownload.InProgress) download).percentDownloaded) != null) {
                    progress = percent;
                } else {
                    progress = 0f;
                }
                // Progress arrives as a percentage, so 42.5 becomes 0.425; any state other than an
                // in-progress download with a known percentage yields 0.
                return progress / 100f;
            } 
        }
        MutableState showMore = (MutableState) this.target;
        showMore.setValue(true);
        return Unit.a;
    }
}
