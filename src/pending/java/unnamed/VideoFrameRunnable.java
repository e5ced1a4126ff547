/*
 * A Runnable that holds a media3 video object and, when run, calls c on its field g, on whichever
 * thread runs it.
 */
package unnamed;

public final class VideoFrameRunnable implements Runnable {
    public final androidx.media3.exoplayer.video.a renderer;

    public VideoFrameRunnable(androidx.media3.exoplayer.video.a renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        this.renderer.g.c();
    }
}
