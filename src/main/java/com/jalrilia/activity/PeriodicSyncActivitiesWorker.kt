/*
 * Looks up one stored session by a point three hours in the past, given in epoch seconds, posts it
 * through the activities repository, and deletes the local activity only once the post has
 * returned. When no session is found, the run ends as a success with nothing sent. Any exception
 * from posting or deleting is wrapped in a PostActivityException, reported to analytics and
 * logged, and the run ends in failure, which WorkManager does not retry.
 */
package com.jalrilia.activity

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalrilia.api.activities.PostActivityException
import unnamed.ActivitiesRepository
import unnamed.AnalyticsTracker2
import unnamed.AppLogger
import unnamed.EventLogger3
import unnamed.SensorSessionStore

class PeriodicSyncActivitiesWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val applicationMonitoring: AnalyticsTracker2,
    private val activitiesRepository: ActivitiesRepository,
    private val jalriliaSessionDao: SensorSessionStore,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {

        AppLogger.tag("PeriodicSyncActivitiesWorker")
        AppLogger.info("Worker start")
        // Three hours ago, in seconds
        val sinceSeconds = (System.currentTimeMillis() - 10800000) / 1000L

        val session = jalriliaSessionDao.getSessionById(sinceSeconds) ?: return Result.success()

        try {
            // A null sessionId throws here inside the try, so it ends in the same reported failure
            // as a failed post.
            val sessionId = session.sessionId!!
            val newSessionId = activitiesRepository.postActivity(sessionId)
            AppLogger.tag("PeriodicSyncActivitiesWorker")
            AppLogger.info("Session n°$newSessionId created")

            // The delete runs only after postActivity returned without throwing, so a failed post
            // leaves the local activity in place.
            activitiesRepository.deleteActivity(sessionId)
            EventLogger3.log(applicationMonitoring, "PeriodicSyncActivitiesWorker: Activity sync success ($newSessionId)")
        } catch (e: Exception) {
            val finalException = PostActivityException(
                "[PostActivityException] Periodic sync session failed",
                e
            )
            applicationMonitoring.logException(finalException)
            AppLogger.tag("PeriodicSyncActivitiesWorker")
            AppLogger.error(finalException, "Error syncing session")
            return Result.failure()
        }
        return Result.success()
    }
}
