/*
 * Sends one stored feeling, a score and a comment, to the backend as a WorkManager job, then
 * deletes the local copy. Scheduler.enqueueSync queues the job under a unique name with only the
 * local id set and requires a network connection. doWork looks the feeling up by remote id first
 * and by local id otherwise, posts it through a ReminderJob flow, and deletes it only after that
 * post returns. Any exception is reported to the analytics tracker and ends the job as a failure,
 * which keeps the feeling stored.
 */
package com.jalrilia.feeling

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.jalrilia.api.activities.PostActivityException
import unnamed.ActivitiesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.AnalyticsTracker2
import unnamed.AppLogger
import unnamed.ReminderJob
import unnamed.ReminderSyncer

class SyncMyFeelingsWorker(appContext: Context,
                         params: WorkerParameters,
                           private val appMonitor: AnalyticsTracker2,
                           private val activityRepository: ActivitiesRepository,
                           private val feelingRepository: ReminderSyncer):
    CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val logger = AppLogger
        try {
            // A missing key or a value that isn't an Int becomes -1, which the checks below treat
            // as absent.
            val remoteActivityId =
                inputData.keyValueMap["activityRemoteId"] as? Int ?: -1
            val localActivityId =
                inputData.keyValueMap["activityLocalId"] as? Int ?: -1

            logger.tag("PostFeelingWorker")
            logger.info("Worker start")

            //Verificar si se encuentra el ID del feeling local o remoto
            val feeling =
                if(remoteActivityId > -1) {
                    feelingRepository.store.getEntityById(remoteActivityId.toLong())
                }
                else if(localActivityId > -1){//si el id remoto == -1 entonces podemos comparar con el id local
                    // Reached only when the remote id is -1; enqueueSync always passes -1 as the
                    // remote id, so jobs it queues always take this branch.
                    feelingRepository.store.requireEntityById(localActivityId.toLong())
                } else {
                    null
                }

            if(feeling == null) {
                logger.tag("PostFeelingWorker")
                logger.debug("No feeling found.")
                // Nothing to send is counted as success, so WorkManager does not retry a job whose
                // feeling is already gone.
                return Result.success()
            }
            logger.tag("PostFeelingWorker")
            logger.info("Found feeling to sync.")

            // The feeling goes to the activity the backend stored the session under; the flow
            // throws when the request fails, which keeps the feeling for a later attempt.
            flow(ReminderJob(feeling.score, feeling.comment, activityRepository, feeling.remoteSessionId!!)).first()

            logger.tag("PostFeelingWorker")
            logger.info("Feeling sent. Delete local feeling...")
            // Deleting after the post means a failed or interrupted post leaves the feeling in the
            // store.
            feelingRepository.store.deleteById(feeling.id!!)

            return Result.success()
        } catch (e: Exception) {
            // The original exception is wrapped, so the cause is still logged; the null assertions
            // on remoteSessionId and id above also land here.
            appMonitor.logException(PostActivityException("PeriodicSyncMyFeelingsWorker issue", e))
        }
        return Result.failure()
    }

    class Scheduler {
        companion object {
            /**
             * Example: enqueueSync(ctx, 42) sends activityLocalId=42 and activityRemoteId=-1, so
             * doWork calls requireEntityById(42).
             */
            fun enqueueSync(context: Context, localActivityId: Int) {
                val data = hashMapOf(
                    Pair("activityLocalId", localActivityId),
                    Pair("activityRemoteId", -1))
                val appContext = context.applicationContext

                val workManager = WorkManager.getInstance(appContext)
                val workRequest = OneTimeWorkRequestBuilder<SyncMyFeelingsWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build())
                    .setInputData(Data.Builder().putAll(data as Map<String, Any>).build())
                    .build()

                // All calls share one unique name; with APPEND_OR_REPLACE a new request runs after
                // any pending one, or replaces the chain if it already failed or was cancelled.
                workManager.beginUniqueWork("UniqueSyncMyFeelingsWorker",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    workRequest).enqueue()


            }

        }
    }
}
