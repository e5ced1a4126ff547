/*
 * Runnable that delivers a tag and two long values to the listener held in its owner's b field by
 * calling y on it.
 */
package unnamed;

public final class FrameRenderedRunnable implements Runnable {
    public final androidx.media3.exoplayer.video.g.a owner;
    public final String tag;
    public final long startTime;
    public final long endTime;

    public FrameRenderedRunnable(androidx.media3.exoplayer.video.g.a owner, String tag, long startTime, long endTime) {
        this.owner = owner;
        this.tag = tag;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.video.g.a owner = this.owner;
        final androidx.media3.exoplayer.video.g videoRendererEventListener = owner.b;
        int i = Constants.SDK_INT;
        // y receives startTime, then endTime, then tag, so the tag moves from first to last
        // position compared with the constructor.
        videoRendererEventListener.y(this.startTime, this.endTime, this.tag);
    }
}
