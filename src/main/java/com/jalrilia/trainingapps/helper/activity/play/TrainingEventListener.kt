/*
 * Handles equipment playback callbacks for a TrainingPlayManager, reading and writing its fields
 * directly. Speed or cadence data that arrives while the manager is READY_TO_START runs the start
 * sequence. That sequence moves the clock start back by the elapsed time and sets STARTING. When
 * the primary equipment is connected, it also builds and stores a session record and sets STARTED.
 * onPause and onResume pause and resume playback for a fixed set of equipment ids, using the stale
 * flag that onMuteChanged sets. onStop shows the disconnected message, which onPause later clears.
 * The record callbacks and onEnd do nothing.
 */
package com.jalrilia.trainingapps.helper.activity.play

import androidx.appcompat.app.AppCompatActivity
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.equipment.Equipment2
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.pow
import kotlin.math.sqrt
import java.net.URLEncoder
import org.json.JSONObject
import unnamed.UserContext
import unnamed.AppLog
import unnamed.CorporateModeState
import unnamed.ProfileStatistic
import unnamed.EquipmentRecord
import unnamed.PlaybackCallbacks as EquipmentListener
import unnamed.AppPreferences
import unnamed.JalriliaSessionV3
import unnamed.PlayState

class TrainingEventListener(val trainingController: TrainingPlayManager) :
    EquipmentListener {

    override fun onRecordAdded(eventLap: EquipmentRecord) {
    }

    /**
     * Only the message changes; state and session are left as they are.
     */
    override fun onStop() {
        val v = trainingController.activity
        v?.onMessageChanged(PlayMessageHelper.PlayMessage.EQUIPMENT_DISCONNECTED)
    }

    override fun onError(speedUpdateEvent: ProfileStatistic) {
        // Only data with speed or rpm above zero gets here, so readings of zero on both never
        // start training. Branches are tested in order, so the READY_TO_START branch is reached
        // only if its ordinal is not 3, 5 or 14.
        if (speedUpdateEvent.speed > 0f || speedUpdateEvent.rpm > 0f) {

            // Branches on the state's position in PlayState. 3 and 5 ignore data, 14 only
            // refreshes, and READY_TO_START runs the start sequence.
            when (trainingController.state.ordinal) {
                3, 5 -> {}

                14 -> {
                    val v = trainingController.activity
                    v?.onStateChanged(trainingController.state)
                }

                PlayState.READY_TO_START.ordinal -> {
                    val activity: AppCompatActivity = trainingController.activity
                    val equipment = trainingController.deviceManager

                    // For rowing machines, the stroke-based speed choice is read again from
                    // preferences at each start; other equipment keeps its previous value.
                    if (trainingController.equipmentType == Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) {
                        trainingController.isStrokeBasedSpeed =
                            AppPreferences.getPreferences(activity).getBoolean("rowing_speed_by_strokes", false)
                    }

                    val state = trainingController.state
                    if (state != PlayState.CANNOT_START) {
                        // The start goes ahead unless the ride is multiplayer, connected and
                        // already ready, all at once. For example, a solo ride always passes,
                        // while a connected multiplayer ride passes only before isReady is first
                        // set.
                        if (state != PlayState.STARTING && (!trainingController.isMultiplayer || !trainingController.multiplayerConnected || !trainingController.isReady)) {
                            // A pause count left from earlier is cleared unless the ride was
                            // resumed.
                            if (trainingController.pauseCount > 0 && !trainingController.resumed) {
                                trainingController.pauseCount = 0
                            }

                            val counter = trainingController.getTrainingStats().integrator
                            if (counter != null) {
                                counter.velocity = 0.0
                            }

                            // Moves the start time back so the clock goes on from where it
                            // stopped: with 90,000 ms elapsed, the start time is set 90 s before
                            // now.
                            trainingController.startTimeMillis = System.currentTimeMillis() - trainingController.elapsedMillis
                            val device = equipment.primaryEquipment
                            if (device != null) {
                                device.mCanStaleData = true
                            }

                            // The state becomes STARTING before the connection check. If the
                            // equipment isn't connected, the state stays STARTING and no tick is
                            // scheduled, though isReady is still set below.
                            trainingController.changeState(PlayState.STARTING)

                            if (equipment.primaryEquipment?.isConnected == true) {
                                // The session record is built only when hasSession is false;
                                // otherwise this start keeps the existing session.
                                if (!trainingController.hasSession) {
                                    val code: UserContext = trainingController.userContext
                                    val video = trainingController.video

                                    // Session information
                                    val session = JalriliaSessionV3()

                                    // Data from the Training session
                                    // Offset in seconds from UTC with daylight saving, e.g.
                                    // 3600 for UTC+1.
                                    session.timezoneOffsetSeconds = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000

                                    // A Calendar's time zone doesn't change the instant, so this
                                    // is the current Unix time in seconds. The end time starts
                                    // equal to the start time.
                                    val date = Calendar.getInstance()
                                    date.timeZone = TimeZone.getTimeZone("UTC")
                                    val timestamp = date.time.time / 1000L
                                    session.startTimeSeconds = timestamp
                                    session.endTimeSeconds = timestamp

                                    val trainingType = trainingController.trainingType
                                    session.trainingMode = trainingType.value
                                    session.primaryEquipmentProtocol = equipment.equipmentName
                                    session.equipmentMode = "simulation"

                                    // The id recorded depends on the training type's ordinal: 0 to
                                    // 2 store the video id, 3 the coaching id, 5 the video id as
                                    // gpsOnly and 6 discoveryIcon as workoutId. 4 and 7 store
                                    // nothing. An ordinal above 7 throws
                                    // NoWhenBranchMatchedException.
                                    when (trainingType.ordinal) {
                                        0, 1, 2 -> if (video != null) session.videoId =
                                            video.id

                                        3 -> if (video != null) session.videoCoachingId = video.id
                                        4 -> AppLog.instance.log("FreeRide : No ID needed/")
                                        5 -> {
                                            val playlistId = trainingController.video?.id
                                            if (playlistId != null) session.gpsOnly = playlistId
                                        }
                                        6 -> {
                                            val programId = trainingController.discoveryIcon
                                            if (programId != null) session.workoutId = programId
                                        }
                                        7 -> {}
                                        else -> throw NoWhenBranchMatchedException()
                                    }

                                    session.videoResumeTimeSeconds = trainingController.resumeTime.toLong()
                                    session.isSent = false
                                    session.bikeType = "triathlon_bike"
                                    // -1 when the primary equipment has no entry. The room id
                                    // stays null unless the ride is multiplayer and has an event.
                                    session.equipmentId = equipment.primaryEntry?.jalriliaEquipmentId ?: -1
                                    val multiplayerEvent: MultiplayerEvent? = trainingController.multiplayerEvent
                                    var roomId: String? = null
                                    if (trainingController.isMultiplayer && multiplayerEvent != null) {
                                        roomId = multiplayerEvent.roomId
                                    }
                                    session.multiplayerRoomId = roomId
                                    // Set the display mode of the session
                                    session.statsDeviceExternalMode =
                                        if (trainingController.isRemoteDisplay) "remote_display" else null


                                    // Contest mode
                                    if (AppPreferences.getPreferences(activity)
                                            .getBoolean("contestModeEnabled", false) && code.apiLoadedUser != null || code.hasContestAccess
                                    ) {
                                        // The condition groups as (enabled and user loaded) or
                                        // contest access, so contest access alone is enough.
                                        // Fields are added only when set: empty strings and a
                                        // gender of -1 are left out. The organizer name and custom
                                        // values are URL-encoded as UTF-8, so "A B" becomes "A+B",
                                        // while names, user name and email go in unchanged.
                                        val contestData = JSONObject()
                                        if (CorporateModeState.current.organizationName.length > 0) {
                                            contestData.put(
                                                "organizerName",
                                                URLEncoder.encode(CorporateModeState.current.organizationName, "UTF-8")
                                            )
                                        }
                                        val title = CorporateModeState.current.gender
                                        if (title != -1) {
                                            contestData.put("title", title.toString())
                                        }
                                        val firstname = CorporateModeState.current.firstName
                                        if (firstname != null) {
                                            contestData.put("firstname", firstname)
                                        }
                                        val lastname = CorporateModeState.current.lastName
                                        if (lastname != null) {
                                            contestData.put("lastname", lastname)
                                        }
                                        val username = CorporateModeState.current.userName
                                        if (username != null) {
                                            contestData.put("username", username)
                                        }
                                        val email = CorporateModeState.current.email
                                        if (email != null) {
                                            contestData.put("email", email)
                                        }
                                        if (CorporateModeState.current.weight.length > 0) {
                                            contestData.put("weight", CorporateModeState.current.weight)
                                        }
                                        if (CorporateModeState.current.customFieldName.length > 0) {
                                            contestData.put("customFieldName", CorporateModeState.current.customFieldName)
                                        }
                                        if (CorporateModeState.current.customValue.length > 0) {
                                            contestData.put(
                                                "customFieldValue",
                                                URLEncoder.encode(CorporateModeState.current.customValue, "UTF-8")
                                            )
                                        }
                                        if (CorporateModeState.current.customFieldName2.length > 0) {
                                            contestData.put("customFieldName2", CorporateModeState.current.customFieldName2)
                                        }
                                        if (CorporateModeState.current.customValue2.length > 0) {
                                            contestData.put(
                                                "customFieldValue2",
                                                URLEncoder.encode(CorporateModeState.current.customValue2, "UTF-8")
                                            )
                                        }
                                        if (CorporateModeState.current.customFieldName3.length > 0) {
                                            contestData.put("customFieldName3", CorporateModeState.current.customFieldName3)
                                        }
                                        if (CorporateModeState.current.customValue3.length > 0) {
                                            contestData.put(
                                                "customFieldValue3",
                                                URLEncoder.encode(CorporateModeState.current.customValue3, "UTF-8")
                                            )
                                        }
                                        // These two flags are always written, with optin as the
                                        // string "1" or "0".
                                        contestData.put("copyMailToMainAccount", CorporateModeState.current.isSamePerson)
                                        contestData.put("optin", if (CorporateModeState.current.isOptIn) "1" else "0")
                                        session.contestData = contestData.toString()
                                    }

                                    // 0 stands for no loaded user.
                                    var userId = 0
                                    if (code.apiLoadedUser != null) {
                                        userId = code.apiLoadedUser!!.id
                                    }
                                    session.userId = userId

                                    // Store screen density and size
                                    val myMetrics = activity.resources.displayMetrics
                                    // Physical diagonal in whole inches: pixels divided by dpi
                                    // gives each side in inches. For example, 1080/420 and
                                    // 2340/420 give about 2.57 and 5.57, a diagonal of 6.13
                                    // truncated to 6.
                                    if (myMetrics != null) {
                                        session.statsDeviceDpi = myMetrics.densityDpi
                                        val width =
                                            myMetrics.widthPixels.toDouble() / myMetrics.xdpi
                                        val height =
                                            myMetrics.heightPixels.toDouble() / myMetrics.ydpi
                                        session.statsDevicePhysicalSize = sqrt(
                                            height.pow(2.0) + width.pow(
                                                2.0
                                            )
                                        ).toInt()
                                    }

                                    // The session is set on the manager before the database call,
                                    // and the key returned by getSessionKey becomes its sessionId.
                                    trainingController.jalriliaSession = session
                                    val id = trainingController.jalriliaDatabase.getVideoDao().getSessionKey(session)
                                    session.sessionId = id
                                    trainingController.jalriliaSession.sessionId = id
                                }

                                // Queued one second out only on this connected path, and only
                                // after the session exists.
                                trainingController.mainHandler.postDelayed(trainingController.timeoutRunnable, 1000)

                                // The activity gets onSessionStart before the state turns STARTED,
                                // and then gets the new state.
                                val controller = trainingController.activity
                                controller?.onSessionStart()
                                trainingController.changeState(PlayState.STARTED)
                                val c = trainingController.activity
                                c?.onStateChanged(trainingController.state)
                            }

                            // Equipment with id 34, or of the rowing machine type, is enabled
                            // whether or not the connection check above passed.
                            if (equipment.primaryEquipment?.jalriliaId == 34 || equipment
                                    .equipmentType?.name == "TYPE_ROWING_MACHINE"
                            ) {
                                val monitor = equipment.primaryEquipment
                                monitor?.setEnabled(true)
                            }

                            // Set even when the equipment wasn't connected. For a connected
                            // multiplayer ride, that alone stops this block from running again.
                            trainingController.isReady = true
                        }
                    }
                }

                else -> {}
            }
        }
        if (trainingController.state != PlayState.PAUSED_DATA_STALE) {
            trainingController.idleTicks += 0
        }
    }

    override fun onRecordDeleted(event: EquipmentRecord) {
    }

    override fun onResume() {
        // Equipment ids outside this list are never resumed by this callback.
        val player = trainingController.equipment
        // Same id list as in onPause. Keep both in step so playback resumed here matches what
        // is paused there.
        if (player.jalriliaId == 141
            || player.jalriliaId == 77
            || player.jalriliaId == 85
            || player.jalriliaId == 147
            || player.jalriliaId == 149
            || player.jalriliaId == 148
        ) {
            trainingController.resumeTraining(false, false)
        }
    }

    override fun onEnd() {
    }

    override fun onMuteChanged(value: Boolean) {
        // onPause reads this flag to choose between pausing playback directly and leaving it to
        // checkPause.
        trainingController.isStale = value
    }

    override fun onRecordSelected(sceneChangeEvent: EquipmentRecord) {
    }

    override fun onPause() {
        val activity = trainingController.activity
        val player = trainingController.equipment
        // When stale, listed equipment pauses the remote video, marks the pause as caused by the
        // equipment and tells the user session that playback stopped. For any equipment, a shown
        // disconnected message is cleared. When not stale, checkPause decides.
        if (trainingController.isStale) {

            if (player.jalriliaId == 141
                || player.jalriliaId == 77
                || player.jalriliaId == 85
                || player.jalriliaId == 147
                || player.jalriliaId == 149
                || player.jalriliaId == 148
            ) {
                // pause the video
                trainingController.isPausedByEquipment = true
                activity.pauseRemoteVideo()
                trainingController.userSession?.onPlayStateChanged(false)
            }

            if (trainingController.messageManager.state == PlayMessageHelper.PlayMessage.EQUIPMENT_DISCONNECTED) {
                activity.onMessageChanged(PlayMessageHelper.PlayMessage.NONE)
            }
        } else {
            trainingController.checkPause()
        }
    }

    override fun onRecordShared(stopActionEvent: EquipmentRecord) {
    }

    override fun onRecordExported(pause: EquipmentRecord) {
    }

    override fun onRecordRemoved(resume: EquipmentRecord) {
    }

    override fun onRecordUpdated(volume: EquipmentRecord) {
    }
}
