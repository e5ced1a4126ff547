/*
 * Converts a stored tracker event into the protobuf TrackRequest.Event sent to the tracking
 * service. The timestamp and any present session ids are set first. A when over the entity's data
 * variant then fills one payload message. Session summaries are built the same way for app and
 * octopus leave events, and custom events carry their string properties as map entries.
 */
@file:JvmName("TrackerEventMapper")

package unnamed

import com.dalnoren.`TrackingServiceProto$TrackRequest` as TrackRequest
import com.dalnoren.sdk.data.local.entity.TrackerEventEntity

fun toProto(entity: TrackerEventEntity): TrackRequest.Event {
    val builder = TrackRequest.Event.newBuilder()
        .setTimestamp(entity.timestamp)
    // Each setter runs only for a non-null id, so an absent id stays at the proto default.
    entity.appSessionId?.let { builder.setAppSessionId(it) }
    entity.octopusSessionId?.let { builder.setOctopusSessionId(it) }

    return builder.apply {
        // Each branch assigns one payload field on the outer builder inside apply.
        when (val data = entity.data) {
            is TrackerEventEntity.Data.EnteringApp -> {
                enteringApp = TrackRequest.EnteringApp.newBuilder()
                    .setIsFirstSession(data.isFirstSession)
                    .build()
            }
            is TrackerEventEntity.Data.LeavingApp -> {
                // Duration is end minus start, clamped at zero; for example, start 5000 and end
                // 8000 give 3000, and start 5000 and end 3000 give 0.
                leavingApp = TrackRequest.LeavingApp.newBuilder()
                    .setSummary(
                        TrackRequest.SessionSummary.newBuilder()
                            .setSessionStartTime(data.sessionStartTime)
                            .setSessionEndTime(data.sessionEndTime)
                            .setDurationMillis(
                                (data.sessionEndTime - data.sessionStartTime).coerceAtLeast(0),
                            )
                            .setIsFirstSession(data.isFirstSession)
                            .build(),
                    )
                    .build()
            }
            is TrackerEventEntity.Data.EnteringOctopus -> {
                enteringOctopus = TrackRequest.EnteringOctopus.newBuilder()
                    .setIsFirstSession(data.isFirstSession)
                    .build()
            }
            is TrackerEventEntity.Data.LeavingOctopus -> {
                // Builds the same summary shape as the leaving-app branch, using the octopus
                // session's times.
                leavingOctopus = TrackRequest.LeavingOctopus.newBuilder()
                    .setSummary(
                        TrackRequest.SessionSummary.newBuilder()
                            .setSessionStartTime(data.sessionStartTime)
                            .setSessionEndTime(data.sessionEndTime)
                            .setDurationMillis(
                                (data.sessionEndTime - data.sessionStartTime).coerceAtLeast(0),
                            )
                            .setIsFirstSession(data.isFirstSession)
                            .build(),
                    )
                    .build()
            }
            is TrackerEventEntity.Data.PostOpened -> {
                postOpened = TrackRequest.PostOpened.newBuilder()
                    .setSuccess(data.success)
                    .setOrigin(
                        TrackRequest.Origin.newBuilder().apply {
                            // Sets either the clientApp or the sdk field of the origin, depending
                            // on which origin variant the entity holds.
                            when (val origin = data.origin) {
                                is TrackerEventEntity.Data.PostOpened.Origin.ClientApp -> {
                                    // An empty message is enough here, because setting the field
                                    // itself marks the client app origin.
                                    clientApp = TrackRequest.ClientApp.newBuilder().build()
                                }
                                is TrackerEventEntity.Data.PostOpened.Origin.Sdk -> {
                                    sdk = TrackRequest.Sdk.newBuilder()
                                        .setHasFeaturedComment(origin.hasFeaturedComment)
                                        .build()
                                }
                            }
                        }.build(),
                    )
                    .build()
            }
            // ClientObjectOpened is matched by equality without is, so it is a single object with
            // no data and maps to an empty message.
            TrackerEventEntity.Data.ClientObjectOpened -> {
                openClientObjectFromBridge = TrackRequest.OpenClientObjectFromBridge.newBuilder().build()
            }
            is TrackerEventEntity.Data.TranslationButtonClick -> {
                viewTranslationButtonHit = TrackRequest.ViewTranslationButtonHit.newBuilder()
                    .setTranslationDisplayed(data.translationDisplayed)
                    .build()
            }
            is TrackerEventEntity.Data.Custom -> {
                // Each property becomes one PropertiesEntry, with its value wrapped in a
                // PropertyValue in map iteration order; an empty map adds no entries.
                customEvent = TrackRequest.CustomEvent.newBuilder()
                    .setName(data.name)
                    .addAllProperties(
                        data.properties.map { (key, value) ->
                            TrackRequest.CustomEvent.PropertiesEntry.newBuilder()
                                .setKey(key)
                                .setValue(TrackRequest.PropertyValue.newBuilder().setValue(value).build())
                                .build()
                        },
                    )
                    .build()
            }
        }
    }.build()
}
