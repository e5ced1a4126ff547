/*
 * Exposes the manager singletons' live state to the storage layer through StorageDependenciesPort.
 * Each property getter reads its value again on every access, so callers always see the current
 * session count, configuration and context rather than a copy taken at creation. planIdentifiers
 * turns full product models into the public and vendor identifiers that storage needs.
 */
package io.fenteno.managers

import android.content.Context
import io.fenteno.internal.contracts.OfferIdentifiers
import io.fenteno.internal.contracts.PlanIdentifiers
import io.fenteno.internal.contracts.PrivacyGates
import io.fenteno.internal.contracts.StorageDependenciesPort

internal object PLYManagerStorageDependenciesAdapter : StorageDependenciesPort {

    override val numberOfAppSessions: Int
        get() = PLYSessionManager.numberOfAppSessions

    override val offeringMaxNumber: Int
        get() = PLYManager.configuration.offeringMaxNumber

    override val safeContext: Context?
        get() = PLYManager.getSafeContext()

    override val isConfigured: Boolean
        get() = PLYManager.isConfigured

    override val isInitialized: Boolean
        get() = PLYManager.isInitialized

    override suspend fun configure(): Boolean = PLYManager.configure()

    /**
     * Flattens the plans of all products into one list in product order, one entry per plan, and
     * reduces each promo offer to its two ids; fetch is passed through unchanged.
     */
    override suspend fun planIdentifiers(fetch: Boolean): List<PlanIdentifiers> =
        PLYProductsManager.allProducts(fetch)
            .flatMap { it.plans }
            .map { plan ->
                PlanIdentifiers(
                    plan.publicId,
                    plan.vendorId,
                    plan.promoOffers.map { offer ->
                        OfferIdentifiers(offer.publicId, offer.vendorId)
                    }
                )
            }

    /**
     * Assigned once at object creation, unlike the getters above.
     */
    override val privacyGates: PrivacyGates = PLYManagerPrivacyGatesAdapter
}
