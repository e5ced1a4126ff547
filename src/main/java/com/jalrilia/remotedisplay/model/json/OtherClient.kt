/*
 * Describes the peer in a handshake reply: its IP and optional browser details, which
 * HandshakeResponse reads to build a remote device. Equality and hashing both use the two fields,
 * so equal objects always share a hash.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects
import unnamed.BrowserDetails

/**
 * Contient les détails d'un navigateur
 */
data class OtherClient(
        /** ip */
        @Expose @SerializedName("ip") val ip: String,

        /** browser */
        @Expose @SerializedName("browser") val browser: BrowserDetails?
) : Serializable {
    companion object {
        private const val serialVersionUID = 4927852631583989639L
    }

    /**
     * Browser comparison relies on BrowserDetails equality; a null browser equals only another
     * null.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as OtherClient
        return ip == that.ip && browser == that.browser
    }

    override fun hashCode(): Int {
        return Objects.hash(ip, browser)
    }

    /**
     * ip is quoted; browser prints unquoted through its own toString, or as null.
     */
    override fun toString(): String {
        return "OtherClient{" +
                "ip='" + ip + '\''.toString() +
                ", browser=" + browser +
                '}'.toString()
    }
}
