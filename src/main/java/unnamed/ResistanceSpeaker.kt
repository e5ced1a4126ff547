/*
 * Speaks a message through Android text-to-speech when announceResistance gets a level different
 * from the last one stored. initTextToSpeech must run first to create the engine and apply the
 * saved mute setting; release shuts the engine down.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.training.R

/**
 * Announces resistance changes with text-to-speech.
 */
class ResistanceSpeaker {

    var ready: Boolean = false
    lateinit var textToSpeech: TextToSpeech
    val speechParams: Bundle = Bundle()
    val listener = TtsInitListener(this)
    var volume = 0f
    var resistance = 0
    /** The last target the workout screen announced (speed or resistance); it speaks only changes. */
    var lastAnnounced = 0f

    fun initTextToSpeech(context: Context) {
        // The preference defaults to false, so announcements are audible unless the user muted
        // them.
        val isSoundMuted = AppPreferences.getPreferences(context).getBoolean("play_settings_mute_resistance_sound",false)
        setMuted(isSoundMuted)
        val useGoogleTTS = !AppUtils.isGooglePlayAvailable(context)
        // When Google Play is available, the Google engine package is requested with the
        // application context; otherwise the default engine is built with the given context.
        if (!useGoogleTTS) {
            this.textToSpeech = TextToSpeech(context.applicationContext, listener, "com.google.android.tts")
        } else {
            this.textToSpeech = TextToSpeech(context, listener)
        }
    }

    fun setMuted(mute: Boolean) {
        // The volume travels in the Bundle passed to each speak call, so muting applies from the
        // next announcement without recreating the engine.
        speechParams.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, if (mute) 0f else 1f)
    }

    fun announceResistance(context: Context, equipment: DeviceManager2, level: Int) {
        // Because resistance starts at 0, a first call with level 0 says nothing.
        if (level == resistance) {
            return
        }
        // The message depends on the equipment type
        val resId = when {
            equipment.equipmentType == EquipmentType2.TYPE_TREADMILL -> R.string.resistance_change_speed_before
            equipment.equipmentType == EquipmentType2.TYPE_HOME_TRAINER
                    || (equipment.equipmentType == EquipmentType2.TYPE_BIKE
                    && equipment.getEquipmentCount() != 0) -> R.string.resistance_add_msg_before
            else                                                    -> R.string.resistance_change_level_before
        }
        // The level is still recorded below when the engine is not ready, so that level is never
        // spoken later.
        if (ready) {
            val msg = String.format(context.getString(resId), level)
            // QUEUE_ADD queues the message behind speech already in progress; the utterance id
            // carries the level, e.g. resistance_shift_5.
            textToSpeech.speak(msg, TextToSpeech.QUEUE_ADD, speechParams, "resistance_shift_$level")
        }

        resistance = level;
    }

    /** Written (TrainingViewModel2 calls it when cleared): the engine is shut down. */
    fun release() {
        if (this::textToSpeech.isInitialized) textToSpeech.shutdown()
    }


}
