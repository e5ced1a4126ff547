/*
 * Builds the fixed renderer set for a media3 player. A video renderer is configured through its
 * builder; an audio renderer is given a DefaultAudioSink; metadata, result, no-op and cue
 * renderers are then appended. The shared codec selector and enableFallback go to both the video
 * and the audio renderer. All listeners are bound to the given handler's looper, so handler must
 * not be null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

import java.util.ArrayList;

public final class RendererFactory2 implements RendererFactory {
    public final Context context;
    public final androidx.media3.exoplayer.mediacodec.b codecSelector;
    /**
     * Read on each createRenderers call and passed to both the video and the audio renderer.
     */
    public boolean enableFallback = false;

    public RendererFactory2(Context context) {
        this.context = context;
        this.codecSelector = new androidx.media3.exoplayer.mediacodec.b(context);
    }

    @Override
    public final androidx.media3.exoplayer.k[] createRenderers(Handler handler, androidx.media3.exoplayer.video.g videoListener, androidx.media3.exoplayer.audio.a audioListener, TextOutputListener textOutputListener, ResultCallback2 resultCallback2) {
        ArrayList arrayList = new ArrayList();
        boolean videoFallback = this.enableFallback;
        Context context = this.context;
        androidx.media3.exoplayer.video.c.c_2 videoBuilder = new androidx.media3.exoplayer.video.c.c_2(context);
        androidx.media3.exoplayer.mediacodec.b selectorRenderer = this.codecSelector;
        videoBuilder.c = selectorRenderer;
        videoBuilder.d = 5000L;
        videoBuilder.e = videoFallback;
        videoBuilder.f = handler;
        videoBuilder.g = videoListener;
        videoBuilder.h = 50;
        // A builder can only be built once, so this checks it is unbuilt and then marks it built
        // before constructing.
        Assertions2.checkState(!videoBuilder.b);
        Handler handler2 = videoBuilder.f;
        // The handler and the video listener must be both null or both set.
        Assertions2.checkState(handler2 == null && videoBuilder.g == null || handler2 != null && videoBuilder.g != null);
        videoBuilder.b = true;
        arrayList.add(new androidx.media3.exoplayer.video.c(videoBuilder));
        DefaultAudioSink.d sinkBuilder = new DefaultAudioSink.d(context);
        Assertions2.checkState(!sinkBuilder.d);
        sinkBuilder.d = true;
        // Defaults are filled in only where the sink builder has no value yet.
        if (sinkBuilder.c_3 == null) {
            sinkBuilder.c_3 = new DefaultAudioSink.f();
        }
        if (sinkBuilder.g == null) {
            sinkBuilder.g = new AudioOffloadHelper(context);
        }
        DefaultAudioSink defaultAudioSink = new DefaultAudioSink(sinkBuilder);
        boolean audioFallback = this.enableFallback;
        arrayList.add(new androidx.media3.exoplayer.audio.d(context, selectorRenderer, audioFallback, handler, audioListener, defaultAudioSink));
        Looper looper = handler.getLooper();
        // Renderers are returned in insertion order: video, audio, metadata, two result renderers,
        // no-op, then cue.
        arrayList.add(new MetadataRenderer(textOutputListener, looper));
        Looper resultLooper = handler.getLooper();
        arrayList.add(new ResultRenderer(resultCallback2, resultLooper));
        arrayList.add(new ResultRenderer(resultCallback2, resultLooper));
        arrayList.add(new NoOpRenderer());
        arrayList.add(new CueRenderer(new DataSourceFactory.Builder(context)));
        return (androidx.media3.exoplayer.k[]) arrayList.toArray(new androidx.media3.exoplayer.k[0]);
    }

    @Override
    public final void releaseRenderer(androidx.media3.exoplayer.k renderer) {
        // Releasing does nothing beyond getClass, which throws on a null renderer.
        renderer.getClass();
    }
}
