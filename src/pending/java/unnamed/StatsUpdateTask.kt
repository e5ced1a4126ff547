/*
 * Performs one refresh of a training screen. It pushes distance, speed and elapsed time into the
 * fragment's view model, then rewrites the metric, slope and next-section labels from the owner's
 * play data. Valid readings are added to the owner's sample lists, so each average label covers
 * every tick so far. A slope change is detected by comparing the section index reached with the
 * one last displayed. The elapsed and section times go to separate runnables on the UI thread.
 */
package unnamed

class StatsUpdateTask(
    val owner: SignageTrainingFragment2,
    val value: Float
) : Runnable {

    override fun run() {

        with(owner) {
            viewModel.currentDistance.update(getCurrentDistance())
            viewModel.currentSpeed.update(playData.speed)
            viewModel.elapsedTime.update(elapsedSeconds)
        }

        with(owner.binding) {

            speedText.text = if (owner.playData.speed >= 0) {
                owner.playData.speed.toString()
            } else {
                "--"
            }
            // A negative speed shows "--" and stays out of the average, while zero still counts as
            // a sample.
            if (owner.playData.speed >= 0) {
                owner.speedSamples.add(owner.playData.speed)
                averageSpeedText.text = SignageTrainingFragment2.average(owner.speedSamples).toString()
            }

            distanceText.text = if (owner.playData.distance >= 0f) {
                owner.playData.format(owner.playData.metrics.distance)
            } else {
                "--"
            }
            val distanceValue = owner.trainingManager().getDistanceFloat()
            virtualDistanceText.text = owner.playData.format(distanceValue)
            totalText.text = MetricFormatter.formatTotal(owner.trainingManager().getSession().progress.total)

            powerText.text = if (owner.playData.metrics.power >= 0) {
                owner.playData.metrics.power.toString()
            } else {
                "--"
            }
            // Unlike speed, a power of zero is displayed but is not added to the power samples.
            if (owner.playData.metrics.power > 0) {
                owner.powerSamples.add(owner.playData.metrics.power)
                averagePowerText.text = SignageTrainingFragment2.average(owner.powerSamples).toString()
            }

            cadenceText.text = if (owner.playData.metrics.cadence > 0) {
                owner.playData.metrics.cadence.toString()
            } else {
                "--"
            }
            if (owner.playData.metrics.cadence > 0) {
                owner.cadenceSamples.add(owner.playData.metrics.cadence)
                averageCadenceText.text = SignageTrainingFragment2.average(owner.cadenceSamples).toString()
            }

            valueText.text = if (value >= 0) {
                MetricFormatter.formatDistance(value.toInt(), true)
            } else {
                "0"
            }

            valueUnitText.text = MetricFormatter.distanceUnit(value.toInt())

            // Stays 0 when there are no sections or the last section has been reached, so the unit
            // label is still set.
            var nextDist=0

            if (owner.getTrainingSections().size != 0) {

                var nextSlope=0
                // Keeps the last section whose start has already been reached
                for ((i,section) in owner.getTrainingSections().withIndex()){

                    // For example, with sections starting at 0, 500 and 1200 and a current
                    // distance of 700, lastPosition ends at 1 with the second section's slope.
                    if(owner.getCurrentDistance() >= section.distance){
                        nextSlope=section.slope.toInt()
                        owner.lastPosition = i

                    }

                }

                // The slope label, its colours, the section start time and the session's target
                // slope change only when a different section is reached.
                if(owner.displayedPosition!=owner.lastPosition){

                    slopeText.text=nextSlope.toString()
                    slopeText.setTextColor(owner.colorForLevel(nextSlope.toFloat()))
                    slopeUnitText.setTextColor(owner.colorForLevel(nextSlope.toFloat()))
                    owner.sectionStartTime = owner.elapsedSeconds
                    owner.displayedPosition = owner.lastPosition

                    owner.trainingManager().getSession().targetSlope = nextSlope.toFloat()
                }

                if(owner.getTrainingSections().size>owner.lastPosition+1 && owner.getCurrentDistance()>=0){

                    // Distance left to the next section's start, with both values truncated to Int
                    // before subtracting.
                    nextDist= owner.getTrainingSections()[owner.lastPosition+1].distance.toInt()-owner.getCurrentDistance().toInt()

                }

                nextSectionText.text = MetricFormatter.formatDistance(nextDist, true)
            }

            nextSectionUnitText.text = MetricFormatter.distanceUnit(nextDist)
        }

        val e=owner.elapsedSeconds

        if (owner.context != null) {
            owner.activity?.runOnUiThread(ElapsedTimeRunnable(owner, e))
        }

        // Measured from sectionStartTime, which is reset whenever a new section is displayed.
        val sinceSectionStart = owner.elapsedSeconds - owner.sectionStartTime
        if (owner.context != null) {
            owner.activity?.runOnUiThread(SectionTimeRunnable(owner, sinceSectionStart))
        }
    }

}
