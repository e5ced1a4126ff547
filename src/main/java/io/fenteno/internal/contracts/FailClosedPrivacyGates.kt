package io.fenteno.internal.contracts

import io.fenteno.models.privacy.BuiltInAttribute
import io.fenteno.models.privacy.DataProcessingPurpose

/**
 * Fail-closed defaults: every gate denies, every method reports "disabled",
 * the purpose set is empty.
 */
internal object FailClosedPrivacyGates : PrivacyGates {
    /**
     * An empty set grants no purpose, consistent with every gate below denying.
     */
    override val dataProcessingPurposes: Set<DataProcessingPurpose> = emptySet()

    override fun disallowCampaigns(): Boolean = true
    override fun disallowIdentification(): Boolean = true
    override fun disallowPlacements(): Boolean = true
    override fun disallowScreens(): Boolean = true
    override fun disallowUserAttributes(): Boolean = true
    /**
     * Every attribute counts as disabled, whichever one is asked about.
     */
    override fun isAttributedDisabled(attribute: BuiltInAttribute): Boolean = true
}
