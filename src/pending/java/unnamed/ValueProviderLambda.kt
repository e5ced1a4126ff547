/*
 * Function object that returns the holder's current MeasurementState, read again on each call.
 */
package unnamed

class ValueProviderLambda(val state:StateHolder<MeasurementState>):() -> MeasurementState {
    override fun invoke():MeasurementState {
        return state.value
    }
}
