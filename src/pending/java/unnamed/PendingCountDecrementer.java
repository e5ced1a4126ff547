/*
 * Runnable that lowers the renderer's m counter by one, on whichever thread runs it.
 */
package unnamed;

public final class PendingCountDecrementer implements Runnable {
    public final androidx.media3.exoplayer.video.d renderer;

    public PendingCountDecrementer(androidx.media3.exoplayer.video.d renderer) {
        this.renderer = renderer;
    }

    public final void run() {
        --this.renderer.m;
    }
}
