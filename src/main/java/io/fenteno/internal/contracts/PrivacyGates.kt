package io.fenteno.internal.contracts

import io.fenteno.models.privacy.BuiltInAttribute
import io.fenteno.models.privacy.DataProcessingPurpose

/**
 * What the user's data processing purposes forbid, as storage asks it.
 */
interface PrivacyGates {
    val dataProcessingPurposes: Set<DataProcessingPurpose>
    fun disallowCampaigns(): Boolean
    fun disallowIdentification(): Boolean
    fun disallowPlacements(): Boolean
    fun disallowScreens(): Boolean
    fun disallowUserAttributes(): Boolean
    fun isAttributedDisabled(attribute: BuiltInAttribute): Boolean
}
