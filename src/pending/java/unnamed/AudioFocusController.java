/*
 * Requests and abandons audio focus for the given player, keeping a focus state in which value 4
 * lowers the volume to 0.2. requestFocus builds one AudioFocusRequest2 on first use, with a
 * listener bound to this controller and a handler on the constructor's looper, and reuses it on
 * later calls. updateState is the only method that changes the state and volume after
 * construction, and it calls into the player whenever the volume changes.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class AudioFocusController {
   public final Handler handler;
   public final ContextSupplierBase<AudioManager> audioManager;
   public AudioAttributesInfo audioAttributes;
   public AudioFocusRequest2 focusRequest;
   public androidx.media3.exoplayer.e player;
   public float volume;
   public int focusRequestType;
   public int playbackState;

   public AudioFocusController(final Context context, final Looper looper, final androidx.media3.exoplayer.e player) {
      this.volume = 1.0f;
      // The AudioManager is looked up only when first needed and then reused.
      this.audioManager = LazySupplier.memoize(() -> AudioFocusHelper.getAudioManager(context));
      this.player = player;
      this.handler = new Handler(looper);
      this.playbackState = 0;
   }

   public final void abandonFocus() {
      // Nothing is abandoned in states 0 and 1, or when no request was ever built.
      if (this.playbackState != 1) {
         if (this.playbackState != 0) {
            if (this.focusRequest != null) {
               AudioFocusHelper.abandonAudioFocus(this.audioManager.get(), this.focusRequest);
            }
         }
      }
   }

   public final void sendPlayerCommand(final int n) {
      if (this.player != null) {
          this.player.i.g(33, n, 0).b();
      }
   }

   public final void updateState(final int playbackState) {
      if (this.playbackState != playbackState) {
         this.playbackState = playbackState;
         // Example: entering state 4 sets 0.2; going from 4 to 2 restores 1.0 and calls the player
         // again.
         final float volume = (playbackState == 4) ? 0.2f : 1.0f;
         if (this.volume != volume) {
            this.volume = volume;
            if (this.player != null) {
                this.player.i.k(34);
            }
         }
      }
   }

   public final int requestFocus(final int n, final boolean b) {
      // A first argument of 1, or a focus type other than 1, drops focus and resets the state to
      // 0, yet still returns 1.
      if (n != 1 && this.focusRequestType == 1) {
         if (b) {
            // In state 2 focus is already held, so no new request is made and the call returns 1.
            if (this.playbackState != 2) {
               if (this.focusRequest == null) {
                  AudioFocusRequest2.Builder newBuilder;
                  if (this.focusRequest == null) {
                     newBuilder = new AudioFocusRequest2.Builder();
                     newBuilder.audioAttributes = AudioAttributesInfo.DEFAULT;
                     newBuilder.focusGain = this.focusRequestType;
                  } else {
                     newBuilder = new AudioFocusRequest2.Builder();
                     newBuilder.focusGain = this.focusRequest.focusGain;
                     newBuilder.audioAttributes = this.focusRequest.audioAttributes;
                     newBuilder.pauseWhenDucked = this.focusRequest.pauseWhenDucked;
                  }

                  // The pause-when-ducked flag is set only when the attributes have mode 1.
                  boolean c = this.audioAttributes != null && this.audioAttributes.mode == 1;
                  // attributes must be set before focus is requested
                  this.audioAttributes.getClass();
                  newBuilder.audioAttributes = this.audioAttributes;
                  newBuilder.pauseWhenDucked = c;
                  final AudioFocusListener audioFocusListener = new AudioFocusListener(this);
                  final Handler handler2 = this.handler;
                  handler2.getClass();
                  this.focusRequest = new AudioFocusRequest2(newBuilder.focusGain, audioFocusListener, handler2, newBuilder.audioAttributes, newBuilder.pauseWhenDucked);
               }

               // A granted request moves to state 2 and returns 1; any other result moves to state
               // 1 and returns -1.
               if (AudioFocusHelper.requestAudioFocus(this.audioManager.get(), this.focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                  this.updateState(2);
                  return 1;
               }

               this.updateState(1);
               return -1;
            }
         } else {
            // Without the second flag nothing is requested: state 1 returns -1, state 3 returns 0,
            // and any other state returns 1.
            if (this.playbackState == 1) {
               return -1;
            }
            if (this.playbackState == 3) {
               return 0;
            }
         }

         return 1;
      }
      this.abandonFocus();
      this.updateState(0);
      return 1;
   }
}
