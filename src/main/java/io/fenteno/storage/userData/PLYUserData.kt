/*
 * Bundles a user's attributes with string-keyed maps of offerings, screens, placements, A/B tests
 * and campaigns into one serializable record.
 */
package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

/**
 * Every field has an empty default, so decoding succeeds when any of these keys is absent.
 */
@Serializable
data class PLYUserData(
    val userAttributes: MutableList<PLYUserAttribute> = mutableListOf(),
    val offerings: MutableMap<String, PLYDynamicOffering> = mutableMapOf(),
    val screens: MutableMap<String, PLYScreenEntity> = mutableMapOf(),
    val placements: MutableMap<String, PLYPlacementEntity> = mutableMapOf(),
    val abTests: MutableMap<String, PLYABTestEntity> = mutableMapOf(),
    val campaigns: MutableMap<String, PLYCampaignEntity> = mutableMapOf(),
) {

}
