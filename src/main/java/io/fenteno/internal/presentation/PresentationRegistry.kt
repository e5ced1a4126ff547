package io.fenteno.internal.presentation

import io.fenteno.internal.contracts.PortHolder
import io.fenteno.models.Presentation
import io.fenteno.views.flows.StepActionKey

/**
 * In-memory registry mapping request ids and step action keys to the
 * [Presentation] they belong to.
 *
 * The registry is bounded: when it exceeds [MAX_ENTRIES], the least recently
 * registered entries are evicted.
 */
object PresentationRegistry {

    /** Hard cap on registered presentations. */
    private const val MAX_ENTRIES = 30

    /**
     * Insertion order is recency order, and the head is the next to be evicted.
     */
    private val byRequestId = LinkedHashMap<String, Presentation>()

    /** Maps step action keys to request ids. */
    private val byStepKey = LinkedHashMap<StepActionKey, String>()

    /**
     * All public methods lock on this object; registerStep re-enters register under the same lock.
     */
    @Synchronized
    fun register(presentation: Presentation) {
        // Removing first moves an existing id to the tail. A plain put keeps the old position and
        // would leave it first in line for eviction.
        byRequestId.remove(presentation.requestId)
        byRequestId[presentation.requestId] = presentation
        evictIfNeeded()
    }

    /**
     * Register a [StepActionKey] alias for the presentation.
     */
    @Synchronized
    fun registerStep(key: StepActionKey, presentation: Presentation) {
        // Eviction only drops head entries, so the id just registered is at the tail and stays for
        // the alias below.
        register(presentation) // ensures byRequestId bookkeeping
        byStepKey[key] = presentation.requestId
    }

    /**
     * LRU eviction. LinkedHashMap preserves insertion order and [register]
     * re-inserts on re-register, so the head is always the least-recently
     * registered. Runs after every insertion so the cap holds steadily.
     */
    private fun evictIfNeeded() {
        val iter = byRequestId.iterator()
        // Evicts from the head until the size is back to 30; for example, 31 entries evict exactly
        // one.
        while (byRequestId.size > MAX_ENTRIES && iter.hasNext()) {
            val evicted = iter.next()
            iter.remove()
            // Drops aliases to the evicted id so step keys don't pile up for ids that no longer
            // exist.
            byStepKey.values.removeAll { it == evicted.key }
            PortHolder.loggerPort.internalLog(
                "PresentationRegistry: evicted ${evicted.key} " +
                    "(size=${byRequestId.size})"
            )
        }
    }

    /**
     * Resolves a Presentation in tiered fallback order (first hit wins):
     * 1. Exact requestId match
     * 2. (presentationId, placementId) pair, only when both are non-null
     * 3. presentationId
     * Among several matches of a tier, the most recently registered wins.
     */
    @Synchronized
    fun resolve(
        requestId: String?,
        presentationId: String?,
        placementId: String?,
    ): Presentation? {
        if (requestId != null) {
            byRequestId[requestId]?.let { return it }
        }

        // Values iterate in registration order, so lastOrNull picks the most recent match.
        val all = byRequestId.values
        if (presentationId != null && placementId != null) {
            all.lastOrNull {
                it.vendorId == presentationId && it.placementVendorId == placementId
            }?.let { return it }
        }
        if (presentationId != null) {
            all.lastOrNull { it.vendorId == presentationId }?.let { return it }
        }

        return null
    }

    /**
     * Resolves a previously registered Presentation by its StepActionKey.
     * Returns null if no match is found.
     */
    @Synchronized
    fun resolveByStep(key: StepActionKey): Presentation? {
        // An alias whose id is no longer registered yields null from the second lookup.
        val reqId = byStepKey[key] ?: return null
        return byRequestId[reqId]
    }

    /**
     * Removes a Presentation from the registry and cleans up any step-key
     * aliases pointing to it.
     *
     * Matches by requestId first. When requestId is absent or matches
     * nothing, falls back to vendorId (plus placementVendorId when given).
     * If neither lookup finds a match the method is a no-op.
     */
    @Synchronized
    fun remove(requestId: String?, vendorId: String?, placementVendorId: String?) {
        // A requestId hit removes only that one entry, and the vendorId fallback is skipped.
        val removedSuccessfully = if (requestId != null) {
            val removed = byRequestId.remove(requestId)
            if (removed != null) {
                byStepKey.values.removeAll { it == requestId }
            }
            removed != null
        } else {
            false
        }
        // The fallback may remove several entries: every presentation with this vendorId, and with
        // this placement if one is given.
        if (!removedSuccessfully && vendorId != null) {
            val matches = byRequestId.entries
                .filter { (_, presentation) ->
                    if (placementVendorId != null) {
                        presentation.vendorId == vendorId &&
                            presentation.placementVendorId == placementVendorId
                    } else {
                        presentation.vendorId == vendorId
                    }
                }
                .map { it.key }
                .toSet()
            // Keys are collected into a set first; removing inside the filter over entries would
            // break iteration.
            for (key in matches) {
                byRequestId.remove(key)
            }
            if (matches.isNotEmpty()) {
                byStepKey.values.removeAll { it in matches }
            }
        }
    }

    @Synchronized
    fun clear() {
        byRequestId.clear()
        byStepKey.clear()
    }

    /** Clears only the step-to-requestId index. */
    @Synchronized
    fun clearStepIndex() {
        // Presentations stay registered; resolveByStep returns null for every key until aliases
        // are added again.
        byStepKey.clear()
    }

    /**
     * The most recently registered presentation, else null.
     */
    @Synchronized
    fun lastOrNull(): Presentation? = byRequestId.values.lastOrNull()
}
