/*
 * Forwards MediaCodec frame-rendered callbacks to the stored renderer. Before API 30 it posts a
 * message at the front of the renderer's handler queue; from API 30 on it calls renderer.a
 * directly with the presentation time.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final androidx.media3.exoplayer.video.c.e renderer;

    /**
     * Only the second argument is kept.
     */
    public FrameRenderedListener(androidx.media3.exoplayer.mediacodec.g gVar, androidx.media3.exoplayer.video.c.e eVar) {
        this.renderer = eVar;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTimeNs) {
        androidx.media3.exoplayer.video.c.e eVar = this.renderer;
        Handler handler = eVar.b;
        if (Build.VERSION.SDK_INT < 30) {
            // The 64-bit time is split across the two int message arguments, high half in arg1 and
            // low half in arg2, with what = 0; e.g. 0x100000002 gives arg1 = 1, arg2 = 2. Posting
            // at the front puts it ahead of messages already queued.
            handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
        } else {
            eVar.a(presentationTimeUs);
        }
    }
}
