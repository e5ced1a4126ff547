/*
 * When run, passes the position fixed at construction to the l method of the object held in the
 * owner's b field.
 */
package unnamed;

public final class DelayedSeekRunnable implements Runnable {

    public final androidx.media3.exoplayer.audio.a.a_2 owner;
    public final long position;

    public DelayedSeekRunnable(androidx.media3.exoplayer.audio.a.a_2 owner, long position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        androidx.media3.exoplayer.audio.a sink = owner.b;
        int sdkInt = PlatformVersion.SDK_INT;
        sink.l(position);
    }
}
