/*
 * Turns each indoor training update into notification figures: user distance and elapsed time come
 * from the progress repository's current state, slope and total distance from the update, and the
 * service then redraws its notification.
 */
package com.jalrilia.screen.service

import com.jalrilia.screen.service.TrainingForegroundService.IndoorNotificationData
import unnamed.ProgressState
import unnamed.TrainingData2
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives indoor training data and refreshes the service notification with it.
 */
class IndoorProgressEmitter(private val service: TrainingForegroundService) : FlowCollector<TrainingData2> {
	override suspend fun emit(value: TrainingData2) {
		val progress = service.trainingProgressRepository.stateFlow.value as ProgressState
		val userDistanceMeters = progress.userDistance.toInt()

		val currentSlope = value.session.currentSlope.roundToInt()
		val elapsedTimeMs = progress.elapsedTime.toInt()

		service.notificationData = IndoorNotificationData(
			userDistanceMeters = userDistanceMeters,
			totalDistanceMeters = value.session.distanceMeters,
			currentSlope = currentSlope,
			elapsedTimeMs = elapsedTimeMs
		)

		// notificationData is set first because the indoor layouts this call builds read it.
		service.refreshNotification(service.progressState, false)
	}
}
