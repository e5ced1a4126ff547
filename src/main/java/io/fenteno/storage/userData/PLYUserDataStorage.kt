/*
 * Keeps one in-memory PLYUserData and persists it as JSON in the app's files directory. It holds
 * attributes, dynamic offerings, campaigns, screens, placements and A/B tests. loadUserData must
 * run first: it replaces the in-memory object with the file contents, migrates old A/B tests and
 * replays stored attributes to onUserAttributeSet. Every mutator changes the data inside
 * synchronized(userData) and then calls save(), which writes the whole object on Dispatchers.IO
 * and cancels any earlier save job. Privacy gates and the storage configuration from
 * PortHolder.storageDependencies decide whether a change is allowed.
 */
package io.fenteno.storage.userData

import android.os.Build
import io.fenteno.common.PLYCoroutineScope
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYDataProcessingLegalBasis
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.internal.util.DateUtils
import io.fenteno.storage.internal.StorageJson
import java.io.File
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

/**
 * A singleton, so the data, the callbacks and the coroutine job are shared by every caller in the
 * process.
 */
internal object PLYUserDataStorage: PLYCoroutineScope {
    private const val FILE_NAME = "user_data.json"
    /**
     * Replaced by close(), so it is a var; the job getter reads it on each access.
     */
    private var _job = SupervisorJob()
    /**
     * Only the most recent save job is kept here, and save() uses it to cancel the one before it.
     */
    private var saveJob: Job? = null

    /**
     * Resolved once on first access. If no context is available, filesDir is null and File treats
     * "fenteno" as a relative path.
     */
    val folder: File by lazy {
        File(PortHolder.storageDependencies.safeContext?.filesDir, "fenteno")
    }

    /**
     * The user_data.json file in [folder], read whole and written whole.
     */
    private val storage = object {
        // Serializes the given object as-is; the caller passes the current userData, so any change
        // made before the write starts is included.
        fun saveUserData(saveUserData: PLYUserData) {
            try {
                // Locks the same object the mutators lock, so the encoder does not read a map
                // while a mutation on that object is in progress.
                synchronized(saveUserData) {
                    // outputStream() truncates the file, so each save replaces the whole file
                    // rather than appending to it.
                    File(folder, FILE_NAME).outputStream().use { os ->
                        StorageJson.json.encodeToStream(PLYUserData.serializer(), saveUserData, os)
                    }
                }
            } catch (throwable: Throwable) {
                // Write failures are only logged; the in-memory data stays as it was, and the next
                // save writes it again in full.
                PortHolder.loggerPort.internalLog("Saving user_data.json failed", throwable, LogLevel.ERROR)
            }
        }

        fun load(): PLYUserData {
            // The current in-memory data is the fallback, returned unchanged when the file is
            // empty, new or unreadable.
            var loaded = userData
            try {
                // Creates the folder and an empty file on first run, so a fresh install takes the
                // empty-file branch instead of throwing.
                if (!folder.exists()) folder.mkdirs()

                val userDataFile = File(folder, FILE_NAME)

                if (!userDataFile.exists()) {
                    userDataFile.createNewFile()
                }

                userDataFile.inputStream().use { `is` ->
                    // An empty file has nothing to decode
                    if (`is`.available() <= 0) return@use

                    // Decodes the whole file into a fresh PLYUserData; if the JSON is malformed
                    // the exception is caught below and the fallback is kept.
                    loaded = StorageJson.json.decodeFromStream(
                        PLYUserData.serializer(),
                        `is`
                    )

                    PortHolder.loggerPort.i("User data loaded successfully")
                }
            } catch (throwable: Throwable) {
                PortHolder.loggerPort.e("Failed to load user data from user_data.json", throwable)
            }
            // Never throws; the caller always gets either the decoded data or the previous
            // in-memory data.
            return loaded
        }
    }

    override val job: Job
        get() = _job

    /**
     * Every synchronized block locks the object held here at that moment; loadUserData and
     * migrateAbTests assign a new object, and later blocks then lock that new one.
     */
    var userData = PLYUserData()

    /**
     * Defaults to a no-op so mutators can call it before anyone registers a listener; it is called
     * only for attributes whose value() is non-null.
     */
    var onUserAttributeSet: (String, PLYUserAttributeType, Any, PLYUserAttributeSource) -> Unit = { _, _, _, _ -> }
    var onUserAttributeRemoved: (String, PLYUserAttributeSource) -> Unit = { _, _ -> }

    /**
     * Must complete before the other methods read userData, or they work on the default empty
     * PLYUserData.
     */
    suspend fun loadUserData() {
        withContext(Dispatchers.IO) {
            // Replaces the whole object, so anything written to userData before this call is lost
            // unless load() returned it as the fallback.
            userData = storage.load()
            // Runs after the load so it sees the file's placements, and saves only if it moved
            // something.
            migrateAbTests()

            // Replays each stored attribute with source LOCAL_STORAGE, so listeners can tell
            // restored values from values set by the client.
            userData.userAttributes.forEach { userAttribute ->
                userAttribute.value.value()?.let {
                    onUserAttributeSet(
                        userAttribute.key,
                        userAttribute.value.type(),
                        it,
                        PLYUserAttributeSource.LOCAL_STORAGE
                    )
                }
            }
        }
    }

    /**
     * Save the data in the background, cancelling any pending save
     */
    fun save() {
        // Cancellation stops a job that has not started yet or is in its trailing delay. The
        // blocking write has no suspension point, so a write that has begun runs to completion.
        saveJob?.cancel()
        saveJob = launch(Dispatchers.IO) {
            storage.saveUserData(userData)
            // Keeps the job active for 1.5 seconds after the write; a save() called during that
            // time cancels it without affecting the file.
            delay(1500)
        }
    }

    fun close() {
        // Cancels every coroutine launched through this scope, including pending saves and the
        // fire-and-forget attribute setters.
        _job.cancel()
        // A fresh job lets later launch calls run, since they would not start under a cancelled
        // job.
        _job = SupervisorJob()
    }

    /**
     * Ensure the storage is correctly configured
     */
    suspend fun ensureConfigured(): Boolean {
        // Configures at most on demand; a false result makes every caller below return false or an
        // empty list without touching the data.
        if (PortHolder.storageDependencies.isConfigured) return true

        return PortHolder.storageDependencies.configure()
    }

    // Dynamic Offerings
    suspend fun setDynamicOffering(reference: String,
                                   planVendorId: String,
                                   offerVendorId: String? = null): Boolean {
        // Only blank references are rejected here; any other string is used as the map key as
        // given.
        if (reference.isBlank()) {
            PortHolder.loggerPort.e("Failed to set dynamic offering for reference $reference: reference is empty.")
            return false
        }

        if (!ensureConfigured()) return false

        // Resolves the vendor plan id to the plan's public id. For example, vendorId "monthly"
        // whose publicId is "p1" is stored as planId "p1".
        val plans = PortHolder.storageDependencies.planIdentifiers(false).orEmpty()
        val planIdentifiers = plans.firstOrNull { it.vendorId == planVendorId }
        val plan = planIdentifiers?.publicId
        if (plan == null) {
            PortHolder.loggerPort.e("Failed to set dynamic offering for reference $reference: $planVendorId does not correspond to any plan.")
            return false
        }

        // Offers are looked up only among the matched plan's offers, so an offer id that belongs
        // to another plan is rejected.
        val offer = offerVendorId?.let { offerId ->
            planIdentifiers?.offers?.firstOrNull { it.vendorId == offerId }
        }
        if (offerVendorId != null && offer == null) {
            PortHolder.loggerPort.e("Failed to set dynamic offering for reference $reference: $offerVendorId don't correspond to any promo offer of plan $planVendorId.")
            return false
        }

        synchronized(userData) {
            // The limit applies only to new references. With a maximum of 3 and 3 stored,
            // replacing an existing reference still succeeds, but a fourth reference is refused.
            if (!userData.offerings.containsKey(reference) && userData.offerings.size >= PortHolder.storageDependencies.offeringMaxNumber) {
                PortHolder.loggerPort.e("Failed to set dynamic offering for reference $reference: max number of dynamic offerings reached.")
                return false
            }

            // Stores public ids; getDynamicOfferings converts them back to vendor ids when read.
            userData.offerings[reference] = PLYDynamicOffering(offerId = offer?.publicId, planId = plan, reference = reference)
        }
        save()
        return true
    }

    fun removeDynamicOffering(reference: String) {
        synchronized(userData) {
            userData.offerings.remove(reference)
        }
        save()
    }

    fun clearDynamicOfferings() {
        synchronized(userData) {
            userData.offerings.clear()
        }
        save()
    }

    /**
     * Returns vendor-facing ids, resolved against the current plan list rather than the stored
     * values.
     */
    suspend fun getDynamicOfferings(): List<PLYDynamicOffering> {
        if (!ensureConfigured()) return emptyList()

        val plans = PortHolder.storageDependencies.planIdentifiers(false).orEmpty()

        return synchronized(userData) {
            // Builds new copies, so callers cannot change the stored offerings through the
            // returned list.
            userData.offerings.values.map { offering ->
                val currentPlan = plans.firstOrNull { it.publicId == offering.planId }
                // An offer that no longer exists in the plan becomes null, and a plan that is not
                // found becomes the empty string, instead of dropping the offering.
                val offer = offering.offerId?.let { offerId ->
                    currentPlan?.offers?.firstOrNull { offer ->
                        offer.publicId == offerId
                    }
                }

                offering.copy(
                    offerId = offer?.vendorId,
                    planId = currentPlan?.vendorId ?: "",
                    reference = offering.reference
                )
            }
        }
    }

    /**
     * Returns the stored public-id form without resolving it; the list is a snapshot taken under
     * the lock.
     */
    fun getInternalDynamicOfferings(): List<PLYDynamicOffering> {
        return synchronized(userData) {
            userData.offerings.values.toList()
        }
    }

    // Campaigns
    fun setCampaignEntity(campaign: PLYCampaignEntity) {
        // Refused when campaigns are disallowed; the log carries an exception so the attempt can
        // be traced.
        if (PortHolder.storageDependencies.privacyGates.disallowCampaigns()) {
            PortHolder.loggerPort.log(
                message = "Failed to upsert campaign entity for viewing: campaigns are disabled.",
                throwable = IllegalStateException("Campaign was displayed but campaigns are disabled from Privacy dataProcessingPurposes")
            )
            return
        }

        synchronized(userData) {
            // Keyed by the entity's internalCampaignId, so an entity with the same id replaces the
            // earlier one.
            userData.campaigns[campaign.internalCampaignId] = campaign
        }
        save()
    }

    fun getCampaignEntity(campaignId: String): PLYCampaignEntity? {
        synchronized(userData) {
            return userData.campaigns[campaignId]
        }
    }

    fun clearCampaigns() {
        synchronized(userData) {
            // An empty map returns early, which also skips the file write.
            if (userData.campaigns.isEmpty()) { return }
            userData.campaigns.clear()
        }
        save()
    }

    // Screens
    fun setScreenEntity(screen: PLYScreenEntity) {
        synchronized(userData) {
            // Keyed by internalId; an existing screen with that id is overwritten whole, not
            // merged.
            userData.screens[screen.internalId] = screen
        }
        save()
    }

    fun getScreenEntity(screenId: String): PLYScreenEntity? {
        synchronized(userData) {
            return userData.screens[screenId]
        }
    }

    fun clearScreens() {
        synchronized(userData) {
            if (userData.screens.isEmpty()) { return }
            userData.screens.clear()
        }
        save()
    }

    // Placements
    fun clearPlacements() {
        synchronized(userData) {
            // As with campaigns and screens, clearing an empty map does not schedule a save.
            if (userData.placements.isEmpty()) { return }
            userData.placements.clear()
        }
        save()
    }

    /**
     * Process the event facts of a displayed presentation and store relevant information
     */
    fun onPresentationDisplayed(facts: PLYEventFacts, currentDate: String) {
        // All three updates share one lock and a single save at the end, so the file never holds
        // the A/B test update without the screen and placement updates.
        synchronized(userData) {
            // A/B tests are recorded whatever the privacy gates say; only screens and placements
            // check a gate.
            facts.internalAbTestId?.let { internalAbTestId ->
                val currentAbTest = userData.abTests[internalAbTestId]
                // Updates the existing test if there is one, otherwise creates it from the event
                // facts.
                val updatedAbTest = currentAbTest?.let {
                    PLYABTestEntity.updateABTest(it, facts, currentDate)
                }
                    ?: PLYABTestEntity.newAbTest(facts, currentDate)

                userData.abTests[internalAbTestId] = updatedAbTest
            }

            facts.internalPresentationId?.let {
                // Screen entities are written only when the screens gate allows them; the session
                // count is passed so the entity can record it.
                if (!PortHolder.storageDependencies.privacyGates.disallowScreens()) {
                    val screenEntity = userData.screens[it]
                    val numberOfAppSessions = PortHolder.storageDependencies.numberOfAppSessions
                    val newScreen = screenEntity?.let { previousScreen ->
                        PLYScreenEntity.updatedScreenEntityFromEvent(previousScreen, facts, currentDate, numberOfAppSessions)
                    } ?: PLYScreenEntity.newScreenEntityFromEvent(facts, currentDate, numberOfAppSessions)
                    userData.screens[it] = newScreen
                } else {
                    PortHolder.loggerPort.internalLog(message = "Failed to upsert screen entity for viewing: event's presentation id is null.")
                }
            } ?: run {
                PortHolder.loggerPort.internalLog(message = "Failed to upsert screen entity for viewing: event's presentation id is null.")
            }

            // Placements follow the same create-or-update rule as screens, without the session
            // count.
            facts.internalPlacementId?.let {
                if (!PortHolder.storageDependencies.privacyGates.disallowPlacements()) {
                    val placementEntity = userData.placements[it]
                    val newPlacement = placementEntity?.let { previousPlacement ->
                        PLYPlacementEntity.updatedPlacementEntityFromEvent(previousPlacement, facts, currentDate)
                    } ?: PLYPlacementEntity.newPlacementEntityFromEvent(facts, currentDate)
                    userData.placements[it] = newPlacement
                } else {
                    PortHolder.loggerPort.internalLog(message = "Failed to upsert placement entity for viewing: event's placement id is null.")
                }
            } ?: run {
                PortHolder.loggerPort.internalLog(message = "Failed to upsert placement entity for viewing: event's placement id is null.")
            }
        }
        // Saves even when every branch only logged, so a display event always schedules a write.
        save()
    }

    /**
     * Create or update the campaign entity and save it
     */
    fun onCampaignDisplayed(facts: PLYEventFacts, currentDate: String) {
        if (PortHolder.storageDependencies.privacyGates.disallowCampaigns()) {
            PortHolder.loggerPort.log(
                message = "Failed to upsert campaign entity for viewing: campaigns are disabled.",
                throwable = IllegalStateException("Campaign was displayed but campaigns are disabled from Privacy dataProcessingPurposes")
            )
            return
        }

        // Nothing is saved when the event has no campaign id; only the log entry is made.
        facts.internalCampaignId?.let { campaignId ->
            synchronized(userData) {
                val numberOfAppSessions = PortHolder.storageDependencies.numberOfAppSessions
                val previousCampaign = userData.campaigns[campaignId]
                val newCampaignEntity = previousCampaign?.let {
                    PLYCampaignEntity.updatedCampaignEntityFromEvent(it, facts, currentDate, numberOfAppSessions)
                } ?: PLYCampaignEntity.newCampaignEntityFromEvent(facts, currentDate, numberOfAppSessions)

                // Upserted by campaign id taken from the facts, which may differ from the key used
                // by setCampaignEntity.
                userData.campaigns[campaignId] = newCampaignEntity
            }
            save()
        } ?: run {
            PortHolder.loggerPort.internalLog(message = "Failed to upsert campaign entity for viewing: campaignId is null.")
        }
    }

    /**
     * Unlike onPresentationDisplayed, a close only updates entities that already exist; it never
     * creates one.
     */
    fun onPresentationClosed(facts: PLYEventFacts, currentDate: String) {
        synchronized(userData) {
            facts.internalPresentationId?.let {
                if (!PortHolder.storageDependencies.privacyGates.disallowScreens()) {
                    // The screen is updated with the close event's facts and the current session
                    // count, through the same update helper used for displays.
                    userData.screens[it]?.let { previousScreen ->
                        userData.screens[it] =
                            PLYScreenEntity.updatedScreenEntityFromEvent(
                                previousScreen,
                                facts,
                                currentDate,
                                PortHolder.storageDependencies.numberOfAppSessions
                            )
                    } ?: run {
                        PortHolder.loggerPort.internalLog(message = "Failed to update screen entity for dismissal: couldn't find an existing screen entity with presentation id: $it.")
                    }
                } else {
                    PortHolder.loggerPort.internalLog(message = "Failed to update screen entity for dismissal: event's presentation id is null.")
                }
            } ?: run {
                PortHolder.loggerPort.internalLog(message = "Failed to update screen entity for dismissal: event's presentation id is null.")
            }

            facts.internalPlacementId?.let {
                if (!PortHolder.storageDependencies.privacyGates.disallowPlacements()) {
                    userData.placements[it]?.let { previousPlacement ->
                        userData.placements[it] =
                            PLYPlacementEntity.updatedPlacementEntityFromEvent(
                                previousPlacement,
                                facts,
                                currentDate
                            )
                    } ?: run {
                        PortHolder.loggerPort.internalLog(message = "Failed to update placement entity for dismissal: couldn't find an existing placement entity with placement id: $it.")
                    }
                } else {
                    PortHolder.loggerPort.internalLog(message = "Failed to update placement entity for dismissal: event's placement id is null.")
                }
            } ?: run {
                PortHolder.loggerPort.internalLog(message = "Failed to update placement entity for dismissal: event's placement id is null.")
            }
        }

        save()
    }

    /**
     * Records a conversion on an existing screen and, if given, its placement; neither entity is
     * created here.
     */
    fun updateConvertedScreenEntity(presentationId: String, placementId: String?, currentDate: String) {
        synchronized(userData) {
            // takeIf turns a disallowed gate into null, so both the missing screen and the gated
            // cases take the same log branch.
            userData.screens[presentationId]?.takeIf {
                !PortHolder.storageDependencies.privacyGates.disallowScreens()
            }?.let { previousScreen ->
                userData.screens[presentationId] =
                    previousScreen.copy(convertedDates = previousScreen.convertedDates + currentDate)
            } ?: run {
                PortHolder.loggerPort.internalLog(message = "Failed to update screen entity for conversion: couldn't find an existing screen entity with presentation id: $presentationId.")
            }

            placementId?.let {
                if (!PortHolder.storageDependencies.privacyGates.disallowPlacements()) {
                    // Only lastConvertedDate changes, and an earlier value is overwritten; screens
                    // keep every conversion date in a growing list instead.
                    userData.placements[it]?.let { previousPlacement ->
                        userData.placements[it] = previousPlacement.copy(lastConvertedDate = currentDate)
                    } ?: run {
                        PortHolder.loggerPort.internalLog(message = "Failed to update placement entity for conversion: couldn't find an existing placement entity with placement id: $it.")
                    }
                } else {
                    PortHolder.loggerPort.internalLog(message = "Failed to update placement entity for conversion: placement id is null.")
                }
            } ?: run {
                PortHolder.loggerPort.internalLog(message = "Failed to update placement entity for conversion: placement id is null.")
            }
        }
        save()
    }

    fun clearUserAttributes() {
        // Fire-and-forget: the result of clearUserAttributesInternal is discarded and the clear
        // happens later on this scope.
        launch {
            clearUserAttributesInternal()
        }
    }

    /**
     * Runs on the calling thread and does not call ensureConfigured, unlike
     * clearUserAttributesInternal.
     */
    fun clearUserAttributesSync() {
        synchronized(userData) {
            if (userData.userAttributes.isEmpty()) { return }
            // A snapshot is taken before clearing, so removal callbacks can still be sent after
            // the collection is emptied.
            val userAttributes = userData.userAttributes.toList()
            userData.userAttributes.clear()
            userAttributes.forEach { entity ->
                entity.value.value()?.let { _ ->
                    onUserAttributeRemoved(entity.key, PLYUserAttributeSource.CLIENT)
                }
            }
        }
        save()
    }

    /**
     * Returns true when there was nothing to clear, and in that case makes no callbacks and no
     * save.
     */
    suspend fun clearUserAttributesInternal(): Boolean {
        if (!ensureConfigured()) return false

        synchronized(userData) {
            // This return leaves the function from inside the synchronized block; the lock is
            // released as the block exits.
            if (userData.userAttributes.isEmpty()) { return true }
            val userAttributes = userData.userAttributes.toList()
            userData.userAttributes.clear()
            userAttributes.forEach { entity ->
                entity.value.value()?.let { _ ->
                    onUserAttributeRemoved(entity.key, PLYUserAttributeSource.CLIENT)
                }
            }
        }
        save()

        return true
    }

    /**
     * Attributes with a null value are left out; if two entries share a key, toMap keeps the later
     * one.
     */
    fun getUserAttributes(): Map<String, Any> {
        synchronized(userData) {
            return this.userData.userAttributes.mapNotNull {
                it.value.value()?.let { value ->
                    Pair(it.key, value)
                }
            }.toMap()
        }
    }

    fun getUserAttribute(key: String): Any? {
        synchronized(userData) {
            // Returns the value of the first entry with that key, or null when the key is absent
            // or its value is null.
            return this.userData.userAttributes.firstOrNull { it.key == key }?.value?.value()
        }
    }

    fun removeUserAttribute(key: String, source: PLYUserAttributeSource = PLYUserAttributeSource.CLIENT) {
        // Fire-and-forget wrapper around removeUserAttributeInternal; its result is not reported
        // back.
        launch {
            removeUserAttributeInternal(key, source)
        }
    }

    /**
     * Returns true whenever configured, even if the key did not exist; changed only decides
     * whether to save.
     */
    suspend fun removeUserAttributeInternal(key: String, source: PLYUserAttributeSource = PLYUserAttributeSource.CLIENT): Boolean {
        if (!ensureConfigured()) return false

        var changed = false
        synchronized(userData) {
            // Only the first entry with the key is removed.
            val userAttribute = userData.userAttributes.firstOrNull { it.key == key }
            userAttribute?.let { entity ->
                userData.userAttributes.remove(entity)
                // Called while the lock is held, with the source given by the caller.
                onUserAttributeRemoved(entity.key, source)
                changed = true
            }
        }
        if (changed) save()
        return true
    }

    fun setUserAttribute(key: String, value: PLYUserAttributeValue, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL, source: PLYUserAttributeSource = PLYUserAttributeSource.CLIENT) {
        launch {
            setUserAttributeInternal(key, value, processingLegalBasis, source)
        }
    }

    /**
     * The privacy gate is checked before configuration, so a refused OPTIONAL attribute never
     * triggers configure().
     */
    suspend fun setUserAttributeInternal(key: String, value: PLYUserAttributeValue, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL, source: PLYUserAttributeSource = PLYUserAttributeSource.CLIENT): Boolean {
        // Only the OPTIONAL legal basis is gated; any other basis is stored even when attribute
        // processing is disallowed.
        if (processingLegalBasis == PLYDataProcessingLegalBasis.OPTIONAL && PortHolder.storageDependencies.privacyGates.disallowUserAttributes()) {
            PortHolder.loggerPort.log(
                message = "User attribute $key cannot be set with legal basis ${processingLegalBasis.name} based on dataProcessingPurposes disabled",
                throwable = IllegalStateException("Privacy dataProcessingPurposes ${PortHolder.storageDependencies.privacyGates.dataProcessingPurposes} disallow registering user attribute with consent legal basis"),
                logLevel = LogLevel.WARN
            )
            return false
        }

        if (!ensureConfigured()) return false

        synchronized(userData) {
            // Removing the old entry and appending the new one puts an updated key at the end of
            // the collection.
            val userAttribute = userData.userAttributes.firstOrNull { it.key == key }
            userAttribute?.let { entity ->
                userData.userAttributes.remove(entity)
            }
            userData.userAttributes.add(PLYUserAttribute(key, value, processingLegalBasis))
            // A value whose value() is null is still stored, but listeners are not told about it.
            value.value()?.let {
                onUserAttributeSet(key, value.type(), it, source)
            }
        }
        save()

        return true
    }

    /**
     * Handles each entry in turn and keeps going after failures. The result is false if any entry
     * failed, for example {"a": "x", "b": 2L} sets "a" but returns false because Long is not
     * supported.
     */
    suspend fun setUserAttributesInternal(map: Map<String, Any?>, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Boolean {
        var noError = true
        // Every entry goes through setUserAttributeInternal, so each one checks the gate and
        // configuration and schedules its own save.
        map.forEach { (key, value) ->
            val result = when (value) {
                is String -> setUserAttributeInternal(key, PLYUserAttributeValue.StringValue(value), processingLegalBasis)
                is Int -> setUserAttributeInternal(key, PLYUserAttributeValue.IntValue(value), processingLegalBasis)
                is Float -> setUserAttributeInternal(key, PLYUserAttributeValue.FloatValue(value), processingLegalBasis)
                is Boolean -> setUserAttributeInternal(key, PLYUserAttributeValue.BooleanValue(value), processingLegalBasis)
                is Date -> setUserAttributeInternal(key, PLYUserAttributeValue.DateValue(DateUtils.toISO8601(value)), processingLegalBasis)
                is Array<*> -> {
                    // Picks the type from the array's declared element class, not its contents:
                    // arrayOf("a") has component String, but an Array<Any> holding strings falls
                    // to the else branch.
                    when (value.javaClass.componentType) {
                        // Primitive arrays such as IntArray are not Array<*>, so they reach the
                        // outer else branch and fail.
                        String::class.java -> {
                            value.castArrayValues<String>()?.let {
                                setUserAttributeInternal(key, PLYUserAttributeValue.StringArrayValue(it), processingLegalBasis)
                            } ?: false
                        }

                        // Array<Int> has boxed java.lang.Integer elements, which is why the boxed
                        // class is matched here.
                        java.lang.Integer::class.java -> {
                            value.castArrayValues<Int>()?.let {
                                setUserAttributeInternal(key, PLYUserAttributeValue.IntArrayValue(it), processingLegalBasis)
                            } ?: false
                        }

                        java.lang.Float::class.java -> {
                            value.castArrayValues<Float>()?.let {
                                setUserAttributeInternal(key, PLYUserAttributeValue.FloatArrayValue(it), processingLegalBasis)
                            } ?: false
                        }

                        java.lang.Boolean::class.java -> {
                            value.castArrayValues<Boolean>()?.let {
                                setUserAttributeInternal(key, PLYUserAttributeValue.BooleanArrayValue(it), processingLegalBasis)
                            } ?: false
                        }

                        else -> {
                            // Sets noError directly as well as yielding false; the check at the
                            // end would set it false in any case.
                            noError = false
                            false
                        }
                    }
                }
                else -> {
                    // java.time.Instant exists only from API 26, so older devices reject it with
                    // the unsupported-type warning, as they do a null value.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        @Suppress("NewApi") // Guarded by the SDK_INT check above
                        when (value) {
                            is Instant -> setUserAttributeInternal(key, PLYUserAttributeValue.InstantValue(value.toString()), processingLegalBasis)
                            else -> {
                                PortHolder.loggerPort.log(message = "Only the following object types are supported: String, Int, Float, Boolean, Date, Instant, and Array", throwable = null, logLevel = LogLevel.WARN)
                                false
                            }
                        }
                    } else {
                        PortHolder.loggerPort.log(message = "Only the following object types are supported: String, Int, Float, Boolean, Date, Instant, and Array", throwable = null, logLevel = LogLevel.WARN)
                        false
                    }
                }
            }

            // Only ever lowers the flag, so one failure makes the overall result false even if
            // later entries succeed.
            if (!result) { noError = result }
        }

        return noError
    }

    suspend fun decrementUserAttributeInternal(key: String, value: Int = 1, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Boolean {
        return adjustUserAttributeInternal(key, -value, processingLegalBasis)
    }

    suspend fun incrementUserAttributeInternal(key: String, value: Int = 1, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Boolean {
        return adjustUserAttributeInternal(key, value, processingLegalBasis)
    }

    /**
     * Both increment and decrement go through here; a negative value passed to decrement increases
     * the attribute.
     */
    private suspend fun adjustUserAttributeInternal(key: String, delta: Int, processingLegalBasis: PLYDataProcessingLegalBasis): Boolean {
        // Unlike setUserAttributeInternal, a refusal here returns false without writing to the
        // log.
        if (processingLegalBasis == PLYDataProcessingLegalBasis.OPTIONAL && PortHolder.storageDependencies.privacyGates.disallowUserAttributes()) {
            return false
        }
        if (!ensureConfigured()) return false

        val valueToSet = synchronized(userData) {
            val currentUserAttr = userData.userAttributes.find { it.key == key }

            // A missing attribute, or one with a null value, counts as 0: incrementing an absent
            // key by 1 stores 1.
            val currentInt = when (val currentValue = currentUserAttr?.value?.value()) {
                is Int -> currentValue
                null -> 0
                else -> {
                    PortHolder.loggerPort.e("The user attribute $key is not an integer")
                    // Leaves the function from inside the synchronized block, so nothing is
                    // stored, saved or reported for a non-integer attribute.
                    return false
                }
            }

            // Plain Int addition wraps on overflow: Int.MAX_VALUE plus 1 gives Int.MIN_VALUE. For
            // a normal case, 5 decremented by 2 gives 3.
            val newValue = currentInt + delta
            val valueToSet = PLYUserAttribute(key, PLYUserAttributeValue.IntValue(newValue), processingLegalBasis)
            // Removes every entry with this key, not just the first, before adding the new value.
            userData.userAttributes.removeAll { it.key == key }
            userData.userAttributes.add(valueToSet)
            valueToSet
        }

        // The listener is called after the lock is released, always with source CLIENT.
        valueToSet.value.value()?.let {
            onUserAttributeSet(key, valueToSet.value.type(), it, PLYUserAttributeSource.CLIENT)
        }
        save()
        return true
    }

    /**
     * Returns the elements as a list of [T], or null if any element is not a [T]
     */
    private inline fun <reified T> Array<*>.castArrayValues(): List<T>? {
        // Elements that are not T, including null elements, are left out of results.
        val results = mutableListOf<T>()
        forEach {
            if (it is T) {
                results.add(it)
            }
        }
        // A length mismatch means at least one element was dropped: ["a", null] keeps 1 of 2 and
        // returns null, so that attribute is rejected.
        return if (results.size == this.size) results else null
    }

    // A/B Tests
    fun migrateAbTests() {
        // Moves A/B tests that are stored inside placements into the top-level abTests map, once.
        val migrated = synchronized(userData) {
            val previousABTests = userData.placements.values.flatMap { it.abTests }

            // Runs only when the top-level map is empty, so once any test is stored there it never
            // runs again.
            if (userData.abTests.isEmpty() && previousABTests.isNotEmpty()) {
                // migrate AB Tests
                val placements = userData.placements.values.map { placement ->
                    placement.copy(
                        abTests = emptyList()
                    )
                }.associateBy { it.internalId }

                // Keyed by each test's internalId; if several placements hold tests with the same
                // id, the last one wins.
                val abTests = previousABTests.associateBy { it.internalId }

                // Assigns a new object to userData, so this lock and later ones monitor different
                // objects; the placements map is rebuilt keyed by each placement's internalId.
                userData = userData.copy(
                    abTests = abTests.toMutableMap(),
                    placements = placements.toMutableMap()
                )
                true
            } else {
                false
            }
        }

        // Saves only when something moved, so normal startups do not rewrite the file.
        if (migrated) save()
    }
}
