/*
 * Flushes and releases an AudioTrack as a Runnable. Then, in a finally block so it happens even if
 * flush or release throws, it posts a release notice for the listener to the handler and updates
 * DefaultAudioSink's static fields under their lock.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioTrackReleaser implements Runnable {
   public final AudioTrack audioTrack;
   public final AudioTrackListener listener;
   public final Handler handler;
   public final AudioTrackConfig config;

   public AudioTrackReleaser(AudioTrack audioTrack, androidx.media3.exoplayer.audio.d.a listener, Handler handler, AudioTrackConfig config) {
      this.audioTrack = audioTrack;
      this.listener = listener;
      this.handler = handler;
      this.config = config;
   }

   @Override
   public final void run() {
      AudioTrack audioTrack = this.audioTrack;
      AudioTrackListener listener = this.listener;
      Handler handler = this.handler;
      AudioTrackConfig config = this.config;

      try {
         audioTrack.flush();
         audioTrack.release();
      } finally {
         // Posting needs both a listener and a live looper thread on the handler.
         if (listener != null && handler.getLooper().getThread().isAlive()) {
            handler.post(new AudioTrackReleasedNotifier(listener, config));
         }

         // The shared release executor is shut down once no release is pending.
         synchronized (DefaultAudioSink.n0) {
            // The decrement and the zero check share one synchronized block, so two finishing
            // releases cannot both see zero or both miss it.
            DefaultAudioSink.p0 += -1;
            if (DefaultAudioSink.p0 == 0) {
               DefaultAudioSink.o0.shutdown();
               DefaultAudioSink.o0 = null;
            }
         }
      }
   }
}
