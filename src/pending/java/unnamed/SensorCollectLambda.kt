/*
 * Producer body that feeds values from the location view model's shared sensor hub into a flow
 * collector. Each collector adds its own forwarder to the hub's listener list; the hub registers
 * with the sensor manager only for the first listener and unregisters when the last one leaves at
 * close. The primary sensor is used when present, otherwise both sensorA and sensorB.
 */
package unnamed

internal class SensorCollectLambda(private val sensorSource: LocationViewModel) :
	suspend (SensorProducerScope<Any?>) -> Unit {

	override suspend operator fun invoke(collector: SensorProducerScope<Any?>) {

		val sn = FloatValueForwarder(collector)

		sensorSource.sensorHub.listeners.let { listeners ->
			if (listeners.isEmpty()) {
				val s = sensorSource.sensorHub.primarySensor
				if (s != null) {
					// 100000 is the sampling period passed to SensorManager.registerListener, in
					// microseconds.
					sensorSource.sensorHub.sensorManager.registerListener(
						sensorSource.sensorHub,
						s,
						100000
					)
				} else {
					sensorSource.sensorHub.sensorManager.registerListener(
						sensorSource.sensorHub,
						sensorSource.sensorHub.sensorA,
						100000
					)
					sensorSource.sensorHub.sensorManager.registerListener(
						sensorSource.sensorHub,
						sensorSource.sensorHub.sensorB,
						100000
					)
				}
			}
			listeners.add(sn)
		}

		awaitClose2(collector) {
			sensorSource.sensorHub.listeners.let { listeners ->
				if (listeners.remove(sn) && listeners.isEmpty()) {
					val s = sensorSource.sensorHub.primarySensor
					if (s != null) {
						sensorSource.sensorHub.sensorManager.unregisterListener(
							sensorSource.sensorHub,
							s
						)
					} else {
						sensorSource.sensorHub.sensorManager.unregisterListener(
							sensorSource.sensorHub,
							sensorSource.sensorHub.sensorA
						)
						sensorSource.sensorHub.sensorManager.unregisterListener(
							sensorSource.sensorHub,
							sensorSource.sensorHub.sensorB
						)
					}
				}

			}
		}
	}
}
