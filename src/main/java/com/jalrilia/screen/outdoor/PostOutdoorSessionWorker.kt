/*
 * Posts one recorded outdoor session as an activity in the background, then deletes its stored
 * track data and shows a notification. The companion's enqueue schedules the work with the session
 * id as input. doWork loads that session, or falls back to the first value of the session flow
 * when the id is -1. It then loads the session's data and posts it as a string. A failed post is
 * retried once before the work fails.
 */
package com.jalrilia.screen.outdoor

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import unnamed.ActivitiesRepository
import unnamed.AppLogger
import unnamed.BaseContext
import unnamed.OutdoorRepository
import unnamed.PostingNotifications
import unnamed.SensorSessionStore
import unnamed.JalriliaSessionV3
import unnamed.TrackDataSource

class PostOutdoorSessionWorker(
  context: Context,
  params: WorkerParameters,
  private val jalriliaSessionDataRepository: OutdoorRepository,
  private val jalriliaSessionDao: SensorSessionStore,
  private val jalriliaSessionDataDao: TrackDataSource,
  private val activitiesRepository: ActivitiesRepository,
  private val jalriliaContext: BaseContext,
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result {
    return withContext(Dispatchers.IO) {
      // -1 is the fallback when the id is absent; enqueue writes -1 when it is given null.
      val sessionId = inputData.getLong(KEY_SESSION_ID, -1)
      val currentSession = if (sessionId != -1L) {
        jalriliaSessionDao.findSession(sessionId)
      } else {
        jalriliaSessionDao.getSessionFlow().firstOrNull() as JalriliaSessionV3?
      }
      // A missing session or missing data ends the work as failure without a retry, because
      // nothing could be posted.
      if (currentSession == null) {
        return@withContext Result.failure()
      }
      val sessionData = jalriliaSessionDataRepository.dao.observeBySession(currentSession.sessionId!!).firstOrNull()
        ?: return@withContext Result.failure()

      // Any exception in the post, including a null equipment protocol, is caught here and decides
      // between retry and failure.
      try {
        activitiesRepository.postAsActivity(
          workoutStartDate = currentSession.startTimeSeconds,
          workoutEndDate = currentSession.endTimeSeconds,
          trainingType = "outdoor",
          wearableType = currentSession.primaryEquipmentProtocol!!,
          osVersion = android.os.Build.VERSION.RELEASE,
          osName = jalriliaContext.osName,
          deviceName = android.os.Build.MODEL,
          dpi = currentSession.statsDeviceDpi,
          screensize = currentSession.statsDevicePhysicalSize,
          workoutData = sessionData.toString(),
        ).collect {
          // This cleanup runs once for each value the post flow emits. Success is returned once
          // the flow completes without throwing.
          jalriliaSessionDataDao.deleteById(currentSession.sessionId)
          jalriliaSessionDao.setActiveSessionId(currentSession.sessionId!!)
          PostingNotifications.notifyActivityPosted(applicationContext, currentSession.sessionId!!.toInt())
          AppLogger.i("Workout posted and data cleaned successfully")
        }
        Result.success()
      } catch (e: Exception) {
        AppLogger.e("Error posting activity: ${e.message}")
        // runAttemptCount is 0 on the first run, so a first failure retries and a second failure
        // returns failure.
        if (runAttemptCount < 1) {
          AppLogger.i("Retrying... attempt: $runAttemptCount")
          Result.retry()
        } else {
          AppLogger.e("Retry limit reached, marking as failure")
          Result.failure()
        }
      }
    }
  }

  companion object Scheduler {
    private const val KEY_SESSION_ID = "sessionId"

    /**
     * A null sessionId is stored as -1, and doWork then uses the current session from the flow.
     */
    fun enqueue(context: Context, sessionId: Long?): UUID {
      val workRequest = OneTimeWorkRequestBuilder<PostOutdoorSessionWorker>()
        .setInputData(workDataOf(KEY_SESSION_ID to (sessionId ?: -1L)))
        .build()

      // REPLACE under a name unique to each session cancels only a pending post of the same
      // session, so posts of different sessions all run.
      WorkManager.getInstance(context.applicationContext)
        .enqueueUniqueWork(
          "PostOutdoorSessionWorker_${sessionId ?: -1L}",
          ExistingWorkPolicy.REPLACE,
          workRequest,
        )
        .result

      // This is the id of the request built here, which callers can use to look up the work in
      // WorkManager.
      return workRequest.id
    }
  }
}
