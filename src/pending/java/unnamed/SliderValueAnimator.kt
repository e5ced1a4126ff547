/*
 * Animates the marker's float value toward a target, writing each step back while marker.mutex is
 * held through mutate.
 */
package unnamed

private suspend fun SliderValueAnimator(
    marker: MarkerState,
    targetValue: Float,
) {
    marker.mutex.mutate {
        animate(
            initialValue = (marker.velocityState as MeasuredElement).floatValue,
            targetValue = targetValue,
            block = { value, _ -> (marker.velocityState as MeasuredElement).floatValue = value },
        )
    }
}
