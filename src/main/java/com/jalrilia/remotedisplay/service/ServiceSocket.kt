/*
 * Bridges start Intents to a socket.io connection from inside an Android Service. onStartCommand
 * maps the Intent action to a MessageType by wire name. Over a connected socket, it turns the
 * "json_data" extra into a JSON payload and emits it under a fixed event name with an ack handler.
 * With no connected socket, the same Intent instead builds a socket for the "socket_url" extra,
 * registers server-event handlers and connects. The socket and the LocalBroadcastManager are
 * shared fields: onCreate sets the manager before any start or bind, and onDestroy closes and
 * clears the socket.
 */
package com.jalrilia.remotedisplay.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.google.gson.Gson
import com.jalrilia.api.helper.Section
import com.jalrilia.api.helper.model.CoachingInterval
import com.jalrilia.remotedisplay.model.json.BroadcasterData
import com.jalrilia.remotedisplay.model.json.CheckPair
import com.jalrilia.remotedisplay.model.json.Command
import com.jalrilia.remotedisplay.model.json.Disconnect
import com.jalrilia.remotedisplay.model.json.Dissociate
import com.jalrilia.remotedisplay.model.json.Handshake
import com.jalrilia.remotedisplay.model.json.VideoLoad
import com.jalrilia.remotedisplay.model.json.VideoPause
import com.jalrilia.remotedisplay.model.json.VideoPlay
import com.jalrilia.remotedisplay.model.json.VideoSpeed
import com.jalrilia.remotedisplay.model.json.VideoStop

import java.io.Serializable
import java.net.URI
import java.util.logging.Logger

import javax.net.ssl.SSLContext

import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONObject

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.CheckPairAckListener
import unnamed.ServiceConnectListener
import unnamed.DisconnectAckListener
import unnamed.ServiceDisconnectListener
import unnamed.DissociateAckListener
import io.socket.client.Socket
import unnamed.HandshakeCallback2
import okhttp3.OkHttpClient
import unnamed.MessageType
import unnamed.SendCommandAckListener
import unnamed.SocketErrorListener
import io.socket.client.IO
import unnamed.VideoEndListener
import unnamed.VideoLoadAckListener
import unnamed.VideoLoadedListener
import unnamed.VideoPauseListener
import unnamed.VideoPlayAckListener
import unnamed.VideoResumeListener
import unnamed.VideoSpeedAckListener
import unnamed.VideoTimeListener
import unnamed.WebDisconnectListener

class ServiceSocket : Service() {
    @JvmField
    val localBinder = LocalBinder()
    /**
     * Set in onCreate. Every ack and event handler below is built from it with !!, so it must not
     * be read before onCreate has run.
     */
    @JvmField
    var socketHelper: LocalBroadcastManager? = null
    /**
     * The single live connection. It is replaced in onStartCommand whenever an action arrives
     * while it is absent or not connected, and it is closed in onDestroy.
     */
    @JvmField
    var socket: Socket? = null
    /**
     * The same binder instance is returned for every bind.
     */
    override fun onBind(intent: Intent): IBinder? {
        return localBinder
    }

    override fun onCreate() {
        super.onCreate()
        socketHelper = LocalBroadcastManager.getInstance(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check keeps destroy harmless when no connection was ever made.
        if (socket != null) {
            socket!!.close()
            socket = null
        }
        stopSelf()
    }

    // Where all code concerning Intents/Actions is written
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // Used only when a new socket must be built; URI.create throws if it is absent there.
        val socketUrl: String? = intent?.getStringExtra("socket_url")

        // A null intent, as a sticky restart may deliver, or an intent with no action does nothing
        // but return.
        if (intent != null && null != intent.action) {
            // A linear scan maps the action string to the MessageType whose wireName equals it. An
            // unknown action leaves chosenAction null, and the intent is ignored.
            var chosenAction: MessageType? = null
            for (messageType in MessageType.values()) {
                if (messageType.wireName == intent.action) {
                    chosenAction = messageType
                    break
                }
            }

            // Emits only over an established connection. A socket that exists but is still
            // connecting fails connected() and falls to the branch below, which replaces it.
            if (null != chosenAction && null != socket && socket!!.connected()) {
                chosenAction!!.toString()
                when (chosenAction!!) {
                    // Each branch casts the "json_data" extra to the type its action expects, so a
                    // missing or mismatched extra throws here. Gson writes the object using its
                    // @SerializedName keys and skips null fields. The string is then reparsed into
                    // a JSONObject, the payload type socket.io emits as a JSON object.
                    MessageType.CHECK_PAIR -> {
                        val checkPair = intent.getSerializableExtra("json_data") as CheckPair
                        socket!!.emit(
                            "check_pair",
                            JSONObject(Gson().toJson(checkPair)),
                            CheckPairAckListener(socketHelper!!)
                        )
                    }

                    MessageType.HANDSHAKE -> {
                        val handshake = intent.getSerializableExtra("json_data") as Handshake
                        Gson().toJson(handshake)
                        socket!!.emit(
                            "handshake",
                            JSONObject(Gson().toJson(handshake)),
                            HandshakeCallback2(socketHelper!!)
                        )
                    }
                    MessageType.DISSOCIATE -> {
                        val mussociate = intent.getSerializableExtra("json_data") as Dissociate
                        socket!!.emit(
                            "dissociate",
                            JSONObject(Gson().toJson(mussociate)),
                            DissociateAckListener(socketHelper!!)
                        )
                    }
                    // Built field by field instead of through Gson, so the key names here define
                    // the wire format. Nested Section and CoachingInterval values are flattened
                    // into plain JSON objects.
                    MessageType.VIDEO_LOAD -> {
                        val videoLoad = intent.getSerializableExtra("json_data") as VideoLoad
                        val payload = JSONObject()
                        payload.put("id", videoLoad.videoId)
                        payload.put("url", videoLoad.url)
                        payload.put("video_duration", videoLoad.duration)
                        payload.put("video_length", videoLoad.length)
                        payload.put("polyline", videoLoad.polyline)
                        val sectionsPayload = JSONArray()
                        // A null sections array still sends "sections" as an empty JSON array.
                        val sections: Array<Section>? = videoLoad.sections
                        if (null != sections) {
                            for (section in sections) {
                                val currentSection = JSONObject()
                                // Each section becomes {distance, elevation, position, slope},
                                // with elevation and position converted to Double. Slope example:
                                // 3.456f becomes 345.6, rounds to 346, then becomes 3.46f.
                                // roundToInt throws on a NaN slope.
                                currentSection.put("distance", section.distance)
                                currentSection.put("elevation", section.elevation.toDouble())
                                currentSection.put("position", section.position.toDouble())
                                // slope rounded to two decimals
                                currentSection.put("slope", (section.slope * 100.0f).roundToInt() / 100.0f)
                                sectionsPayload.put(currentSection)
                            }
                        }
                        payload.put("sections", sectionsPayload)
                        payload.put("primary_color", videoLoad.primaryColor)
                        payload.put("secondary_color", videoLoad.secondaryColor)
                        payload.put("training_mode", videoLoad.trainingMode)
                        payload.put("is_equipment_interactive", videoLoad.isEquipmentInteractive)
                        payload.put("video_resume_time", videoLoad.videoResumeTime)
                        // Like sections, a null coaching list still sends an empty array.
                        val coachingsPayload = JSONArray()
                        val coachings: Array<CoachingInterval>? = videoLoad.coachingIntervals
                        if (null != coachings) {
                            for (coachingInterval in coachings) {
                                // Each interval becomes {position, value, percentage,
                                // coaching_type}, with the enum sent as its name string. rawValue
                                // goes out under the key "value".
                                val time: Int = coachingInterval.position
                                val value: Int = coachingInterval.rawValue
                                val resistancePercentage: Int =
                                    coachingInterval.percentage
                                val coachingType: CoachingInterval.CoachingType = coachingInterval.coachingType

                                val currentTime = JSONObject()
                                currentTime.put("position", time)
                                currentTime.put("value", value)
                                currentTime.put("percentage", resistancePercentage)
                                currentTime.put("coaching_type", coachingType.name)
                                coachingsPayload.put(currentTime)
                            }
                        }
                        payload.put("coaching_intervals", coachingsPayload)
                        payload.put("equipment_type", videoLoad.equipmentType)
                        // Unlike the snake_case keys above, this one is sent as "soundAvailable".
                        payload.put("soundAvailable", videoLoad.isSoundAvailable)
                        socket!!.emit(
                            "video_load",
                            payload,
                            VideoLoadAckListener(socketHelper!!)
                        )
                    }
                    MessageType.VIDEO_PLAY -> {
                        val videoPlay = intent.getSerializableExtra("json_data") as VideoPlay
                        videoPlay.toString()
                        socket!!.emit(
                            "video_play",
                            JSONObject(Gson().toJson(videoPlay)),
                            VideoPlayAckListener(socketHelper!!)
                        )
                    }

                    MessageType.VIDEO_PAUSE -> {
                        val videoPause = intent.getSerializableExtra("json_data") as VideoPause
                        socket!!.emit(
                            "video_pause",
                            JSONObject(Gson().toJson(videoPause)),
                            VideoPauseListener(socketHelper!!)
                        )
                    }
                    MessageType.VIDEO_SPEED -> {
                        val videoSpeed = intent.getSerializableExtra("json_data") as VideoSpeed
                        socket!!.emit(
                            "video_speed",
                            JSONObject(Gson().toJson(videoSpeed)),
                            VideoSpeedAckListener(socketHelper!!)
                        )
                    }
                    MessageType.VIDEO_STOP -> {
                        val videoStop = intent.getSerializableExtra("json_data") as VideoStop
                        socket!!.emit(
                            "video_stop",
                            JSONObject(Gson().toJson(videoStop)),
                            VideoSpeedAckListener(socketHelper!!)
                        )
                    }
                    MessageType.BROADCASTER_DATA -> {
                        val broadcasterData =
                            intent.getSerializableExtra("json_data") as BroadcasterData
                        socket!!.emit(
                            "broadcaster_data",
                            JSONObject(Gson().toJson(broadcasterData)),
                            VideoPauseListener(socketHelper!!)
                        )
                    }
                    MessageType.DISCONNECT -> {
                        val disconnectMe = intent.getSerializableExtra("json_data") as Disconnect
                        socket!!.emit(
                            "disconnectMe",
                            JSONObject(Gson().toJson(disconnectMe)),
                            DisconnectAckListener(socketHelper!!)
                        )
                    }
                    // Sent with no payload or ack. stopSelf then leads to onDestroy, which closes
                    // the socket, so the emit is issued before the connection is torn down.
                    MessageType.MOBILE_DISCONNECT -> {
                        socket!!.emit("mobile_disconnect")
                        stopSelf()
                    }

                    MessageType.SEND_COMMAND -> {
                        val command = intent.getSerializableExtra("json_data") as Command
                        socket!!.emit(
                            "sendCommand",
                            JSONObject(Gson().toJson(command)),
                            SendCommandAckListener(socketHelper!!)
                        )
                    }

                    else -> {
                    }
                }
            } else if (null != chosenAction) {
                // The connection path, reached when an action matched but no socket is connected.
                // Without a "json_data" payload, nothing is built and the intent is dropped.
                val initialRequest: Serializable? = intent.getSerializableExtra("json_data")
                if (initialRequest != null) {
                    var httpClient: OkHttpClient? = null
                    try {
                        val sslContext = SSLContext.getInstance("TLSv1.2")
                        sslContext.init(null, null, null)

                        val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
                        httpClient = clientBuilder.build()
                    } catch (e: Exception) {}

                    val logger: Logger? = Logger.getLogger(IO::class.java.name)
                    // The same OkHttp client is installed as socket.io's process-wide defaults and
                    // on this socket's options, so both the HTTP polling and WebSocket transports
                    // use it.
                    IO.setDefaultOkHttpCallFactory(httpClient)
                    IO.setDefaultOkHttpWebSocketFactory(httpClient)
                    val engineOptions: IO.Options = IO.Options()
                    engineOptions.callFactory = httpClient
                    engineOptions.webSocketFactory = httpClient

                    // off() strips every handler from the old socket before close(), so closing it
                    // does not trigger the old disconnect handler. Both calls are skipped when no
                    // socket exists yet.
                    socket?.off()
                    socket?.close()
                    socket = IO.socket(URI.create(socketUrl), engineOptions)
                    // Handlers are registered and connect() is called only when the broadcast
                    // manager exists. Otherwise the socket is created but never connected.
                    if (socketHelper != null) {
                        // The connect handler is handed the action and payload that started this
                        // connection, along with the service itself. The emit branches above are
                        // not run for this intent.
                        socket!!.on(
                            "connect",
                            ServiceConnectListener(
                                chosenAction,
                                initialRequest,
                                this
                            )
                        )
                        // Each server-pushed event gets a handler built from the broadcast
                        // manager. The disconnect, web_disconnect and connect_error handlers also
                        // receive the service.
                        socket!!.on(
                            "video_time",
                            VideoTimeListener(socketHelper!!)
                        )
                        socket!!.on(
                            "web_disconnect",
                            WebDisconnectListener(this, socketHelper!!)
                        )
                        socket!!.on(
                            "video_end",
                            VideoEndListener(socketHelper!!)
                        )
                        socket!!.on(
                            "video_loaded",
                            VideoLoadedListener(socketHelper!!)
                        )
                        socket!!.on(
                            "video_resume",
                            VideoResumeListener(socketHelper!!)
                        )
                        socket!!.on(
                            "disconnect",
                            ServiceDisconnectListener(this, socketHelper!!)
                        )
                        socket!!.on(
                            "connect_error",
                            SocketErrorListener(this, socketHelper!!)
                        )
                        // connect() comes last, so no event can arrive before its handler is
                        // attached.
                        socket!!.connect()
                    }
                }
            }
        }

        // Returns the base Service result, so the restart policy is the platform default.
        return super.onStartCommand(intent, flags, startId)
    }

    // the activity can bind to the service to call methods
    inner class LocalBinder : Binder()

    companion object {
        const val defaultFlag = 0
    }
}
