/*
 * Receives broadcasts, acts only on the action BROADCAST_GENERATOR and chooses a branch by the
 * integer CONTROL_TYPE extra; any other action is ignored.
 */
package com.jalrilia.screen.indoor.videoplayer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class IndoorTrainingVideoPlayerBroadcastReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    if (intent?.action == BROADCAST_GENERATOR) {

      // A missing extra reads as 0, which matches neither constant, so that broadcast does
      // nothing.
      when (intent.getIntExtra(CONTROL_TYPE, 0)) {
        CONTROL_PLAY_PAUSE -> {
          throw NullPointerException()
        }
        CONTROL_NEXT_PREV -> {
          throw NullPointerException()
        }
      }
    }
  }

  companion object {
    const val BROADCAST_GENERATOR = "broadcast_control"
    const val CONTROL_TYPE = "control_type"
    const val CONTROL_PLAY_PAUSE = 1
    const val CONTROL_NEXT_PREV = 2
  }
}
