package unnamed;

import android.os.Handler;

/**
 * Builds the player's renderers from the handler and listeners; releaseRenderer frees one.
 */
public interface RendererFactory {
    androidx.media3.exoplayer.k[] createRenderers(Handler handler, androidx.media3.exoplayer.video.g videoListener, androidx.media3.exoplayer.audio.a audioListener, TextCueOutput textOutput, ResultCallback2 resultCallback2);

    void releaseRenderer(androidx.media3.exoplayer.k renderer);
}
