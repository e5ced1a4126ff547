package com.jalrilia

import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager

/*
 * The rest of BaseActivity: its two calls into the old app's remote display
 * (trainingapps/helper/remotedisplay/RemoteDisplayManager.kt, pending with its socket service
 * ServiceSocket and their names). They join BaseActivity when RemoteDisplayManager comes into the
 * build, each in its place:
 */

// logoutUser(navigate), after Fenteno.clearUserAttributes():
        RemoteDisplayManager.disconnect(this, environment, deviceIdentifierRepository.getDeviceId())

// onCreate, after DeviceManager2's activityRef is set:
        val deviceId = deviceIdentifierRepository.getDeviceId()
        // Actions the remote display receiver handles, delivered through LocalBroadcastManager.
        val filter = IntentFilter()
        filter.addAction("dissociate")
        filter.addAction("disconnectMe")
        filter.addAction("check_pair")
        filter.addAction("handshake")
        filter.addAction("video_loaded")
        filter.addAction("video_load")
        filter.addAction("video_play")
        filter.addAction("video_pause")
        filter.addAction("video_stop")
        filter.addAction("video_resume")
        filter.addAction("video_end")
        filter.addAction("video_speed")
        filter.addAction("video_time")
        filter.addAction("broadcaster_data")
        filter.addAction("web_disconnect")
        filter.addAction("internal_disconnect")
        filter.addAction("sendCommand")
        val receiver = RemoteDisplayManager.receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
