/*
 * Contract for building the media renderers a player uses and for releasing each one afterwards.
 * Creation receives a callback handler plus video, audio and text listeners.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public interface RendererFactory {
    Renderer[] createRenderers(Handler handler, VideoRendererEventListener videoListener, AudioRendererEventListener audioListener, TextOutput textOutput, ResultCallback2 resultCallback2);

    void releaseRenderer(Renderer renderer);
}
