/*
 * Request to load a video, built in one of two shapes: with polyline, length and sections, or with
 * coaching intervals. Each constructor fills its own shape and sets the other's fields to null, or
 * length to 0, so exactly one of sections and coachingIntervals is non-null on objects built
 * through them. Identity for equals and hashCode rests only on videoId and url, while toString
 * prints every field.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrilia.api.helper.Section
import com.jalrilia.api.helper.model.CoachingInterval
import java.io.Serializable
import java.util.Arrays
import java.util.Objects

/**
 * Requête de chargement de vidéo
 */

class VideoLoad : Serializable {

    /** id */
    @Expose
    @SerializedName("id")
    val videoId: String?

    /** url */
    @Expose
    @SerializedName("url")
    val url: String?

    /** video_duration */
    @Expose
    @SerializedName("video_duration")
    val duration: Int

    /** video_length */
    @Expose
    @SerializedName("video_length")
    val length: Int

    /** polyline */
    @Expose
    @SerializedName("polyline")
    val polyline: String?

    /** section */
    @Expose
    @SerializedName("sections")
    val sections: Array<Section>?

    /** training_mode */
    @Expose
    @SerializedName("training_mode")
    val trainingMode: String?

    /** videoResumeTime */
    @Expose
    @SerializedName("video_resume_time")
    val videoResumeTime: Int

    /** primary_color */
    @Expose
    @SerializedName("primary_color")
    val primaryColor: String?

    /** secondary_color */
    @Expose
    @SerializedName("secondary_color")
    val secondaryColor: String?

    /** is_equipment_interactive */
    @Expose
    @SerializedName("is_equipment_interactive")
    val isEquipmentInteractive: Boolean

    /** equipment_type */
    @Expose
    @SerializedName("equipment_type")
    val equipmentType: String?

    /** soundAvailable */
    @Expose
    @SerializedName("soundAvailable")
    val isSoundAvailable: Boolean

    /** coaching_intervals */
    @Expose
    @SerializedName("coaching_intervals")
    val coachingIntervals: Array<CoachingInterval>?

    constructor(videoId: String?, url: String?, duration: Int, length: Int, polyline: String?, sections: Array<Section>,
                trainingMode: String?, videoResumeTime: Int,
                primaryColor: String?, secondaryColor: String?,
                isEquipmentInteractive: Boolean, equipmentType: String?, isSoundAvailable: Boolean) : super() {
        // Each val must be assigned exactly once per constructor; this one fills polyline, length
        // and sections and leaves coachingIntervals null.
        this.videoId = videoId
        this.url = url
        this.polyline = polyline
        this.duration = duration
        this.length = length
        this.sections = sections
        this.coachingIntervals = null
        this.trainingMode = trainingMode
        this.videoResumeTime = videoResumeTime
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.isEquipmentInteractive = isEquipmentInteractive
        this.equipmentType = equipmentType
        this.isSoundAvailable = isSoundAvailable
    }

    /**
     * Takes no polyline, length or sections, so they are set to null or 0 below and readers of
     * such a load see those values.
     */
    constructor(videoId: String?, url: String?, duration: Int, coachingIntervals: Array<CoachingInterval>,
                trainingMode: String?, videoResumeTime: Int,
                primaryColor: String?, secondaryColor: String?,
                isEquipmentInteractive: Boolean, equipmentType: String?, isSoundAvailable: Boolean) : super() {
        this.videoId = videoId
        this.url = url
        this.polyline = null
        this.duration = duration
        // Zero rather than null, because length is a non-null Int.
        this.length = 0
        this.sections = null
        this.coachingIntervals = coachingIntervals
        this.trainingMode = trainingMode
        this.videoResumeTime = videoResumeTime
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.isEquipmentInteractive = isEquipmentInteractive
        this.equipmentType = equipmentType
        this.isSoundAvailable = isSoundAvailable
    }

    /**
     * Two loads with the same videoId and url are equal even if durations, sections, intervals or
     * colors differ.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val videoLoad = o as VideoLoad
        return videoId == videoLoad.videoId && url == videoLoad.url
    }

    /**
     * Hashes the same two fields that equals compares, so equal loads always share a hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(videoId, url)
    }

    /**
     * Arrays.toString prints array contents instead of an identity hash, and prints null for
     * whichever of sections or coachingIntervals the constructor left unset.
     */
    override fun toString(): String {
        return "VideoLoad{" +
                "videoId='" + videoId + '\''.toString() +
                ", url='" + url + '\''.toString() +
                ", duration=" + duration +
                ", length=" + length +
                ", polyline='" + polyline + '\''.toString() +
                ", sections=" + Arrays.toString(sections) +
                ", primaryColor='" + primaryColor + '\''.toString() +
                ", secondaryColor='" + secondaryColor + '\''.toString() +
                ", trainingMode='" + trainingMode + '\''.toString() +
                ", videoResumeTime=" + videoResumeTime +
                ", isEquipmentInteractive=" + isEquipmentInteractive +
                ", coachingIntervals=" + Arrays.toString(coachingIntervals) +
                ", equipmentType='" + equipmentType + '\''.toString() +
                ", soundAvailable=" + isSoundAvailable +
                '}'.toString()
    }

    companion object {
        private const val serialVersionUID = -7830149939522067736L
    }
}
