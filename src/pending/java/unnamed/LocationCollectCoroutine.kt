/*
 * Each emitted LatLng is combined with readings taken from the same altitude source at that
 * moment.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * Sends a GpsSample for every location emitted by the altitude source.
 */
class LocationCollectCoroutine(private val viewModel: GpsSampleSource) {
    suspend fun run(sampleSender: ValueSender<GpsSample>) {
        collectEach({ location: LatLng ->
            val altitudeSource = viewModel.altitudeSource
            // Speed and altitude are read again on every emission, so they are whatever the source
            // holds then.
            val speed = altitudeSource.speed
            val altitude = altitudeSource.altitude
            sampleSender.send(GpsSample(location = location, altitude = altitude, speed = speed))
        }, viewModel.altitudeSource.location)
    }
}
