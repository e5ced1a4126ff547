/*
 * Converts each purpose to and from its name string for kotlinx.serialization. Decoding is strict
 * and throws on any unmatched name, unlike the lenient DataProcessingPurpose.fromName.
 */
package io.fenteno.models.privacy

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DataProcessingPurposeSerializer: KSerializer<DataProcessingPurpose> {
    /**
     * The primitive STRING descriptor makes each purpose appear in JSON as a plain string rather
     * than as an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DataProcessingPurpose", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DataProcessingPurpose =
        when (val name = decoder.decodeString()) {
            DataProcessingPurpose.Analytics.name -> DataProcessingPurpose.Analytics
            DataProcessingPurpose.ThirdPartyIntegrations.name -> DataProcessingPurpose.ThirdPartyIntegrations
            DataProcessingPurpose.Campaigns.name -> DataProcessingPurpose.Campaigns
            DataProcessingPurpose.Personalization.name -> DataProcessingPurpose.Personalization
            DataProcessingPurpose.IdentifiedAnalytics.name -> DataProcessingPurpose.IdentifiedAnalytics
            else -> throw SerializationException("Unknown DataProcessingPurpose: $name")
        }

    override fun serialize(encoder: Encoder, value: DataProcessingPurpose) {
        // This when is exhaustive over the sealed subclasses, so adding a purpose forces a new
        // branch here. The deserialize list must be extended by hand, or the new name will encode
        // but fail to decode.
        val name = when (value) {
            is DataProcessingPurpose.Analytics -> DataProcessingPurpose.Analytics.name
            is DataProcessingPurpose.IdentifiedAnalytics -> DataProcessingPurpose.IdentifiedAnalytics.name
            is DataProcessingPurpose.Campaigns -> DataProcessingPurpose.Campaigns.name
            is DataProcessingPurpose.Personalization -> DataProcessingPurpose.Personalization.name
            is DataProcessingPurpose.ThirdPartyIntegrations -> DataProcessingPurpose.ThirdPartyIntegrations.name
        }
        encoder.encodeString(name)
    }
}
