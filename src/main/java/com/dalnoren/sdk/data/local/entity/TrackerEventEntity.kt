/*
 * Describes a recorded tracker event: a numeric id, a timestamp, two optional session ids and a
 * payload from a closed set of event kinds. The payload classes are kotlinx-serializable, so Data
 * can be encoded and decoded as a sealed hierarchy. SerializerHolder supplies the Json
 * configuration to use for that.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Either session id may be null.
 */
data class TrackerEventEntity(
    @JvmField val id: Long,
    @JvmField val timestamp: Long,
    @JvmField val appSessionId: String?,
    @JvmField val octopusSessionId: String?,
    @JvmField val data: Data,
) {

    @Serializable
    sealed class Data {

        @Serializable
        data class EnteringOctopus(val isFirstSession: Boolean) : Data()

        @Serializable
        data class PostOpened(
            val success: Boolean,
            val origin: Origin,
        ) : Data() {

            /**
             * Nested sealed origin: Sdk records whether the post already has a featured comment,
             * while ClientApp carries no fields.
             */
            @Serializable
            sealed class Origin {

                /**
                 * [hasFeaturedComment] indicates if the post has already at least one featured comment
                 */
                @Serializable
                data class Sdk(
                    val hasFeaturedComment: Boolean
                ) : Origin()

                @Serializable
                data object ClientApp : Origin()
            }
        }

        @Serializable
        data object ClientObjectOpened : Data()

        @Serializable
        data class Custom(
            val name: String,
            val properties: Map<String, String>,
        ) : Data()

        /**
         * Session start and end times are stored inside the payload, separately from the event's
         * own timestamp.
         */
        @Serializable
        data class LeavingOctopus(
            val sessionStartTime: Long,
            val sessionEndTime: Long,
            val isFirstSession: Boolean,
        ) : Data()

        @Serializable
        data class EnteringApp(val isFirstSession: Boolean) : Data()

        @Serializable
        data class LeavingApp(
            val sessionStartTime: Long,
            val sessionEndTime: Long,
            val isFirstSession: Boolean,
        ) : Data()

        @Serializable
        data class TranslationButtonClick(val translationDisplayed: Boolean) : Data()
    }

    // Holds the JSON format built on top of the default one.
    class SerializerHolder {
        /**
         * Keeps every default setting and only enables ignoreUnknownKeys, so JSON carrying fields
         * these classes don't declare still decodes instead of throwing.
         */
        val serializer: Json = Json(Json.Default) { ignoreUnknownKeys = true }
    }
}
