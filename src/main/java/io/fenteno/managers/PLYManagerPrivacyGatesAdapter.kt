/*
 * Forwards each PrivacyGates question to PLYManager.privacyManager, reading it anew on every call,
 * so answers follow whatever that manager holds at that moment; the object keeps no state of its
 * own.
 */
package io.fenteno.managers

import io.fenteno.internal.contracts.PrivacyGates
import io.fenteno.models.privacy.BuiltInAttribute
import io.fenteno.models.privacy.DataProcessingPurpose

/**
 * Storage's privacy questions answered by PLYManager's privacy manager.
 */
internal object PLYManagerPrivacyGatesAdapter : PrivacyGates {
    /**
     * A getter rather than a stored value, so a change of purposes in the privacy manager is seen
     * at once.
     */
    override val dataProcessingPurposes: Set<DataProcessingPurpose>
        get() = PLYManager.privacyManager.dataProcessingPurposes
    override fun disallowCampaigns() = PLYManager.privacyManager.disallowCampaigns()
    override fun disallowIdentification() = PLYManager.privacyManager.disallowIdentification()
    override fun disallowPlacements() = PLYManager.privacyManager.disallowPlacements()
    override fun disallowScreens() = PLYManager.privacyManager.disallowScreens()
    override fun disallowUserAttributes() = PLYManager.privacyManager.disallowUserAttributes()
    override fun isAttributedDisabled(attribute: BuiltInAttribute) = PLYManager.privacyManager.isAttributedDisabled(attribute)
}
