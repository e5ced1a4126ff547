/*
 * Each playBeep call builds a fresh MediaPlayer, feeds it the raw beep resource and starts it at
 * one tenth volume; the constructor ties the activity's volume keys to the music stream and keeps
 * only the application context.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.IOException;

/** Plays a short beep sound. */
public final class BeepManager {

  public boolean beepEnabled = true;
  public final Context context;

  public BeepManager(CaptureActivity activity) {
    activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    // Holding the application context rather than the activity keeps the activity out of this
    // object's references.
    this.context = activity.getApplicationContext();
  }

  public final void playBeep() {
    MediaPlayer player = new MediaPlayer();
    player.setAudioAttributes(
        new AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build());
    player.setOnCompletionListener(new BeepCompletionListener());
    player.setOnErrorListener(new BeepErrorListener());

    try {
      final AssetFileDescriptor file = this.context.getResources().openRawResourceFd(R.raw.beep);

      try {
        player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
      } finally {
        // Android lets the caller close the descriptor once setDataSource returns, and the finally
        // block closes it even when that call fails.
        file.close();
      }

      // 0.1 is one tenth of full scale, applied equally to the left and right channels.
      player.setVolume(0.1F, 0.1F);
      player.prepare();
      player.start();
    } catch(IOException e) {
      player.reset();
      player.release();
    }
  }
}
