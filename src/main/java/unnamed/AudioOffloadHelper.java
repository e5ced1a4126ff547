/*
 * Decides whether audio with a given format and attributes can use Android's offloaded playback
 * path, with one resolver per platform level. The API 31 resolver reads
 * AudioManager.getPlaybackOffloadSupport and the API 29 resolver the yes/no
 * AudioManager.isOffloadedPlaybackSupported. Both return OffloadSupport.DEFAULT when offload is
 * unavailable, and otherwise fill an OffloadSupport.Builder. The caller's spatial flag is copied
 * through unchanged.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Build;

public final class AudioOffloadHelper
{
    public final Context appContext;
    public Boolean offloadSupported;

    public AudioOffloadHelper(Context context)
    {
        // Stores the application context rather than the one passed in, or null when no context is
        // given.
        this.appContext = context == null ? null : context.getApplicationContext();
    }

    public static final class PlaybackOffloadApi31
    {
        public static OffloadSupport resolveOffloadPreferences(final AudioFormat audioFormat, final AudioAttributes audioAttributes, final boolean spatial)
        {
            final int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
            // 0 is AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED, so no builder is made.
            if (playbackOffloadSupport == 0)
            {
                return OffloadSupport.DEFAULT;
            }
            final OffloadSupport.Builder builder = new OffloadSupport.Builder();
            // gapless offload is only reported from API 33 on
            final boolean gapless = Build.VERSION.SDK_INT > 32 && playbackOffloadSupport == 2;
            builder.supported = true;
            builder.gapless = gapless;
            builder.spatial = spatial;
            return builder.build();
        }
    }

    public static final class PlaybackOffloadApi29
    {
        public static OffloadSupport resolveOffloadPreferences(final AudioFormat audioFormat, final AudioAttributes audioAttributes, final boolean spatial)
        {
            if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes))
            {
                return OffloadSupport.DEFAULT;
            }
            // Gapless is never set at this level, since only a yes/no answer is available.
            final OffloadSupport.Builder builder = new OffloadSupport.Builder();
            builder.supported = true;
            builder.spatial = spatial;
            return builder.build();
        }
    }
}
