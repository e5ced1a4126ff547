/*
 * Holds the handshake fields (ids, display name, user, avatar, app name and version, language,
 * units and a map flag), each mapped to a snake_case JSON key through Gson annotations. The
 * hand-written equals, hashCode and toString below replace the versions a data class would
 * generate. Equality checks every field, while the hash uses only three of them, which stays
 * consistent because equal objects always agree on those three.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

/**
 * Contient la réponse du handshake
 */
data class Handshake(
        /** device_id */
        @Expose @SerializedName("device_id") private var deviceId: String?,

        /** web_id */
        @Expose @SerializedName("web_id") private var webSocketId: String?,

        /** name */
        @Expose @SerializedName("name") private var name: String?,

        /** type */
        @Expose @SerializedName("type") private var mobile: String?,

        /** username */
        @Expose @SerializedName("username") private var userName: String?,

        /** user_avatar_url */
        @Expose @SerializedName("user_avatar_url") private var avatarUrl: String?,

        /** version_name */
        @Expose @SerializedName("version_name") private var versionName: String?,

        /** application_name */
        @Expose @SerializedName("application_name") private var applicationName: String?,

        /** lang */
        @Expose @SerializedName("lang") private var lang: String?,

        /** units */
        @Expose @SerializedName("units") private var units: String?,

        /** is_osm */
        @Expose @SerializedName("is_osm") private var map: Boolean
) : Serializable{
    companion object {
        /**
         * Fixed stream version for Java serialization; deserializing data written with a different
         * value fails with InvalidClassException.
         */
        private const val serialVersionUID = -116999893594644127L
    }

    /**
     * Compares all eleven properties, including deviceId and avatarUrl; == on nullable strings
     * treats two nulls as equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Null or any other class returns false here, so the cast on the next line cannot fail.
        if (o == null || javaClass != o.javaClass) return false
        val handshake = o as Handshake
        return (webSocketId == handshake.webSocketId &&
                name == handshake.name &&
                mobile == handshake.mobile &&
                deviceId == handshake.deviceId &&
                versionName == handshake.versionName &&
                applicationName == handshake.applicationName &&
                units == handshake.units &&
                lang == handshake.lang &&
                userName == handshake.userName &&
                map == handshake.map &&
                avatarUrl == handshake.avatarUrl)
    }

    /**
     * Hashes only webSocketId, name and mobile; equals requires those three to match, so equal
     * handshakes always share a hash, while handshakes differing only in other fields simply
     * collide.
     */
    override fun hashCode(): Int {
        return Objects.hash(webSocketId, name, mobile)
    }

    /**
     * Every value is wrapped in single quotes, the Boolean map flag included; null fields print as
     * the text null, e.g. deviceId='null'.
     */
    override fun toString(): String {
        return "Handshake{" +
                "webSocketId='" + webSocketId + '\''.toString() +
                ", deviceId='" + deviceId + '\''.toString() +
                ", name='" + name + '\''.toString() +
                ", mobile='" + mobile + '\''.toString() +
                ", userName='" + userName + '\''.toString() +
                ", avatarUrl='" + avatarUrl + '\''.toString() +
                ", versionName='" + versionName + '\''.toString() +
                ", applicationName='" + applicationName + '\''.toString() +
                ", lang='" + lang + '\''.toString() +
                ", units='" + units + '\''.toString() +
                ", map='" + map + '\''.toString() +
                '}'.toString()
    }
}
