/*
 * Runnable that, when run, reads field b from the owner and calls i on it with the stored
 * AudioTrackInfo.
 */
package unnamed;

public final class AudioRendererTask implements Runnable
{
    public final androidx.media3.exoplayer.audio.a.a_2 owner;
    public final AudioTrackInfo buffer;

    public AudioRendererTask(final androidx.media3.exoplayer.audio.a.a_2 owner, final AudioTrackInfo buffer)
    {
        this.owner = owner;
        this.buffer = buffer;
    }

    @Override
    public final void run()
    {
        androidx.media3.exoplayer.audio.a renderer = this.owner.b;
        int sdkInt = PlatformInfo.sdkInt;
        renderer.i(this.buffer);
    }
}
