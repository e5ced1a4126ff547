package io.fenteno.ext

import io.fenteno.models.privacy.DataProcessingPurpose

/** Sealed class that defines the data processing purposes, each mapped to a set of [DataProcessingPurpose] values. */
sealed class PLYDataProcessingPurpose(
    /** Set of the corresponding [DataProcessingPurpose] values. */
    internal val dataProcessingPurposes: Set<DataProcessingPurpose> = emptySet()
) {
    /**
     * Prints the object name, such as "Campaigns". The default form is used when there is no
     * simple name.
     */
    override fun toString(): String {
        return this::class.simpleName ?: super.toString()
    }

    object IdentifiedAnalytics : PLYDataProcessingPurpose(
        setOf(DataProcessingPurpose.IdentifiedAnalytics)
    )

    object Campaigns : PLYDataProcessingPurpose(
        setOf(DataProcessingPurpose.Campaigns)
    )

    object Personalization : PLYDataProcessingPurpose(
        setOf(DataProcessingPurpose.Personalization)
    )

    object ThirdPartyIntegrations : PLYDataProcessingPurpose(
        setOf(DataProcessingPurpose.ThirdPartyIntegrations)
    )

    /**
     * AllNonEssentials repeats the five single purposes, so a new purpose must be added to it too.
     */
    object Analytics : PLYDataProcessingPurpose(
        setOf(DataProcessingPurpose.Analytics)
    )

    /**
     * Same as using all non-essential purposes.
     */
    object AllNonEssentials : PLYDataProcessingPurpose(
        setOf(
            DataProcessingPurpose.IdentifiedAnalytics,
            DataProcessingPurpose.Campaigns,
            DataProcessingPurpose.Personalization,
            DataProcessingPurpose.ThirdPartyIntegrations,
            DataProcessingPurpose.Analytics
        )
    )
}
