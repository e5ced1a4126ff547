package com.jalrilia.activity

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ActivitiesRepository
import unnamed.ApplicationStateHandler
import unnamed.AppLogger
import unnamed.DateRangeRepository
import unnamed.DateTimeUtils
import unnamed.HealthConnectPermissions
import unnamed.SharingStartedPolicy
import unnamed.bwo
import unnamed.cg3
import unnamed.meg

class PostHealthConnectDataWorker(
    context: Context,
    params: WorkerParameters,
    private val activitiesRepository: ActivitiesRepository,
    private val applicationStateHandler: ApplicationStateHandler,
) :
    CoroutineWorker(context, params) {

    /**
     * This runs on the IO dispatcher because of the database reads, the record insert and the
     * deletion.
     */
    override suspend fun doWork() = withContext(Dispatchers.IO) {

        val userIsSubscriber = applicationStateHandler.stateStore.state.value.account.isSubscriber()
        // Non-subscribers fail before anything is deleted, so the local activity is kept.
        if (!userIsSubscriber) {
            AppLogger.tag("PostHealthConnectWorker")
            AppLogger.info("User is not a subscriber")
            return@withContext Result.failure()
        }

        // These keys must match PostHealthConnectEnqueuer. A missing id reads as -1, and the check
        // below also rejects 0.
        val sessionDatabaseId = inputData.getLong("activityLocalId", -1)
        val machineTypeKey =
            inputData.getString("machineTypeKey")

        AppLogger.tag("PostHealthConnectWorker")
        AppLogger.info("session n°$sessionDatabaseId with machine type $machineTypeKey")

        if (sessionDatabaseId <= 0) {
            AppLogger.tag("PostHealthConnectWorker")
            AppLogger.error("no sessionDatabaseId")
            return@withContext Result.failure()
        }

        // The result is null when either the session or its samples are missing.
        val healthConnectSession = activitiesRepository.database.getVideoDao().findById(sessionDatabaseId)
            ?.let { session ->
                val samples =
                    activitiesRepository.database.getFilterDao().findBySessionId(sessionDatabaseId)
                        ?: return@let null

                DateRangeRepository(
                    id = sessionDatabaseId,
                    machineCode = machineTypeKey,
                    title = DateTimeUtils.formatDateTimeWithTime(
                        applicationContext,
                        SharingStartedPolicy.secondsToMillis(session.startTimeSeconds),
                        true
                    ),
                    startAt = session.startTimeSeconds,
                    endAt = session.endTimeSeconds,
                    distance = cg3.Z(samples).distance,
                    kcal = cg3.Z(samples).kcal,
                    totalDelta = samples.sumOf { it.delta.toInt() },
                    cadenceSamples = samples.map { it.cadence },
                    speedSamples = samples.map { it.speed },
                    heartRateSamples = samples.map { it.heartRate },
                    powerSamples = samples.map { it.power }
                )
            }

        if (healthConnectSession == null) {
            AppLogger.tag("PostHealthConnectWorker")
            AppLogger.error("No healthConnectSession")
            // The activity is deleted even when nothing could be built, so this failure cannot be
            // retried later.
            activitiesRepository.deleteActivity(sessionDatabaseId)
            return@withContext Result.failure()
        }

        HealthConnectPermissions(applicationContext).insertRecords(healthConnectSession)
        // This delete runs only after insertRecords returns. If the insert throws, the local
        // activity is kept.
        activitiesRepository.deleteActivity(sessionDatabaseId)
        Result.success()
    }

    object PostHealthConnectEnqueuer {
        fun enqueue(
            context: Context,
            sessionLocalId: Long,
            machineKey: String?,
        ) {
           val workManager = bwo.d(context.applicationContext)

            val requestBuilder = meg.a(PostHealthConnectDataWorker::class.java)
            // No constraints are set on this request, unlike the posting request.
            requestBuilder.b.e = workDataOf(
                "activityLocalId" to sessionLocalId,
                "machineTypeKey" to machineKey
            )

            workManager
                .a("PostHealthConnectWorker", requestBuilder.a() as meg)
                .M0()
        }
    }
}
