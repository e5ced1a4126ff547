/*
 * Handles clicks for a RemoteControllerFragment, picking the action by mode. Mode 0 toggles mute.
 * Modes 1 to 3 call setPlaybackPaused(true, …), with true as the second argument for 1 and false
 * for 2 and 3. Any other mode throws.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.view.View
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import java.util.Locale

class ControlClickListener(private val mode: Int, private val target: Any) : View.OnClickListener {
  override fun onClick(v: View) {
    when (mode) {
    0    -> {
      val fragment = target as RemoteControllerFragment
      fragment.muted = !fragment.muted
      fragment.updateMuteView()
      // When casted, we mute the cast device
      if (!fragment.isMirroring) {
        // Outside mirroring, the mute state is sent as text, so muted true gives "MUTE:TRUE".
        // While mirroring, the local video volume is set to 0 or 1 instead.
        RemoteDisplayManager.instance.sendCommand(
            fragment.requireContext(),
            String.format("MUTE:%1s", fragment.muted.toString().uppercase(Locale.getDefault()))
            )
      } else {
        val volume = if (fragment.muted) 0f else 1f
        fragment.training.video?.setVolume(volume, volume)
      }
    }
    1    -> (target as RemoteControllerFragment).setPlaybackPaused(true, true)
    2    -> (target as RemoteControllerFragment).setPlaybackPaused(true, false)
    3    -> (target as RemoteControllerFragment).setPlaybackPaused(true, false)
    else -> throw NullPointerException()
    }
  }
}
