/*
 * Turns a locally stored training session into an upload request, posts it to the activity API,
 * and also posts outdoor workouts. postActivity loads the session and its samples through the DAOs
 * and drops the session when it has no samples. It logs a duration mismatch, then builds a
 * multipart zip body or a JSON body depending on a feature flag, and sends it either to an
 * existing activity or as a new one. Both builders read the same session fields and leave out
 * fields that hold the -1 sentinel. When the session has no server activity id yet, both also
 * reset and save the first section's elapsed time.
 */
package unnamed

import android.os.Build
import com.jalrilia.api.activities.PostActivityException
import com.jalrilia.api.helper.db.JalriliaDatabase
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The three DAOs are queried by internal id on every build, so each request reflects what is
 * stored at call time.
 */
class ActivitiesRepository(
    val context: AnalyticsTracker2,
    val appConfig: BaseContext,
    authPreferences: AuthPreferences,
    val apiClient: ActivityApi,
    val database: JalriliaDatabase,
    val activityDao: SensorSessionStore,
    val detailDao: TrackDataSource,
    val sectionDao: SessionSectionDao,
    val featureFlags: StringFilter
) : BaseRemoteRepository(context, appConfig, authPreferences) {
    override val logTag = "ActivitiesRepository"

    override val config: BaseContext = appConfig

    /**
     * Removes the session, its samples and its sections; a posted session is kept, marked sent,
     * until then (the Health Connect export reads it after the post).
     */
    fun deleteActivity(internalId: Long) {
        // Delete the stored data of this session
        activityDao.deleteSessionById(internalId)
        // Samples are removed one by one, calling delete for each row that getAllBySession
        // returns, while the session and its sections go through single bulk calls.
        detailDao.getAllBySession(internalId).forEach(detailDao::delete)
        sectionDao.deleteForSession(internalId)
    }

    /**
     * Produces the JSON variant of the upload, in which samples and sections are sent as the
     * toString of their lists. Throws NullPointerException when the session has no sessionId.
     */
    fun buildJsonRequest(internalId: Long): PostActivityRequest {
        val session = activityDao.findSession(internalId)
        val details = detailDao.getAllBySession(internalId)

        // Ids and values stored as -1 become null here, so absent links are left out rather than
        // sent as -1; for example, videoId -1 gives null while 12 stays 12.
        return PostActivityRequest(
            session.startTimeSeconds,
            session.endTimeSeconds,
            session.timezoneOffsetSeconds,
            session.trainingMode,
            session.primaryEquipmentProtocol,
            session.equipmentId,
            session.equipmentMode,
            details.toString(),
            appVersion = appConfig.appVersion,
            intervalTrainingId = session.intervalTrainingId.takeIf { it > -1 },
            videoId = session.videoId.takeIf { it > -1 },
            videoCoachingId = session.videoCoachingId.takeIf { it > -1 },
            videoResumeTime = session.videoResumeTimeSeconds.takeIf { it > -1 },
            workoutId = session.workoutId.takeIf { it > -1 },
            gpsOnlyId = session.gpsOnly.takeIf { it > -1 },
            wheelCircumference = session.wheelCircumference.takeIf { it > -1 },
            mates = session.mates,
            additionalSensorProtocols = session.additionalSensorProtocols,
            contestData = session.contestData,
            videoQuality = session.userIdText,
            statsDeviceDpi = session.statsDeviceDpi,
            statsDevicePhysicalSize = session.statsDevicePhysicalSize,
            statsDeviceExternalMode = session.statsDeviceExternalMode,
            multiplayerRoomId = session.multiplayerRoomId,
            sections = if (sectionDao.getForSession(session.sessionId!!).isNotEmpty()) sectionDao.getForSession(session.sessionId!!)
                .apply {
                    // getForSession is called twice, and the list that is changed and serialized
                    // is the second fetch. With a negative activityId, section 0 gets elapsedTime
                    // 0 and is saved before the list is turned into text.
                    if (session.activityId < 0) {
                        this[0].also { s -> s.elapsedTime = 0 }.let(sectionDao::save)
                    }
                }
                .toString() else "",
            isComplete = (session.isComplete )
        )
    }

    @Throws(IOException::class)
    fun buildZipRequest(internalId: Long): MultipartBody {
        val session = activityDao.findSession(internalId)
        val details = detailDao.getAllBySession(internalId)
        val request = MultipartBody.Builder().run {
            setType(MultipartBody.FORM)
            addFormDataPart("start_time", session.startTimeSeconds.toString())
            addFormDataPart("end_time", session.endTimeSeconds.toString())
            addFormDataPart("timezone_offset", session.timezoneOffsetSeconds.toString())
            addFormDataPart("training_mode", session.trainingMode)
            addFormDataPart("primary_equipment_protocol", session.primaryEquipmentProtocol)
            addFormDataPart("version_os", Build.VERSION.RELEASE)
            addFormDataPart("device_model", Build.MODEL)
            addFormDataPart("equipment_id", session.equipmentId.toString())
            addFormDataPart("equipment_mode", session.equipmentMode)
            // The boolean is sent as "1" or "0".
            addFormDataPart("is_complete", if (session.isComplete) "1" else "0")
            appConfig.appVersion?.let { addFormDataPart("version_app", it) }
            // Same -1 sentinel rule as the JSON builder: a part is added only for values above -1,
            // so a value of 0 is still sent.
            session.intervalTrainingId.takeIf { it > -1 }?.let {
                addFormDataPart("interval_training_id", it.toString())
            }
            session.videoId.takeIf { it > -1 }?.let {
                addFormDataPart("video_id", it.toString())
            }
            session.videoCoachingId.takeIf { it > -1 }?.let {
                addFormDataPart("video_coaching_id", it.toString())
            }
            session.workoutId.takeIf { it > -1 }?.let {
                addFormDataPart("workout_id", it.toString())
            }
            session.gpsOnly.takeIf { it > -1 }?.let {
                addFormDataPart("gps_only_id", it.toString())
            }
            session.videoResumeTimeSeconds.takeIf { it > -1 }?.let {
                addFormDataPart("video_resume_time", it.toString())
            }
            // Nullable strings are added only when present; a missing field is left out rather
            // than sent empty.
            session.bikeType?.let { addFormDataPart("bike_type", it) }
            if (session.wheelCircumference > -1) {
                addFormDataPart("wheel_circumference", session.wheelCircumference.toString())
            }
            session.mates?.let { addFormDataPart("mates", it) }
            session.additionalSensorProtocols?.let {
                addFormDataPart("additional_sensor_protocols", it)
            }
            session.contestData?.let { addFormDataPart("contest_data", it) }
            session.userIdText?.let { addFormDataPart("video_quality", it) }
            addFormDataPart("stats_device_dpi", session.statsDeviceDpi.toString())
            addFormDataPart("stats_device_physical_size", session.statsDevicePhysicalSize.toString())
            session.statsDeviceExternalMode?.let {
                addFormDataPart("stats_device_external_mode", it)
            }
            session.multiplayerRoomId?.let { addFormDataPart("multiplayer_room_id", it) }
            val sections = sectionDao.getForSession(session.sessionId!!)
            if (sections.isNotEmpty()) {
                // Section 0 is reset to elapsedTime 0 and saved only while the session has no
                // server id, the same rule as in buildJsonRequest.
                if (session.activityId < 0) {
                    sections[0].also { s -> s.elapsedTime = 0 }.let(sectionDao::save)
                }
                addFormDataPart("sections", sections.toString())
            }
            addPart(MultipartBody.Part.createFormData(
                "data",
                "archive.zip",
                ByteArrayOutputStream().let {
                        // use closes the zip stream before toByteArray runs, so the archive's
                        // closing records are already in the buffer; reading the bytes inside the
                        // block would give an incomplete archive.
                        ZipOutputStream(it).use { zip ->
                            zip.putNextEntry(ZipEntry("data.json"))
                            // The single entry data.json holds the toString of the sample list,
                            // encoded as UTF-8.
                            zip.write(details.toString().toByteArray())
                            zip.closeEntry()
                        }
                        it.toByteArray()
                    }.toRequestBody(
                    try {
                        "application/zip".toMediaType()
                    } catch (e: IllegalArgumentException) {
                        // toMediaType throws IllegalArgumentException for an unparseable type; in
                        // that case the body gets no content type instead of failing the build.
                        null
                    }
                ),
            ))

        }.build()

        return request
    }

    /**
     * Uploads the stored session and returns the server activity id, or null when the response
     * carries neither id. Throws PostActivityException when the session has no samples.
     */
    @Throws(PostActivityException::class, IOException::class)
    suspend fun postActivity(internalId: Long): Int? {
        val session = activityDao.findSession(internalId)
        // Only a positive server id selects the update path; both 0 and -1 lead to posting a new
        // activity.
        val activityId = session.activityId.takeIf { it > 0 }
        val details = detailDao.getAllBySession(session.sessionId)

        // A session without samples is removed before the exception is thrown.
        if (details.isNullOrEmpty()) {
            activityDao.removeSession(session)
        }
        if (details.isNullOrEmpty()) {
            throw PostActivityException(
                "[PostActivityException] No detail data for this session", null
            )
        }
        val points = detailDao.getAllBySession(session.sessionId)?.also { list ->
            if (session.activityId < 0) {
                list[0].also { point -> point.elapsedTime = 1000 }.let(detailDao::delete)
            }
        }

        val nbPoints = points?.size ?: 0
        // Expects about one sample per second. For example, 1000 points allow 950 to 1050 seconds,
        // so a 1100-second session is reported. The mismatch is only logged and the upload still
        // goes ahead.
        val nbSeconds = session.endTimeSeconds - session.startTimeSeconds

        // Report sessions whose duration does not match the number of points
        if ((nbSeconds > (nbPoints * 1.05)) || (nbSeconds < (nbPoints * 0.95))
        ) {
            val e = PostActivityException("[PostActivityException] Error with this session duration", null)
            AppLogger.error(e)
            context.logException(e)
        }

        // An existing server id sends the data to that activity's sessions endpoint; otherwise a
        // new activity is created. In both branches the flag chooses zip or JSON, and the chosen
        // builder reloads the session from the DAOs.
        val response = if (activityId != null) {
            when {
                featureFlags.accepts("enable_post_activity_data_as_zip") -> {
                    apiClient.postSessionsBody(activityId, buildZipRequest(internalId))
                }

                else -> {
                    apiClient.postSessions(activityId, buildJsonRequest(internalId))
                }
            }
        } else {
            when {
                featureFlags.accepts("enable_post_activity_data_as_zip") -> {
                    apiClient.postActivityBody(buildZipRequest(internalId))
                }

                else -> {
                    apiClient.postActivity(buildJsonRequest(internalId))
                }
            }
        }


        // Prefers activityId() from the response and falls back to id(). Null data gives null,
        // while data of another type would throw ClassCastException.
        val newId = ((response.data as ActivityResponse?)?.activityId() ?: (response.data as ActivityResponse?)?.id())
        // Mark the activity sent; deleteActivity removes it once exported
        activityDao.setActiveSessionId(internalId)

        "Activity n°$newId posted".let {
            FirebaseAnalyticsTracker.INSTANCE.logMessage(it, LogLevel.INFO)
        }
        return newId
    }

    /**
     * Posts an outdoor training as an activity (activities/outdoor); the flow emits the stored
     * activity once, and nothing when the request fails.
     */
    suspend fun postAsActivity(
        workoutStartDate: Long,
        workoutEndDate: Long,
        trainingType: String,
        wearableType: String,
        osVersion: String?,
        osName: String,
        deviceName: String?,
        dpi: Int,
        screensize: Int,
        workoutData: String,
    ): Flow<ActivityResponse> = requestWithDefaults(
        apiClient.postOutdoorActivity(
            PostOutdoorActivityRequest(
                startTime = workoutStartDate,
                endTime = workoutEndDate,
                trainingMode = trainingType,
                primaryEquipmentProtocol = wearableType,
                versionOs = osVersion,
                versionApp = appConfig.appVersion,
                deviceModel = deviceName,
                statsDeviceDpi = dpi,
                statsDevicePhysicalSize = screensize,
                activityData = workoutData,
            )
        ),
        "postOutdoorActivity",
    )
}
