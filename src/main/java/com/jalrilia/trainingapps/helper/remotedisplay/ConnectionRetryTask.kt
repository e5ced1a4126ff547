/*
 * A timer task that RemoteDisplayManager.startConnectionTimer schedules; on each tick it re-sends
 * a check-pair request and counts the attempt in RemoteDisplayManager.retryCount.
 */
package com.jalrilia.trainingapps.helper.remotedisplay

import android.content.Context
import android.util.Log

import java.util.TimerTask

class ConnectionRetryTask(val context: Context) : TimerTask() {

    override fun run() {

        Log.e("SAMDEV", "try connection ${RemoteDisplayManager.retryCount}")

        RemoteDisplayManager.instance.sendCheckPair(context)

        RemoteDisplayManager.retryCount++
    }
}
