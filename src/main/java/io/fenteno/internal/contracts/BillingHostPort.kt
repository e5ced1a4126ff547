/*
 * Declares what billing code reads from its host: contexts, initialization state, user id,
 * products, three plan-update policies, stored pending tokens and a suspending subscription fetch.
 */
package io.fenteno.internal.contracts

import io.fenteno.models.PLYError
import io.fenteno.models.PLYPlanUpdatePolicy
import io.fenteno.models.PLYProduct
import io.fenteno.models.PLYSubscriptionData
import java.io.IOException

/**
 * Billing facade provided by the host.
 */
interface BillingHostPort {

    fun requireContext(): android.content.Context?
    fun isInitialized(): Boolean
    val safeContext: android.content.Context?
    val vendorUserId: String?
    val products: List<PLYProduct>?
    val policyUpgrade: PLYPlanUpdatePolicy?
    val policyEqgrade: PLYPlanUpdatePolicy?
    val policyDowngrade: PLYPlanUpdatePolicy?
    fun getPendingTokens(): List<String>
    fun savePendingToken(token: String?)

    /**
     * The annotation declares both exceptions for Java callers; Kotlin callers must catch them
     * around this suspending call themselves.
     */
    @Throws(PLYError.Network::class, IOException::class)
    suspend fun getInternalUserSubscriptions(): List<PLYSubscriptionData>
}
