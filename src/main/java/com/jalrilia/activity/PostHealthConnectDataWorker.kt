/*
 * Exports one finished local session to Health Connect, then deletes the local activity. doWork
 * runs on the IO dispatcher and stops with failure for users whose isSuperUser flag is false, or
 * when the input holds no positive session id. It then loads the session and its samples,
 * condenses them into a DateRangeRepository, and inserts that summary through
 * HealthConnectPermissions. Once the user and id checks pass, the local activity is deleted
 * whether or not a summary could be built. PostHealthConnectEnqueuer writes the two input keys
 * that doWork reads and appends each request to one shared unique chain.
 */
package com.jalrilia.activity

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ActivitiesRepository
import unnamed.ApplicationState
import unnamed.ApplicationStateHandler
import unnamed.AppLogger
import unnamed.DateRangeRepository
import unnamed.DateTimeUtils
import unnamed.HealthConnectPermissions

class PostHealthConnectDataWorker(
    context: Context,
    params: WorkerParameters,
    private val activitiesRepository: ActivitiesRepository,
    private val applicationStateHandler: ApplicationStateHandler,
) :
    CoroutineWorker(context, params) {

    override suspend fun doWork() = withContext(Dispatchers.IO) {

        val userIsSubscriber = (applicationStateHandler.state.value as ApplicationState).userContext.isSuperUser
        // Non-super users fail here before the delete steps, so their local activity is kept.
        if (!userIsSubscriber) {
            AppLogger.tag("PostHealthConnectWorker")
            AppLogger.info("User is not a subscriber")
            return@withContext Result.failure()
        }

        val sessionDatabaseId = inputData.getLong("activityLocalId", -1)
        val machineTypeKey =
            inputData.getString("machineTypeKey")

        AppLogger.tag("PostHealthConnectWorker")
        AppLogger.info("session n°$sessionDatabaseId with machine type $machineTypeKey")

        // This rejects the -1 default for a missing key as well as 0.
        if (sessionDatabaseId <= 0) {
            AppLogger.tag("PostHealthConnectWorker")
            AppLogger.error("no sessionDatabaseId")
            return@withContext Result.failure()
        }

        // The result is null when the session row is missing or its sample list is null or empty.
        val healthConnectSession = activitiesRepository.database.getVideoDao().findSession(sessionDatabaseId)
            ?.let { session ->
                val samples =
                    activitiesRepository.database.getFilterDao().getAllBySession(sessionDatabaseId)
                        ?.takeIf { it.isNotEmpty() }
                        ?: return@let null

                // Distance and kcal come from the last sample as running totals, while the other
                // series keep one value per sample in stored order.
                DateRangeRepository(
                    id = sessionDatabaseId,
                    machineCode = machineTypeKey,
                    title = DateTimeUtils.formatDateTimeWithTime(
                        applicationContext,
                        TimeUnit.SECONDS.toMillis(session.startTimeSeconds),
                        true
                    ),
                    startAt = session.startTimeSeconds,
                    endAt = session.endTimeSeconds,
                    distance = samples.last().distance,
                    kcal = samples.last().accumulatedKcalories,
                    totalDelta = samples.sumOf { it.positiveSlope.toInt() },
                    cadenceSamples = samples.map { it.cadence },
                    speedSamples = samples.map { it.speed },
                    heartRateSamples = samples.map { it.heartRate },
                    powerSamples = samples.map { it.power }
                )
            }

        if (healthConnectSession == null) {
            AppLogger.tag("PostHealthConnectWorker")
            AppLogger.error("No healthConnectSession")
            // The local activity is deleted even though nothing was exported.
            activitiesRepository.deleteActivity(sessionDatabaseId)
            return@withContext Result.failure()
        }

        // If the insert throws, the delete below is never reached and the local activity stays.
        HealthConnectPermissions(applicationContext).insertRecords(healthConnectSession)
        activitiesRepository.deleteActivity(sessionDatabaseId)
        Result.success()
    }

    object PostHealthConnectEnqueuer {
        fun enqueue(
            context: Context,
            sessionLocalId: Long,
            machineKey: String?,
        ) {
           val workManager = WorkManager.getInstance(context.applicationContext)

            val requestBuilder = OneTimeWorkRequest.Builder(PostHealthConnectDataWorker::class.java)
            requestBuilder.setInputData(workDataOf(
                "activityLocalId" to sessionLocalId,
                "machineTypeKey" to machineKey
            ))

            // All sessions share this one unique name. APPEND_OR_REPLACE queues each export after
            // the pending ones and starts a new chain if the existing chain failed or was
            // cancelled.
            workManager
                .beginUniqueWork("PostHealthConnectWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, requestBuilder.build())
                .enqueue()
        }
    }
}
