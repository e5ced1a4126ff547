/*
 * Describes a video component decoded from JSON under the type name "video", holding light and
 * dark URLs for the normal and selected states plus playback flags. The accessors return the dark
 * URL only when one is set and PLYPresentationManager reports dark mode. Equality, hashing and the
 * text form are written out by hand over all seven constructor values.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.ext.ComponentState
import io.fenteno.managers.PLYPresentationManager
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys differ from the property names, and absent keys fall back to the defaults, so an empty
 * object gives no URLs, unmuted, "fill" and repeating.
 */
@Serializable
@SerialName("video")
class Video(
   @SerialName("video_url") private val videoUrl: String? = null,
   @SerialName("dark_video_url") private val videoUrlDark: String? = null,
   @SerialName("video_selected_url") private val videoSelectedUrl: String? = null,
   @SerialName("dark_video_selected_url") private val videoSelectedUrlDark: String? = null,
    @SerialName("is_muted") val isMuted: Boolean = false,
    @SerialName("content_mode") val contentMode: String = "fill",
    val repeat: Boolean = true
) : Component() {


    /** Returns the dark variant when dark mode is enabled and one is set, otherwise the default URL. */
    fun videoUrl(): String? {
        // The null check runs first, so isDarkModeEnabled is only queried when a dark URL exists.
        if (videoUrlDark != null && PLYPresentationManager.isDarkModeEnabled()) {
            return videoUrlDark
        }
        return videoUrl
    }

    /** Returns the dark selected variant when dark mode is enabled and one is set, otherwise the default one. */
    fun selectedVideoUrl(): String? {
        if (videoSelectedUrlDark != null && PLYPresentationManager.isDarkModeEnabled()) {
            return videoSelectedUrlDark
        }
        return videoSelectedUrl
    }

    /**
     * Folds the fields in the same order that equals compares them, with null URLs counting as 0,
     * so equal videos hash alike.
     */
    override fun hashCode(): Int {
        var result = videoUrl?.hashCode() ?: 0
        result = 31 * result + (videoUrlDark?.hashCode() ?: 0)
        result = 31 * result + (videoSelectedUrl?.hashCode() ?: 0)
        result = 31 * result + (videoSelectedUrlDark?.hashCode() ?: 0)
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false.
        result = 31 * result + (if (this.isMuted) 1231 else 1237)
        result = 31 * result + contentMode.hashCode()
        result = 31 * result + (if (this.repeat) 1231 else 1237)
        return result
    }

    /**
     * Compares the stored URLs rather than the resolved ones, so the dark-mode setting never
     * changes the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Video) {
            return false
        }
        return this.videoUrl == other.videoUrl &&
                this.videoUrlDark == other.videoUrlDark &&
                this.videoSelectedUrl == other.videoSelectedUrl &&
                this.videoSelectedUrlDark == other.videoSelectedUrlDark &&
                this.isMuted == other.isMuted &&
                this.contentMode == other.contentMode &&
                this.repeat == other.repeat
    }

    /**
     * Prints the raw stored URLs, not the dark-mode choice made by the accessors.
     */
    override fun toString(): String {
        return "Video(videoUrl=" + this.videoUrl + ", videoUrlDark=" + this.videoUrlDark + ", videoSelectedUrl=" + this.videoSelectedUrl + ", videoSelectedUrlDark=" + this.videoSelectedUrlDark + ", isMuted=" + this.isMuted + ", contentMode=" + this.contentMode + ", repeat=" + this.repeat + ")"
    }
        }
