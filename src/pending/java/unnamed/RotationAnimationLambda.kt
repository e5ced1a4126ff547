/*
 * Only when the time-input flag is true, syncs the clock dial with the picker's hour and minute
 * and derives the dial angle from the minute. It then re-applies the final minute outside snapshot
 * read observation. The flag is true afterwards in every case.
 */
package unnamed

class RotationAnimationLambda(
    private val `$timeInput`: ValueHolder<Boolean>,
    private val `$dialState`: ClockDialState,
    private val `$timePickerState`: TimeSelectionState,
) {
    suspend operator fun invoke() {
        if (`$timeInput`.value == true) {
            val currentHour = `$timePickerState`.selectedHour()
            `$dialState`.setHour(currentHour)

            val minute = `$timePickerState`.selectedMinute()
            // Minute 0 gives -1.5707964 and minute 15 gives 0, since 15 × 0.10471976 equals
            // 1.5707964.
            `$dialState`.angle = (minute * 0.10471976f - 1.5707964f)

            val picker = `$dialState`.picker
            picker.updateMinute(minute)

            // Only selection 1 also sets the rotation, from the angle just computed.
            if (picker.selection == 1) {
                val startAngle = `$dialState`.angle
                `$dialState`.rotation = AnimationVectors.fromAngle(startAngle)
            }

            // Re-applies the minute without observing snapshot reads
            val snapshot = StateSnapshot.current()
            val readObserver = snapshot?.readObserver()
            val previous = StateSnapshot.enterNonObservable(snapshot)
            try {
                val finalMinute = picker.selectedMinute()
                picker.updateMinute(finalMinute)
            } finally {
                // Runs in finally, so the previous snapshot state and read observer return even if
                // updateMinute throws.
                StateSnapshot.restore(snapshot, previous, readObserver)
            }
        }

        `$timeInput`.value = true
    }
}
