/*
 * Posts one locally stored activity to the server in the background and starts the work that
 * follows it. doWork may show an ongoing "posting" notification with id 1, then reads the local
 * activity id and the machine type from its input data. It posts the activity, stores the server
 * id on the saved review record, and enqueues the Health Connect export and the feelings sync.
 * PostActivityEnqueuer writes the input data under the companion keys and schedules the worker as
 * unique work per activity id with a network constraint, so the worker and the enqueuer must keep
 * using the same keys.
 */
package com.jalrilia.activity

import android.Manifest
import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.jalrilia.api.activities.PostActivityException
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.feeling.SyncMyFeelingsWorker
import com.jalrilia.training.R
import java.time.Instant
import java.util.UUID
import unnamed.ActivitiesRepository
import unnamed.AnalyticsTracker2
import unnamed.AppLogger
import unnamed.AppPreferences
import unnamed.BannerStatus
import unnamed.BaseContext
import unnamed.PostingNotifications

class PostActivityWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val jalriliaContext: BaseContext,
    private val activitiesRepository: ActivitiesRepository,
    private val applicationMonitoring: AnalyticsTracker2,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {

        // silentMode suppresses both this posting notification and the posted notification sent
        // after a successful call.
        if (!jalriliaContext.silentMode) {
            // Show a posting notification unless disabled in preferences
            val preferences = AppPreferences.getPreferences(applicationContext)

            // A missing preference reads as true, so the notification is shown until the user
            // turns it off.
            if (preferences.getBoolean("activity_posted", true)) {
                PostingNotifications.ensurePostingChannel(applicationContext)
                val title = applicationContext.getString(R.string.posting_activity)
                val notificationBuilder = NotificationCompat.Builder(applicationContext, "PostingChan").also {
                    it.setSmallIcon(R.drawable.ic_trailing)
                    it.setOnlyAlertOnce(true)
                    it.setBadgeIconType(1)
                    it.setNumber(0)
                    it.setColor(Color.TRANSPARENT)
                    it.setOngoing(true)
                    it.setContentTitle(title)
                    it.setTicker(title)
                }
                if (ContextCompat.checkSelfPermission(applicationContext,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED) {
                    // The null tag and id 1 must match the cancel(1) in the catch block, or the
                    // ongoing notification would stay after a failure.
                    NotificationManagerCompat.from(applicationContext).notify(
                        null,
                        1,
                        notificationBuilder.build(),
                    )
                }
            }
        }

        // A missing key yields -1, which the next check rejects, so the worker fails without
        // posting; a stored 0 still goes through.
        val activityId = inputData.getLong(ActivityIdBundle, -1)
        val machineType = inputData.getString(MachineTypeBundle)

        if (activityId <= -1L) return Result.failure()

        try {
            val sessionId = activitiesRepository.postActivity(activityId)
            if (!jalriliaContext.silentMode) {
                // This runs before the null check, so notifyActivityPosted can receive a null
                // sessionId.
                PostingNotifications.notifyActivityPosted(applicationContext, sessionId)
            }
            if (sessionId == null) {
                AppLogger.tag("ActivityWorker")
                AppLogger.error("Error syncing session")
                return Result.failure()
            }
            AppLogger.tag("ActivityWorker")
            AppLogger.info("Session n°$sessionId created")


            // A server id of -1 skips the review update but still goes on to the export and sync
            // steps.
            if (sessionId != -1) updateReview(activityId, sessionId)

            // Export the activity to Health Connect
            PostHealthConnectDataWorker.PostHealthConnectEnqueuer.enqueue(
                applicationContext,
                activityId,
                machineType,
            )
            // The feelings sync takes the local activity id narrowed to Int, not the server
            // session id.
            SyncMyFeelingsWorker.Scheduler.enqueueSync(applicationContext, activityId.toInt())


            // The output reuses the ActivityIdBundle key but carries the server session id,
            // whereas the input carried the local activity id.
            return Result.success(workDataOf(ActivityIdBundle to sessionId))
        } catch (e: Exception) {
            val finalException = PostActivityException(
                "[PostActivityException] Sync session failed",
                e
            )
            applicationMonitoring.logException(finalException)
            AppLogger.tag("ActivityWorker")
            AppLogger.error(finalException, "Error syncing session")
            // The ongoing "posting" notification (id 1) is taken away, as no "posted" one replaces it.
            NotificationManagerCompat.from(applicationContext).cancel(1)
        }
        // Only the catch block reaches this line, because every path through the try returns.
        return Result.failure()
    }

    /**
     * Finds the review record by local activity id and writes the server id and the current sync
     * time into it. A missing record, or any exception, is only reported to analytics. The
     * caller's post therefore still counts as a success.
     */
    suspend fun updateReview(localActivityId: Long?, newServerActivityId: Int) {
        try {
            // Update disclaimer saved ID to updated ID
            AppLogger.tag("ActivityWorker")
            AppLogger.info("Update session review")


            val sessionReview = JalriliaDatabase.getInstance(applicationContext)
                .getDisclaimerDao()
                .requireEntityById(localActivityId)

            if (sessionReview != null) {
                sessionReview.remoteSessionId = newServerActivityId
                sessionReview.dateActivitySynced = Instant.now()
                JalriliaDatabase.getInstance(applicationContext).getDisclaimerDao()
                    .saveEntity(sessionReview)
            } else {
                applicationMonitoring.logException(PostActivityException("PostActivityWorker : session review not found", null))
            }
        } catch (e: Exception) {
            applicationMonitoring.logException(PostActivityException("PostActivityWorker : updateReview error", e))
        }
    }


    object PostActivityEnqueuer {

        /**
         * Returns the id of the new request. Under KEEP, that request is dropped if unique work
         * for the same activity id is already pending or running.
         */
        fun enqueue(
            context: Context,
            activityId: Long,
            machineType: BannerStatus?,
        ): UUID {
           // The machine type is stored as its value string only when it is non-null, so the
           // worker's getString returns null otherwise.
           val workDataOf = Data.Builder()
               .putLong(ActivityIdBundle, activityId)
               .apply { if (machineType != null) putString(MachineTypeBundle, machineType.value) }
               .build()

            val applicationContext = context.applicationContext
            val workManager = WorkManager.getInstance(applicationContext)

            val requestBuilder = OneTimeWorkRequest.Builder(PostActivityWorker::class.java)
            // Only run with a network connection
            requestBuilder.setConstraints(Constraints(
                NetworkType.CONNECTED,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                if (Build.VERSION.SDK_INT >= 24) LinkedHashSet<Constraints.ContentUriTrigger>().toSet() else emptySet(),
            ))
            requestBuilder.setInputData(workDataOf)
            val workRequest = requestBuilder.build()

            // The unique name includes the activity id, so different activities run independently
            // while duplicates of one activity collapse into the existing work.
            workManager
                .beginUniqueWork("UniqueSaveSessionWorker_$activityId", ExistingWorkPolicy.KEEP, workRequest)
                .enqueue()

            return workRequest.id
        }
    }

    companion object {
        /**
         * The same key holds a Long local id in the input data and an Int server id in the output
         * data.
         */
        const val ActivityIdBundle = "ActivityIdBundle"
        const val MachineTypeBundle = "MachineTypeBundle"
    }
}
