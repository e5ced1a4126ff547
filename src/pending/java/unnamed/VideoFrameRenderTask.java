/*
 * Keeps a format and frame info captured at construction and, when run, passes both to the
 * listener that the holder stores at that moment.
 */
package unnamed;
import androidx.media3.common.FrameInfo;

public final class VideoFrameRenderTask implements Runnable {
    public final androidx.media3.exoplayer.video.g.a listenerHolder;
    public final androidx.media3.common.Format format;
    public final FrameInfo frameInfo;

    public VideoFrameRenderTask(androidx.media3.exoplayer.video.g.a $listenerhandler, androidx.media3.common.Format $format, FrameInfo $frameinfo) {
        this.listenerHolder = $listenerhandler;
        this.format = $format;
        this.frameInfo = $frameinfo;
    }

    @Override
    public final void run() {
        // The listener is read from listenerHolder when the task runs, not when it is created.
        androidx.media3.exoplayer.video.g listener = this.listenerHolder.b;
        int sdkInt = PlatformInfo.sdkInt;
        // A null listener in the holder at run time makes this call throw NullPointerException.
        listener.c(this.format, this.frameInfo);
    }
}
