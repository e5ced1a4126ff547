/*
 * Drives a remote display through a socket service. Each outgoing request is an Intent to
 * ServiceSocket: its action is a MessageType wire name, its json_data extra is a serializable
 * payload, and it is started through startServiceSafely, which tells the listener about the
 * request first. Answers come back as broadcasts to Receiver, which dispatches them by MessageType
 * ordinal and updates the companion's shared state (connected, currentRemoteAssociate,
 * videoTimeMillis, the retry timer) before it calls the listener. A handshake carries the socket
 * URL, and a successful answer stores the remote device and sets connected; broadcast data and
 * commands are dropped until then. startConnectionTimer re-sends check-pair every second through
 * ConnectionRetryTask until a successful check-pair or dissociate answer cancels it.
 */
package com.jalrilia.trainingapps.helper.remotedisplay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log

import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.remotedisplay.model.json.BroadCastDataResponse
import com.jalrilia.remotedisplay.model.json.BroadcasterData
import com.jalrilia.remotedisplay.model.json.CheckPair
import com.jalrilia.remotedisplay.model.json.CheckPairResponse
import com.jalrilia.remotedisplay.model.json.Command
import com.jalrilia.remotedisplay.model.json.CommandResponse
import com.jalrilia.remotedisplay.model.json.Disconnect
import com.jalrilia.remotedisplay.model.json.DisconnectResponse
import com.jalrilia.remotedisplay.model.json.DissociateResponse
import com.jalrilia.remotedisplay.model.json.Handshake
import com.jalrilia.remotedisplay.model.json.HandshakeResponse
import com.jalrilia.remotedisplay.model.json.VideoEnd
import com.jalrilia.remotedisplay.model.json.VideoLoaded
import com.jalrilia.remotedisplay.model.json.VideoPlayResponse
import com.jalrilia.remotedisplay.model.json.VideoResume
import com.jalrilia.remotedisplay.model.json.VideoSpeedResponse
import com.jalrilia.remotedisplay.model.json.VideoTime
import com.jalrilia.remotedisplay.service.ServiceSocket
import com.jalrilia.api.helper.Section
import com.jalrilia.api.helper.model.CoachingInterval
import com.jalrilia.remotedisplay.model.json.Dissociate
import com.jalrilia.remotedisplay.model.json.VideoLoad
import com.jalrilia.remotedisplay.model.json.VideoPause
import com.jalrilia.remotedisplay.model.json.VideoPlay
import com.jalrilia.remotedisplay.model.json.VideoStop
import java.io.Serializable
import unnamed.ButtonStyle
import unnamed.PreferenceKeys

import java.util.ArrayList
import java.util.Locale
import java.util.Timer

import unnamed.ConnectivityUtils
import unnamed.BannerStatus
import unnamed.PlayerFinishedData
import com.jalrilia.api.helper.model.JalriliaRemoteDevice
import unnamed.RemoteDeviceDaoImpl
import unnamed.Participant2
import unnamed.Player
import unnamed.RemoteDisplayPlayerObject
import com.jalrilia.training.R
import unnamed.RemoteDisplayListener
import unnamed.MessageType
import unnamed.AppPreferences
import unnamed.UnitPreferences
import unnamed.UserSession
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import com.google.firebase.crashlytics.FirebaseCrashlytics

class RemoteDisplayManager {

    companion object {

        /**
         * The single manager used everywhere: the companion's sends, ConnectionRetryTask and
         * Receiver all go through this one instance, so the mutable state below is shared
         * process-wide.
         */
        val instance = RemoteDisplayManager()
        /**
         * A BroadcastReceiver that can be registered for the service's answers; each action it
         * handles is turned back into a MessageType.
         */
        val receiver = Receiver()

        /**
         * Receiver passes this device to onDissociated when a dissociate answer arrives; it is
         * reported only while it is non-null.
         */
        var pendingRemoteAssociate: JalriliaRemoteDevice? = null
        /**
         * Set from a successful handshake answer. sendCheckPair and sendCommand dereference it
         * with !!, so they throw until a handshake has succeeded.
         */
        var currentRemoteAssociate: JalriliaRemoteDevice? = null
        /**
         * The single observer of results; every callback is made with ?. so a null listener simply
         * misses them.
         */
        var listener: RemoteDisplayListener? = null


        /**
         * Gates the streaming sends and commands; only handshake and check-pair answers set it to
         * true, while dissociate, disconnect and the two error events set it to false.
         */
        var connected = false
        var serviceIntent: Intent? = null
        /**
         * Guards startConnectionTimer so that at most one retry timer runs; cancelVideoTimer
         * clears it together with the timer.
         */
        var timerRunning = false
        var connectionTimer: Timer? = null
        /**
         * Counts check-pair attempts: it starts at 1, ConnectionRetryTask increments it after each
         * send, and cancelVideoTimer resets it to 0.
         */
        var retryCount = 1
        /**
         * Last known video position, kept in milliseconds: it is updated from VideoTime answers
         * and from broadcast data, whose seconds value is multiplied by 1000.
         */
        var videoTimeMillis = 0L

        /**
         * Maps a middleware error code to a localized message. Codes 601 to 604, 606 and 607 have
         * their own strings; any other code, for example 605 or 0, falls back to the generic error
         * string formatted with 651.
         */
        fun getErrorMessage(remoteDisplayManager: RemoteDisplayManager, context: Context, code: Int) : String {
            return when (code) {
                601 -> context.getString(R.string.remote_display_error_601)
                602 -> context.getString(R.string.remote_display_error_602)
                603 -> context.getString(R.string.remote_display_error_603)
                604 -> context.getString(R.string.remote_display_error_604)
                606 -> context.getString(R.string.remote_display_error_606)
                607 -> context.getString(R.string.remote_display_error_607)
                else -> context.getString(R.string.an_error_occured_error_code).format(651)
            }
        }

        /*
         * The sends of the classic play activity (TrainingActivity and its RemoteDisplayDelegate),
         * written from those callers: each goes to the socket service as the sends below do, with
         * the environment's middleware URL, which the service connects to when it has no socket yet.
         */
        fun loadSectionVideo(context: Context, environment: ButtonStyle, videoId: String?, url: String?, duration: Int,
                             length: Int, polyline: String?, sections: Array<Section>, trainingMode: String?,
                             videoResumeTime: Int, primaryColor: String?, secondaryColor: String?,
                             isEquipmentInteractive: Boolean, equipmentType: String?, isSoundAvailable: Boolean) {
            // This VideoLoad form carries the route (length, polyline and sections);
            // loadCoachingVideo builds the form that carries coaching intervals instead.
            send(context, environment, MessageType.VIDEO_LOAD, VideoLoad(videoId, url, duration, length, polyline, sections,
                    trainingMode, videoResumeTime, primaryColor, secondaryColor, isEquipmentInteractive, equipmentType,
                    isSoundAvailable))
        }

        fun loadCoachingVideo(context: Context, environment: ButtonStyle, videoId: String?, url: String?, duration: Int,
                              coachingIntervals: Array<CoachingInterval>, trainingMode: String?, videoResumeTime: Int,
                              primaryColor: String?, secondaryColor: String?, isEquipmentInteractive: Boolean,
                              equipmentType: String?, isSoundAvailable: Boolean) {
            // The same VideoLoad message as loadSectionVideo, built with the constructor that
            // takes coaching intervals in place of length, polyline and sections.
            send(context, environment, MessageType.VIDEO_LOAD, VideoLoad(videoId, url, duration, coachingIntervals,
                    trainingMode, videoResumeTime, primaryColor, secondaryColor, isEquipmentInteractive, equipmentType,
                    isSoundAvailable))
        }

        /** Plays the loaded video at the speed the display has (none is sent). */
        fun playVideo(context: Context, environment: ButtonStyle, videoId: String?) {
            send(context, environment, MessageType.VIDEO_PLAY, VideoPlay(videoId, null))
        }

        fun pauseVideo(context: Context, environment: ButtonStyle, videoId: String?) {
            send(context, environment, MessageType.VIDEO_PAUSE, VideoPause(videoId))
        }

        fun stopVideo(context: Context, environment: ButtonStyle, videoId: String?) {
            send(context, environment, MessageType.VIDEO_STOP, VideoStop(videoId))
        }

        /** Leaves the display with this browser id; its answer comes back as DISSOCIATE. */
        fun dissociate(context: Context, environment: ButtonStyle, browserId: String?) {
            // Sends this device's id along with the browser id, so the middleware knows which
            // pairing to end.
            send(context, environment, MessageType.DISSOCIATE, Dissociate(ConnectivityUtils.getDeviceId(context), browserId))
        }

        /**
         * The app's version name as the middleware is told it (RemoteHandshakeJob calls it so too);
         * empty when the package can't be read, as BaseActivity's.
         */
        fun getVersionName(context: Context): String = try {
            // versionName can be null in PackageInfo, so the elvis operator also maps that case to
            // an empty string.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

        /** Tells the middleware this device leaves (BaseActivity, when the user logs out). */
        fun disconnect(context: Context, environment: ButtonStyle, deviceId: String) {
            send(context, environment, MessageType.DISCONNECT, Disconnect(deviceId))
        }

        /**
         * The shared path for the companion's sends: unlike the instance methods below, each
         * request here carries socket_url.
         */
        private fun send(context: Context, environment: ButtonStyle, event: MessageType, data: Serializable) {
            val intent = Intent(context, ServiceSocket::class.java)
            intent.action = event.wireName
            intent.putExtra("socket_url", environment.socketUrl)
            intent.putExtra("json_data", data)
            // Goes through the instance so the listener is told of the request and a
            // background-start failure is caught.
            instance.startServiceSafely(context, intent)
        }

    }

    /**
     * Builds the player list for a session with mates: one entry per mate, read at the
     * currentIndex sample. The local player object is sent alone only when there are no mates.
     */
    fun sendBroadcastMates(context: Context, resistanceLevel: Short, rpm: Int, speed: Float, heartRate: Int, power: Int, distance: Long, turns: Int, length: Float
                           ,lap: Int, watts: Int, incline: Float, isRacing: Boolean, matesList: List<Participant2>, localPlayerObject: RemoteDisplayPlayerObject, currentIndex: Int, totalTime: Float) {

        // Nothing is sent before a handshake or check-pair has succeeded.
        if (!connected) return

        val playerList = arrayListOf<RemoteDisplayPlayerObject>()

        if (matesList.isNotEmpty()) {

            val players = arrayListOf<RemoteDisplayPlayerObject>()
            matesList.forEach {
                // The mate's sample at currentIndex may be null. Each field then falls back to a
                // default (0, 0f or false), except watts, which stays null.
                val player = it.trainingData[currentIndex]

                // latitude and longitude are sent as strings. When the sample or its latLng is
                // null, Kotlin's toString on null yields the text "null".
                players.add(RemoteDisplayPlayerObject(it.name ?: "",player?.watts,player?.distance ?: 0,player?.latLng?.latitude.toString(),player?.latLng?.longitude.toString(),it.avatarUrl ?: "",player?.lastData ?: false,it.duration.toInt(),it.role.toString(),player?.cadence
                        ?: 0,player?.speed ?: 0f,player?.isSlipstream ?: false))
            }
            playerList.addAll(players)

        } else {
            playerList.add(localPlayerObject)
        }

        val intent = Intent(context, ServiceSocket::class.java)

        intent.action = MessageType.BROADCASTER_DATA.wireName

        intent.putExtra("json_data", BroadcasterData(resistanceLevel, rpm, speed, heartRate, power, distance, turns, length, lap, watts, incline, isRacing, playerList, totalTime))

        startServiceSafely(context, intent)
    }



    /**
     * Orders the display's list with the finished players first, in reverse order of
     * playerListFinished, followed by the active players. If playerList is empty, the local player
     * object goes last instead. Example: finished [A, B] and no active players give [B, A, local].
     */
    fun sendBroadcastPlayers(context: Context, resistanceLevel: Short, rpm: Int, speed: Float, heartRate: Int, power: Int, distance: Long, turns: Int, length: Float
                              , lap: Int, watts: Int, incline: Float, isRacing: Boolean, playerList: ArrayList<Player>, playerListFinished: ArrayList<PlayerFinishedData>, localPlayerObject: RemoteDisplayPlayerObject, currentIndex: Int, totalTime: Float) {

        if (!connected) return

        val allPlayers = arrayListOf<RemoteDisplayPlayerObject>()

        if (playerListFinished.isNotEmpty()) {

            val players = arrayListOf<RemoteDisplayPlayerObject>()
            playerListFinished.asReversed().forEach {
                // A finished entry has zeroed metrics, no position and the finished flag set. Its
                // role is "LOCAL" only when its userId equals the logged-in user's id; otherwise
                // it is "MULTIPLAYER".
                players.add(RemoteDisplayPlayerObject(it.userName,0,0,null,null,it.avatarUrl,true,it.time?.toInt() ?: 0,if (it.userId == UserSession.userContext?.apiLoadedUser?.id) "LOCAL" else "MULTIPLAYER",0,0f,false))
            }
            allPlayers.addAll(players)
        }


        if (playerList.isNotEmpty()) {

            val players = arrayListOf<RemoteDisplayPlayerObject>()
            playerList.forEach {

                // Each active player must have data, otherwise the !! throws here.
                val stats = it.data!!

                // A player counts as finished once its time is non-null, and the sent duration is
                // stats.time truncated to an Int.
                players.add(RemoteDisplayPlayerObject(it.userName,stats.powerW,stats.distanceM,stats.latitude.toString(),stats.longitude.toString(),it.avatarUrl ?: "",it.time != null,stats.time.toInt(),if (it.userId == UserSession.userContext?.apiLoadedUser?.id) "LOCAL" else "MULTIPLAYER",stats.cadenceRpm,stats.speedKmH,stats.slipstream))
            }
            allPlayers.addAll(players)

        } else {
            allPlayers.add(localPlayerObject)
        }

        val intent = Intent(context, ServiceSocket::class.java)

        intent.action = MessageType.BROADCASTER_DATA.wireName

        intent.putExtra("json_data", BroadcasterData(resistanceLevel, rpm, speed, heartRate, power, distance, turns, length, lap, watts, incline, isRacing, allPlayers, totalTime))

        startServiceSafely(context, intent)
    }

    /**
     * Re-checks the pairing with the browser stored by the last handshake. It needs
     * currentRemoteAssociate and the logged-in user's username and avatar to be non-null, since
     * each is read with !!.
     */
    fun sendCheckPair(context: Context) {

        ConnectivityUtils.getDeviceId(context)
        var deviceId = ConnectivityUtils.getDeviceId(context)
        // The device's Bluetooth name from secure settings, or "Unknown Device" when none is set.
        var bluetoothName = Settings.Secure.getString(context.contentResolver, "bluetooth_name") ?: "Unknown Device"
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        val browserId = currentRemoteAssociate!!.browserId
        val applicationVersion = getVersionName(context)
        val applicationName = context.applicationInfo.loadLabel(context.packageManager).toString()

        val intent = Intent(context, ServiceSocket::class.java)

        intent.action = MessageType.CHECK_PAIR.wireName

        // The device type is "tablet" or "mobile" from the isTablet resource. The country comes
        // from the default locale, the unit type from the unit preferences, and the is_osm flag
        // defaults to false.
        intent.putExtra("json_data", CheckPair(deviceId, bluetoothName, if (isTablet) "tablet" else "mobile",UserSession.userContext?.apiLoadedUser?.username!!,UserSession.userContext?.apiLoadedUser?.avatarUrl!!,
                browserId, applicationVersion, applicationName, Locale.getDefault().country, UnitPreferences(AppPreferences.getPreferences(context)).readUnitType().value,
                PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_osm", false)))

        // Like the other instance sends except the handshake, this request carries no socket_url.
        startServiceSafely(context, intent)
    }

    /**
     * The when must be exhaustive because it is used as an expression with no else, so adding a
     * BannerStatus entry stops this from compiling until the entry is mapped. HOME_TRAINER and
     * BIKE both give "bike"; ROWING and ERG both give "rower".
     */
    fun toSportName(machine: BannerStatus) : String {
        return when (machine) {
            BannerStatus.HOME_TRAINER, BannerStatus.BIKE -> "bike"
            BannerStatus.ELLIPTICAL -> "elliptical"
            BannerStatus.ROWING, BannerStatus.ERG -> "rower"
            BannerStatus.TREADMILL -> "treadmill"
        }
    }

    /**
     * Unlike the companion's disconnect, this one always uses this device's own id and sends no
     * socket_url.
     */
    fun sendDisconnect(context: Context) {

        val deviceId = ConnectivityUtils.getDeviceId(context)

        val intent = Intent(context, ServiceSocket::class.java)

        intent.action = MessageType.DISCONNECT.wireName

        intent.putExtra("json_data", Disconnect(deviceId))

        startServiceSafely(context, intent)
    }

    /**
     * Starts a pairing with the given code. Unlike sendCheckPair, it sends username and avatarUrl
     * without !!, so they may be null, and no browser id is known yet.
     */
    fun sendHandshake(context: Context, environment: ButtonStyle, code: String) {

        var deviceId = ConnectivityUtils.getDeviceId(context)
        var bluetoothName = Settings.Secure.getString(context.contentResolver, "bluetooth_name") ?: "Unknown Device"
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        val applicationVersion = getVersionName(context)
        val applicationName = context.applicationInfo.loadLabel(context.packageManager).toString()

        val intent = Intent(context, ServiceSocket::class.java)

        intent.action = MessageType.HANDSHAKE.wireName
        // The first request opens the service's socket to the environment's middleware.
        intent.putExtra("socket_url", environment.socketUrl)

        intent.putExtra("json_data", Handshake(deviceId, code, bluetoothName, if (isTablet) "tablet" else "mobile",UserSession.userContext?.apiLoadedUser?.username,UserSession.userContext?.apiLoadedUser?.avatarUrl,applicationVersion, applicationName, Locale.getDefault().country, UnitPreferences(AppPreferences.getPreferences(context)).readUnitType().value,
                PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_osm", false)))

        startServiceSafely(context, intent)
    }

    /**
     * Sends a raw command string to the paired browser. It returns silently while not connected
     * and needs currentRemoteAssociate to be set.
     */
    fun sendCommand(context: Context, command: String) {

        if (!connected) return

        val browserId = currentRemoteAssociate!!.browserId

        val intent = Intent(context, ServiceSocket::class.java)

        intent.action = MessageType.SEND_COMMAND.wireName

        intent.putExtra("json_data", Command(browserId, command))

        startServiceSafely(context, intent)
    }

    /**
     * The listener's onRequestSent fires before the start is attempted, so it fires even when the
     * start fails. startService throws IllegalStateException when the app may not start a service
     * from the background; that is logged and the request is dropped.
     */
    fun startServiceSafely(context: Context, intent: Intent) {
        listener?.onRequestSent()
        try {
            context.startService(intent)
        } catch (e: IllegalStateException) {
            Log.e("REMOTE DISPLAY ERROR", "cannot start service - app is in background")
        }
    }

    /**
     * Stops the check-pair retries. It does nothing when no timer is running, and it resets
     * retryCount to 0. The context parameter is not used.
     */
    fun cancelVideoTimer(context: Context) {

        if (timerRunning) {
            Log.e("SAMDEV", "cancel timer load video")
            timerRunning = false
            // Timer.cancel stops further runs and ends the timer's thread; a cancelled Timer
            // cannot be rescheduled, so startConnectionTimer creates a new one.
            connectionTimer?.cancel()
            retryCount = 0
        }
    }

    /**
     * Starts the check-pair retries: the first run happens at once (delay 0) and then every 1000
     * ms, on a non-daemon timer thread, until cancelVideoTimer. A second call while one timer is
     * running is ignored.
     */
    fun startConnectionTimer(context: Context) {

        if (!timerRunning) {
            timerRunning = true
            val timer = Timer("timer", false)
            // Each run calls sendCheckPair, so currentRemoteAssociate must be set before the timer
            // starts, or the task throws on its timer thread.
            timer.scheduleAtFixedRate(ConnectionRetryTask(context), 0, 1000)

            connectionTimer = timer
        }
    }

    /**
     * A display setting the delegate sends as a command: the setting it is stored under, its value
     * when none is stored, and the command's form (ControlClickListener sends sound as "MUTE:TRUE").
     * Written from RemoteDisplayDelegate; the keys, forms and defaults are chosen.
     */
    enum class Key(val settingKey: String, val defaultValue: Value, val commandFormat: String) {
        /**
         * "%1s" formats the Value's command word, for example CHART with DISABLE gives
         * "CHART:DISABLE".
         */
        CHART("remote_display_chart", Value.ENABLE, "CHART:%1s"),
        RANK("remote_display_rank", Value.ENABLE, "RANK:%1s"),
        LAP("remote_display_lap", Value.ENABLE, "LAP:%1s"),
        MAIN_VALUE("main_metric_display", Value.POWER, "MAIN_VALUE:%1s"),
        /**
         * The stored default is UNMUTE, so with nothing stored the command is "MUTE:FALSE".
         */
        SOUND(PreferenceKeys.SOUND_MUTED, Value.UNMUTE, "MUTE:%1s")
    }

    /**
     * A setting's value and the word the command carries. The delegate reads a stored value back by
     * its name (valueOf), so the stored ones are their own command; sound is TRUE when muted.
     */
    enum class Value(val command: String) {
        ENABLE("ENABLE"),
        DISABLE("DISABLE"),
        SPEED("SPEED"),
        POWER("POWER"),
        MUTE("TRUE"),
        UNMUTE("FALSE")
    }

    class Receiver : BroadcastReceiver() {

        /**
         * Events are dispatched by MessageType ordinal, so the enum's order must match these
         * branches. Actions unknown to fromAction are ignored.
         */
        override fun onReceive(context: Context, intent: Intent?) {

            // A null intent or an intent without an action is ignored.
            val action: String? = intent?.action

            if (action != null) {
                val socketAction = MessageType.fromAction(action)

                // fromAction returns null for unknown actions, so those broadcasts are dropped
                // without a callback.
                socketAction?.let { event ->

                    // Events are matched by their position in MessageType
                    when (event.ordinal) {

                        // Dissociate answer: a success stops the retry timer, and a failure
                        // reports the mapped error. Either way the pending device is reported, and
                        // the connection is marked closed.
                        0 -> {
                            val dissociate = intent!!.getSerializableExtra("json_data") as DissociateResponse
                            if (dissociate.success) {
                                instance.cancelVideoTimer(context)
                            } else {
                                listener?.onMessage(getErrorMessage(instance, context, dissociate.code))
                            }

                            if (pendingRemoteAssociate != null) {
                                listener?.onDissociated(pendingRemoteAssociate!!)
                            }

                            connected = false
                        }

                        // Handshake answer: it counts as success only when the flag is set and a
                        // remote device is present; anything else reports the mapped error and
                        // leaves the state unchanged.
                        1 -> {

                            Log.e("SAMDEV", "${intent!!.getSerializableExtra("json_data")}")

                            val handshake = intent.getSerializableExtra("json_data") as HandshakeResponse

                            if (handshake.success && handshake.remoteDevice != null) {

                                handshake.remoteDevice?.let { device ->
                                    // Save the remote device unless one with the same browser id is stored
                                    val dao = JalriliaDatabase.getInstance(context).getEquipmentDao() as RemoteDeviceDaoImpl
                                    // A raw Room query for the device with this browser id;
                                    // browserId must be non-null because of the !!.
                                    val query = RoomSQLiteQuery.acquire("SELECT * FROM JalriliaRemoteDevice WHERE browserId = ?", 1)
                                    query.bindString(1, device.browserId!!)
                                    // Room throws here if this thread is inside a suspending
                                    // transaction, before the blocking query runs.
                                    dao.__db.assertNotSuspendingTransaction()
                                    val cursor = androidx.room.util.query(dao.__db, query, false, null)
                                    val savedDevice: JalriliaRemoteDevice? = try {
                                        val idIndex = getColumnIndexOrThrow(cursor, "id")
                                        val browserIdIndex = getColumnIndexOrThrow(cursor, "browserId")
                                        val deviceOsIndex = getColumnIndexOrThrow(cursor, "deviceOs")
                                        val displayNameIndex = getColumnIndexOrThrow(cursor, "displayName")
                                        val browserIndex = getColumnIndexOrThrow(cursor, "browser")
                                        val browserVersionIndex = getColumnIndexOrThrow(cursor, "browserVersion")
                                        val deviceIndex = getColumnIndexOrThrow(cursor, "device")
                                        val ipIndex = getColumnIndexOrThrow(cursor, "ip")
                                        // Only the first matching row is read; the id stays null
                                        // when its column is NULL.
                                        if (cursor.moveToFirst()) {
                                            JalriliaRemoteDevice(if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex),
                                                    cursor.getString(browserIdIndex), cursor.getString(deviceOsIndex),
                                                    cursor.getString(displayNameIndex), cursor.getString(browserIndex),
                                                    cursor.getString(browserVersionIndex), cursor.getString(deviceIndex),
                                                    cursor.getString(ipIndex))
                                        } else {
                                            null
                                        }
                                    } finally {
                                        // The cursor and the pooled query are released in finally,
                                        // so they are freed even if a column lookup throws.
                                        cursor.close()
                                        query.release()
                                    }

                                    if (savedDevice == null) {
                                        // The DAO's insert, in its own transaction.
                                        JalriliaDatabase.getInstance(context).getEquipmentDao().getLastSeen(device)
                                    }
                                    // The device from the answer becomes the current one whether
                                    // it was newly saved or already stored, so its id is the one
                                    // in the answer, not the one in the database.
                                    currentRemoteAssociate = handshake.remoteDevice
                                }

                                connected = true

                                // The message names the browser and IP, falling back to
                                // "navigator" and "unknown" when the device leaves them null.
                                listener?.onMessage(context.getString(R.string.connected_to_port).format(handshake.remoteDevice?.browser
                                        ?: "navigator", handshake.remoteDevice?.ip ?: "unknown"))

                                listener?.onConnected()
                            } else {
                                listener?.onMessage(getErrorMessage(instance, context, handshake.code))
                            }

                        }

                        // Check-pair answer: a success marks the connection open and stops the
                        // retry timer; a failure keeps the timer running, so the next tick tries
                        // again.
                        2 -> {
                            val devicePair = intent!!.getSerializableExtra("json_data") as CheckPairResponse
                            if (devicePair.success) {

                                connected = true
                                instance.cancelVideoTimer(context)
                                listener?.onConnected()
                            } else {

                                listener?.onMessage(getErrorMessage(instance, context, devicePair.code))
                            }
                        }

                        // These events need no handling.
                        3, 7, 9, 13 -> {

                        }

                        4 -> {
                            val videoLoaded = intent!!.getSerializableExtra("json_data") as VideoLoaded

                            // isSuccess is read with !!, so an answer without the flag throws
                            // here.
                            if (videoLoaded.isSuccess!!)
                                listener?.onVideoReady()
                            else
                                listener?.onVideoLoadFailed()
                        }

                        5 -> {
                            val videoPlay = intent!!.getSerializableExtra("json_data") as VideoPlayResponse

                            if (!videoPlay.success!!) {
                                Log.e("SAMDEV", videoPlay.error ?: "Unknown error")
                                // A missing code becomes 0, which getErrorMessage maps to its
                                // generic 651 message.
                                listener?.onMessage(getErrorMessage(instance, context, videoPlay.code ?: 0))
                            }
                        }

                        6 -> {
                            val resume = intent!!.getSerializableExtra("json_data") as VideoResume

                            // A resume is reported as the video being ready; its payload is not
                            // read.
                            listener?.onVideoReady()
                        }

                        8 -> {

                            // The end is reported only when the payload really is a VideoEnd; any
                            // other payload is ignored.
                            if (intent!!.getSerializableExtra("json_data") is VideoEnd) {

                                listener?.onVideoEndReached()
                            }
                        }

                        10 -> {

                            val videoSpeedResponse = intent!!.getSerializableExtra("json_data") as VideoSpeedResponse
                            if (!videoSpeedResponse.success!!) {
                                // This failure is logged and reported only when a listener is
                                // registered.
                                if (listener != null) {
                                    Log.e("SAMDEV", videoSpeedResponse.error ?: "Unknonwn error")
                                    listener?.onMessage(getErrorMessage(instance, context, videoSpeedResponse.code))
                                }
                            }

                        }

                        11 -> {

                            val videoTime = intent!!.getSerializableExtra("json_data") as VideoTime

                            // The listener gets the time before the stored value is updated. An
                            // answer without a time keeps the one known.
                            listener?.onVideoTime(videoTime.time ?: videoTimeMillis)
                            videoTimeMillis = videoTime.time ?: videoTimeMillis

                        }

                        12 -> {

                            val videoTime = intent!!.getSerializableExtra("json_data") as BroadCastDataResponse

                            // The broadcast time is multiplied by 1000 and truncated, for example
                            // 12.5 becomes 12500.
                            videoTimeMillis = (videoTime.videoTime * 1000).toLong()
                        }

                        // The browser side dropped: the connection is marked closed, and the
                        // listener hears of it before the message.
                        14 -> {

                            Log.e("SAMDEV", "Connection error: Browser disconnected")

                            connected = false

                            listener?.onDisconnected()

                            listener?.onMessage(context.getString(R.string.error_web_disconnect))
                        }

                        15 -> {

                            // This event's payload is a String, not a response object; it is
                            // logged as is.
                            Log.e("SAMDEV", intent!!.getSerializableExtra("json_data") as String)

                            connected = false

                            listener?.onDisconnected()

                            listener?.onMessage(context.getString(R.string.error_internal_disconnect))
                        }

                        16 -> {
                            // The payload is read only to check its type: the cast throws if it is
                            // not a DisconnectResponse.
                            val disconnectResponse = intent!!.getSerializableExtra("json_data") as DisconnectResponse

                            listener?.onDisconnected()

                            connected = false
                        }

                        17 -> {

                            val response = intent!!.getSerializableExtra("json_data") as CommandResponse

                            // A successful answer is passed on whole; a failed one becomes the
                            // generic error string formatted with 201.
                            if (response.success) {
                                listener?.onCommandResponse(response)
                            } else {
                                listener?.onMessage(context.getString(R.string.an_error_occured_error_code).format(201))
                            }


                        }

                        else -> {
                            // Any other event is reported to Crashlytics as a non-fatal exception
                            // named 202, with the event's wire name as its cause, and the listener
                            // is told the display disconnected; connected itself is left
                            // unchanged.
                            val ex = Exception(202.toString(), Throwable("Socket event : ${event.wireName}"))
                            Log.e("FIREBUG", "addNonFatal: ", ex)
                            FirebaseCrashlytics.getInstance().recordException(ex)
                            listener?.onDisconnected()
                        }

                    }

                }
            }

        }
    }

}
