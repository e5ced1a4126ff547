/*
 * Passes MediaCodec frame-rendered events on to a media3 video callback. Below API 30 it posts a
 * message to the front of the callback's handler queue; from API 30 it calls the callback directly
 * with the time.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class VideoFrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final androidx.media3.exoplayer.video.c.e callback;

    public VideoFrameRenderedListener(androidx.media3.exoplayer.mediacodec.a codecAdapter, androidx.media3.exoplayer.video.c.e callback) {
        this.callback = callback;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long j, long j2) {
        androidx.media3.exoplayer.video.c.e eVar = this.callback;
        Handler handler = eVar.b;
        if (Build.VERSION.SDK_INT < 30) {
            // Pass the 64-bit presentation time as the message's two int arguments
            handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (j >> 32), (int) j));
        } else {
            eVar.a(j);
        }
    }
}
