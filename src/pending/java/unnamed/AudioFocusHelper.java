/*
 * Wraps AudioManager audio-focus calls across API levels and obtains an AudioManager into a static
 * field. On API 26 and up, focus is requested and abandoned with the framework AudioFocusRequest
 * held in the request wrapper. Below that, the listener-based calls are used, and the attribute
 * usage is mapped to a legacy stream type. getAudioManager creates the manager in place on the
 * main thread or on a thread without a looper. On any other thread it hands creation to a
 * background executor and blocks until a condition opens.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;

public final class AudioFocusHelper {
    /**
     * Static slot for the AudioManager. This class reads and writes it only while holding the
     * AudioFocusHelper class lock.
     */
    public static AudioManager audioManager;

    public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest2 request) {
        int sdkInt = Build.VERSION.SDK_INT;
        // AudioFocusRequest exists only from API 26, so older releases abandon focus by listener
        // instead.
        if (sdkInt >= 26) {
            Object frameworkRequest = request.frameworkRequest;
            frameworkRequest.getClass();
            manager.abandonAudioFocusRequest((AudioFocusRequest) frameworkRequest);
        } else {
            manager.abandonAudioFocus(request.listener);
        }
    }

    public static synchronized AudioManager getAudioManager(Context context) {
        AudioManager manager;
        // The synchronized static method already holds this same class lock, so this block simply
        // re-enters it.
        synchronized (AudioFocusHelper.class) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                audioManager = null;
            }
            manager = audioManager;
            if (manager != null) {
            } else if (Looper.myLooper() == null || Looper.myLooper() == Looper.getMainLooper()) {
                AudioManager systemService = (AudioManager) applicationContext.getSystemService("audio");
                audioManager = systemService;
                systemService.getClass();
                manager = audioManager;
            } else {
                // Off the main thread the manager is created on a background executor and awaited.
                BlockingCondition condition = new BlockingCondition();
                BackgroundExecutors.getExecutor().execute(new AudioManagerInitTask(applicationContext, condition));
                // block() returns only once the condition is opened. The field is then read and
                // null-checked, so if no manager was stored the call ends in NullPointerException.
                condition.block();
                AudioManager initialized = audioManager;
                initialized.getClass();
                manager = initialized;
            }
        }
        return manager;
    }

    public static int requestAudioFocus(AudioManager manager, AudioFocusRequest2 request) {
        int streamType;
        if (Build.VERSION.SDK_INT >= 26) {
            Object frameworkRequest = request.frameworkRequest;
            frameworkRequest.getClass();
            return manager.requestAudioFocus((AudioFocusRequest) frameworkRequest);
        }
        AudioManager.OnAudioFocusChangeListener listener = request.listener;
        AudioAttributesInfo attributes = request.audioAttributes;
        // Maps the attribute usage to a legacy stream type.
        if ((attributes.flags & 1) != 1) {
            // Examples: usage 6 gives stream 2, usages 5 and 7 to 10 give 5, usage 13 gives 1, and
            // an unlisted usage such as 1 or 12 falls to the default 3.
            switch (attributes.usage) {
                case 2:
                    streamType = 0;
                    break;
                case 3:
                    streamType = 8;
                    break;
                case 4:
                    streamType = 4;
                    break;
                case 5:
                case 7:
                case 8:
                case 9:
                case 10:
                    streamType = 5;
                    break;
                case 6:
                    streamType = 2;
                    break;
                case 11:
                    streamType = 10;
                    break;
                default:
                    streamType = 3;
                    break;
                case 13:
                    streamType = 1;
                    break;
            }
        } else {
            streamType = 1;
        }
        // Below API 26, focus is requested with the listener, the mapped stream type and the
        // request's focus gain.
        return manager.requestAudioFocus(listener, streamType, request.focusGain);
    }
}
