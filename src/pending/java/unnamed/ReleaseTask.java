/*
 * Runnable that, when run, makes one call on a field of the owner's enclosing instance.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final androidx.media3.exoplayer.video.a.a_2 owner;

    public ReleaseTask(androidx.media3.exoplayer.video.a.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.this$0.g.b();
    }
}
