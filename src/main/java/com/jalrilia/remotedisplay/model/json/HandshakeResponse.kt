/*
 * Models the handshake reply, whose optional peer description becomes a JalriliaRemoteDevice
 * through remoteDevice. That property has no backing field, so each read builds a new object from
 * otherClient.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrilia.api.helper.model.JalriliaRemoteDevice
import java.io.Serializable

/**
 * Contient la réponse du handShake
 */
class HandshakeResponse(
        /** success */
        @Expose @SerializedName("success") val success: Boolean,

        /** error */
        @Expose @SerializedName("error") private val error: String,

        /** otherClient */
        @Expose @SerializedName("otherClient") private val otherClient: OtherClient?,

        /** code */
        @Expose @SerializedName("code") val code: Int
) : Serializable {

    companion object {
        private const val serialVersionUID = 7272699504885658285L
    }

    /**
     * Returns null unless otherClient and its browser are both present; otherwise it builds a
     * display name and passes it along with the client and browser fields.
     */
    val remoteDevice: JalriliaRemoteDevice?
        get() {
            var name = "Internet"
            //Test info object
            if (otherClient != null && otherClient.browser != null) {
                // %1s is a minimum width of one, not an argument index, so the three values fill
                // in order: device "Tablet", OS "Android", browser "Chrome" give "Tablet Android
                // (Chrome)", and with all three null the result is "Internet" followed by two
                // spaces.
                name = String.format("%1s %2s %3s",
                        if (otherClient.browser?.device != null) otherClient.browser?.device else "Internet",
                        if (otherClient.browser?.deviceOs != null) otherClient.browser?.deviceOs else "",
                        if (otherClient.browser?.browser != null) "(${otherClient.browser?.browser})" else "")
            }

            //Check null object
            if (otherClient == null || otherClient.browser == null) {
                return null
            }

            // The first argument is always null; ip comes from otherClient and the rest from its
            // browser details, with any absent nested value, such as missing features, passed as
            // null.
            return JalriliaRemoteDevice(null, otherClient.browser?.browserId, otherClient.browser?.deviceOs, name, otherClient.browser?.browser,
                    otherClient.browser?.browserVersion, otherClient.browser?.device, otherClient.ip,
                    otherClient.browser?.features?.discovery, otherClient?.browser?.features?.challenge)
        }

    /**
     * Includes the private error and otherClient fields; otherClient prints through its own
     * toString.
     */
    override fun toString(): String {
        return "HandshakeResponse(success=" + success +
                ", error=" + error +
                ", otherClient=" + otherClient +
                ", code=" + code +
                ")"
    }
}
