/*
 * Runnable that, when run, passes the captured ratio on through the owner's enclosing instance.
 */
package unnamed;

public final class FrameReleaseTask implements Runnable {
    public final androidx.media3.exoplayer.video.a.a_2 owner;
    public final Ratio ratio;

    public FrameReleaseTask(androidx.media3.exoplayer.video.a.a_2 owner, Ratio ratio) {
        this.owner = owner;
        this.ratio = ratio;
    }

    @Override
    public final void run() {
        this.owner.this$0.g.a(this.ratio);
    }
}
