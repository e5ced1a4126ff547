/*
 * Runnable that shows the end-of-training modal on the secondary display: it sets the finished
 * title, reveals the flag image and animates the modal in.
 */
package com.jalrilia.trainingapps.helper.fragment

import com.jalrilia.training.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalrilia.trainingapps.helper.activity.play.SecondaryDisplay
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import unnamed.StringIds

/**
   * Shows [SecondaryDisplay] fragment modal with Finished text
   * and a chequered flag
   */
  class EndTrainingDisplayTask(private val activity: TrainingActivity) :
      Runnable {
    override fun run() {
      val displayManager = activity.displayHolder
      // Returns quietly when the activity has no display holder or no secondary display yet.
      val secondaryDisplay: SecondaryDisplay = displayManager?.secondaryDisplay ?: return
      // Skipping an already visible modal stops repeated runs from rewriting and re-animating it.
      if (secondaryDisplay.isModalVisible) return
      val endText = secondaryDisplay.findCachedView(R.id.endTrainingText) as TextView?
      endText!!.text = secondaryDisplay.requireContext().getString(StringIds.finished_title)
      val img = secondaryDisplay.findCachedView(R.id.imgFlagEnd) as ImageView
      img.visibility = View.VISIBLE
      secondaryDisplay.animateModal(true)
    }
  }
