/*
 * Pushes one snapshot of PlayData into the dashboard views of a DashboardFragment, and can run
 * again and again, for example from a Handler. Power, speed, pulse and rpm all use the same hold
 * rule. A non-positive reading keeps the last positive value on screen until the fragment's hold
 * counter reaches 3. That counter is returned by DashboardFragment.updateHoldCount and stored back
 * on the fragment, so every call depends on what the previous call left there. Each run also
 * writes session.elevationMeters and colors the pace and resistance views. Views are looked up on
 * every run, and a missing view is skipped through the safe call.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.DashboardFragment
import com.jalrilia.trainingapps.helper.activity.play.ResistanceUtils
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager
import com.jalrilia.trainingapps.helper.fragment.PlayFragment
import unnamed.PlayData

/**
 * Responsible for updating the dashboard
 */
class DashboardUpdater(val fragment: DashboardFragment, val metrics: PlayData,
                       val session: TrainingPlayManager) : Runnable {

	override fun run() {
		val data = this.metrics

		data.power.let {
			// The new reading replaces the shown one when it is positive, when nothing positive is
			// shown yet, or when lastSlot has reached 3; otherwise the old value is held. For
			// example, with 120 shown, a reading of 0 and lastSlot 1, 120 stays; with lastSlot 3,
			// 0 is shown.
			fragment.slotIndex = if(it > 0 || fragment.slotIndex <= 0 || fragment.lastSlot >= 3) it else fragment.slotIndex
			fragment.lastSlot = DashboardFragment.updateHoldCount(it, fragment.slotIndex, fragment.lastSlot)
			// Only a negative value shows "--"; a held or fresh 0 is shown as "0".
			fragment.v.findViewById<TextView>(R.id.pace_current_value)?.text =
					if(fragment.slotIndex >= 0) fragment.slotIndex.toString() else "--"
		}

		data.speed.let {
			// The same rule for the float speed. `!(scale > 0f)` is also true when scale is NaN,
			// so a NaN shown value is always replaced.
			fragment.scale = if(it > 0f || !(fragment.scale > 0f) || fragment.rowIndex >= 3) it else fragment.scale
			// Both values are truncated before counting, so a reading of 2.7f counts as 2.
			fragment.rowIndex = DashboardFragment.updateHoldCount(it.toInt(), fragment.scale.toInt(), fragment.rowIndex)
			fragment.v.findViewById<TextView>(R.id.pace_current_value_rowing)?.text = data.formatSpeed(fragment.scale)
		}

		fragment.v.findViewById<TextView>(R.id.pace_sports)?.text =
				MetricFormatter.speedUnitLabel(MetricFormatter.unitType)

		val playFragment = fragment.parentFragment as? PlayFragment

		playFragment?.let {
			val video = it.player

			if(video != null) {
				val volumePlayer = video.volume
				val context = fragment.context

				if (context != null && session.trainingType === TrainingMode.CHALLENGE) {
					// Only in CHALLENGE mode and with an attached context, player volume below 0.8
					// turns the rowing pace red and anything else turns it white. In other cases
					// the color is left as it was.
					if (volumePlayer < 0.8) {
						fragment.v.findViewById<TextView>(R.id.pace_current_value_rowing)?.setTextColor(context.resources.getColor(R.color.red_color_second))
					} else {
						fragment.v.findViewById<TextView>(R.id.pace_current_value_rowing)?.setTextColor(context.resources.getColor(R.color.white))
					}
				}
			}
		}

		// A negative distance shows "0"; any other value is truncated toward zero before it is
		// formatted.
		fragment.v.findViewById<TextView>(R.id.distance)?.text =
				if(data.distance >= 0f) AppSettings2.getDistanceText(data.distance.toInt(), true) else "0"
		fragment.v.findViewById<TextView>(R.id.duration)?.text = AppUtils.formatDuration(data.elapsedSeconds)

		// inclination is calculated only for coaching training. Else we only get the actual value
		val elevation: Float = if(session.trainingType === TrainingMode.COACHING)
			// In COACHING mode the slope comes from the current interval's percentage instead of
			// the measured value.
			metrics.currentCoachingInterval().percentage.toFloat() else metrics.slope

		// Overwritten on every run with the value shown below.
		session.elevationMeters = elevation

		fragment.context?.let {
			val resistanceTextView = fragment.v.findViewById<TextView>(R.id.resistance_label)
			ResistanceUtils.displayResistance(it, elevation, resistanceTextView)
			if (session.trainingType !== TrainingMode.COACHING) {
				val resistanceImage = fragment.v.findViewById<ImageView>(R.id.image_resistance)
				val resources = fragment.resources
				val isRowing = session.video?.sport == "rowing"

				// Thresholds are checked in order and their bounds are inclusive: rowing videos
				// are always orange, and otherwise an elevation of 2.0 is white, 3.5 is
				// Brownish_grey, 8.0 is red and 9.0 is turquoise.
				val colorResId = if (elevation <= -2f || isRowing) {
					R.color.orange
				} else if (elevation <= 2f) {
					R.color.white
				} else if (elevation <= 5f) {
					R.color.Brownish_grey
				} else if (elevation <= 8f) {
					R.color.red_color_second
				} else {
					R.color.turquoise_blue
				}

				resistanceImage?.setColorFilter(resources.getColor(colorResId))
			}
		}

		data.metrics.pulse.let {
			// Heart rate uses the same hold rule, with heartRateHoldCount as its counter.
			fragment.displayedHeartRate = if(it > 0 || fragment.displayedHeartRate <= 0 || fragment.heartRateHoldCount >= 3) it else fragment.displayedHeartRate
			fragment.heartRateHoldCount = DashboardFragment.updateHoldCount(it, fragment.displayedHeartRate, fragment.heartRateHoldCount)
			fragment.v.findViewById<TextView>(R.id.hr_current_value)?.text =
					if(fragment.displayedHeartRate >= 0) fragment.displayedHeartRate.toString() else "--"
		}

		data.metrics.rpm.let {
			// Cadence uses the same hold rule, with cadenceHoldCount as its counter.
			fragment.displayedCadence = if(it > 0 || fragment.displayedCadence <= 0 || fragment.cadenceHoldCount >= 3) it else fragment.displayedCadence
			fragment.cadenceHoldCount = DashboardFragment.updateHoldCount(it, fragment.displayedCadence, fragment.cadenceHoldCount)
			fragment.v.findViewById<TextView>(R.id.cad_current_value)?.text =
					if(fragment.displayedCadence >= 0) fragment.displayedCadence.toString() else "--"
		}
		// Calories are read from the session, not from the PlayData snapshot.
		fragment.v.findViewById<TextView>(R.id.calories)?.text = session.getCalories().toString()
	}
}
