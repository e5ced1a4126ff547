/*
 * Runnable that passes the stored flag to j on the target's b field when it runs; the flag is
 * fixed when the object is built.
 */
package unnamed;

public final class AudioSinkDispatch implements Runnable {
    public final androidx.media3.exoplayer.audio.a.a_2 target;
    public final boolean enabled;

    public AudioSinkDispatch(androidx.media3.exoplayer.audio.a.a_2 target, boolean z) {
        this.target = target;
        this.enabled = z;
    }

    @Override
    public final void run() {
        this.target.b.j(this.enabled);
    }
}
