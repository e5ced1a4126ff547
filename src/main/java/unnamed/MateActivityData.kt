package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * One training sample of a mate, keyed by its elapsed time in the participant's training data.
 */
class MateActivityData {
    var position: Float = 0f
    var latLng: LatLng? = null
    var distance: Int = 0
    var watts: Int = 0
    var cadence: Int = 0
    var speed: Float = 0f
    var lastData: Boolean = false
    /** The rider was drafting (in a slipstream) at this sample. */
    var isSlipstream: Boolean = false
}
