/*
 * Tracks which data processing purposes are restricted, persists them as a string set in private
 * SharedPreferences, and answers the disallow queries from that set. setDataProcessingPurposes
 * replaces the set, widens it, saves it, then purges stored campaigns, integration attributes,
 * optional user attributes and session data that the purposes restrict. load restores the set at
 * startup. Access to the backing set locks on the set itself; JVM monitors are reentrant, so the
 * getters called inside those locked blocks do not deadlock.
 */
package io.fenteno.managers

import android.content.Context
import android.content.SharedPreferences
import io.fenteno.ext.PLYDataProcessingLegalBasis
import io.fenteno.ext.PLYDataProcessingPurpose
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.toPLYDataProcessingPurpose
import io.fenteno.models.privacy.BuiltInAttribute
import io.fenteno.models.privacy.DataProcessingPurpose
import io.fenteno.storage.userData.PLYUserDataStorage

internal class PLYPrivacyManager(private val userDataStorage: PLYUserDataStorage) {

    internal var _dataProcessingPurposes = mutableSetOf<DataProcessingPurpose>()
    /**
     * Lazy caches whatever it first computes, null included, so if no context exists on first use,
     * loading and saving do nothing for this instance's lifetime.
     */
    internal val preferences: SharedPreferences? by lazy {
        PLYManager.getSafeContext()?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    fun disallowAnalytics(): Boolean = dataProcessingPurposes.contains(DataProcessingPurpose.Analytics)
    fun disallowCampaigns(): Boolean = dataProcessingPurposes.contains(DataProcessingPurpose.Campaigns)
    fun disallowIdentification(): Boolean = dataProcessingPurposes.contains(DataProcessingPurpose.IdentifiedAnalytics)
    /**
     * Placements and screens are blocked when either Analytics or Personalization is restricted.
     */
    fun disallowPlacements(): Boolean = dataProcessingPurposes.contains(DataProcessingPurpose.Analytics) || dataProcessingPurposes.contains(DataProcessingPurpose.Personalization)
    fun disallowScreens(): Boolean = dataProcessingPurposes.contains(DataProcessingPurpose.Analytics) || dataProcessingPurposes.contains(DataProcessingPurpose.Personalization)
    fun disallowThirdPartyIntegrations(): Boolean = dataProcessingPurposes.contains(DataProcessingPurpose.ThirdPartyIntegrations)
    fun disallowUserAttributes(): Boolean = dataProcessingPurposes.contains(DataProcessingPurpose.Personalization)

    /**
     * Returns a copy taken under the lock, so callers can iterate while another thread replaces
     * the set.
     */
    val dataProcessingPurposes: Set<DataProcessingPurpose>
        get() = synchronized(_dataProcessingPurposes) { _dataProcessingPurposes.toSet() }


    val publicPurposes: Set<PLYDataProcessingPurpose>
        get() = synchronized(_dataProcessingPurposes) { _dataProcessingPurposes.map{ it.toPLYDataProcessingPurpose() }.toSet() }



    /**
     * Unions the restricted attributes of every current purpose; with no purposes it returns
     * false.
     */
    fun isAttributedDisabled(attribute: BuiltInAttribute): Boolean {
        return dataProcessingPurposes.flatMap { it.restrictedAttributes }.contains(attribute)
    }

    /**
     * Clears first so purposes dropped from storage do not linger; names that fromName cannot map
     * are skipped, and a missing key yields an empty set.
     */
    fun load() {
        synchronized(_dataProcessingPurposes) {
            println("Loading data processing purposes from preferences")
            _dataProcessingPurposes.clear()
            preferences?.let {
                _dataProcessingPurposes.addAll(
                    it.getStringSet(KEY_DATA_PURPOSES, emptySet())?.mapNotNull { purposeName ->
                        DataProcessingPurpose.fromName(purposeName)
                    } ?: emptySet()
                )
            }
        }
    }

    /**
     * Reads the set without locking, so callers must hold the lock, as setDataProcessingPurposes
     * does; enum names are stored so load can map them back.
     */
    internal fun saveInPreferences() {
        preferences?.let { sharedPrefs ->
            val editor = sharedPrefs.edit()
            editor.putStringSet(KEY_DATA_PURPOSES, _dataProcessingPurposes.map { it.name }.toSet())
            editor.apply() // Save asynchronously
        }
    }

    fun setDataProcessingPurposes(purposes: Set<PLYDataProcessingPurpose>) {
        synchronized(_dataProcessingPurposes) {
            PLYLogger.internalLog("Setting data processing purposes: $purposes")
            _dataProcessingPurposes.clear()
            _dataProcessingPurposes.addAll(purposes.flatMap { it.dataProcessingPurposes })
            // Restricting analytics implies restricting identified analytics: purposes mapping to
            // {Analytics} end up as {Analytics, IdentifiedAnalytics}.
            if (disallowAnalytics() && !disallowIdentification()) {
                _dataProcessingPurposes.add(DataProcessingPurpose.IdentifiedAnalytics)
            }
            saveInPreferences()

            // Purging runs only when something is restricted; an empty set removes nothing and
            // restores nothing cleared earlier.
            if (dataProcessingPurposes.isNotEmpty()) {
                updateUserAttributes()
                updateBuiltInAttributes()
            }
        }
    }

    internal fun updateBuiltInAttributes() {
        if (disallowCampaigns()) {
            userDataStorage.clearCampaigns()
        }

        if (disallowThirdPartyIntegrations()) {
            PLYIntegrationManager.attributes.clear()
        }

        // Passes every restricted attribute from all purposes, possibly with repeats, to the
        // session manager.
        PLYSessionManager.clearForPrivacy(dataProcessingPurposes.flatMap { it.restrictedAttributes })
    }

    internal fun updateUserAttributes() {
        if (disallowUserAttributes()) {
            // Filter builds a separate list before removal begins, so removing keys does not
            // disturb the iteration; only attributes whose legal basis is OPTIONAL are removed.
            userDataStorage.userData.userAttributes.filter { it.processingLegalBasis === PLYDataProcessingLegalBasis.OPTIONAL }.forEach { userAttribute ->
                userDataStorage.removeUserAttribute(userAttribute.key)
            }
        }
    }

    companion object {
        const val KEY_DATA_PURPOSES = "privacy_dataProcessingPurposes"
        const val PREFERENCES_NAME = "io.fenteno.privacy.preferences"
    }
}
