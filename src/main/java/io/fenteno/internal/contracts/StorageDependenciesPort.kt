/*
 * Declares the values storage needs from components it does not own, plus a nested NoOp that
 * PortHolder holds before wiring. Each NoOp member first calls warnPortAccessedBeforeWiring, whose
 * body is empty, with its own name. It then reports absence: a null context, false flags, zero
 * counts, an empty plan list, a false configure result and the deny-all privacy gates.
 */
package io.fenteno.internal.contracts

import android.content.Context

/**
 * Storage's view of dependencies owned by other components.
 */
interface StorageDependenciesPort {
    object NoOp : StorageDependenciesPort {
        override val safeContext: Context? get() {
            warnPortAccessedBeforeWiring("storageDependencies.getSafeContext"); return null
        }
        override val isInitialized: Boolean get() {
            warnPortAccessedBeforeWiring("storageDependencies.isInitialized"); return false
        }
        override val numberOfAppSessions: Int get() {
            warnPortAccessedBeforeWiring("storageDependencies.numberOfAppSessions"); return 0
        }
        override val offeringMaxNumber: Int get() {
            warnPortAccessedBeforeWiring("storageDependencies.offeringMaxNumber"); return 0
        }
        override val isConfigured: Boolean get() {
            warnPortAccessedBeforeWiring("storageDependencies.isConfigured"); return false
        }
        /**
         * Returns an empty list rather than null, although the interface's return type allows
         * null.
         */
        override suspend fun planIdentifiers(fetch: Boolean): List<PlanIdentifiers> {
            warnPortAccessedBeforeWiring("storageDependencies.planIdentifiers"); return emptyList()
        }
        /** Fail-closed until wired. */
        override val privacyGates: PrivacyGates = FailClosedPrivacyGates
        override suspend fun configure(): Boolean {
            warnPortAccessedBeforeWiring("storageDependencies.configure"); return false
        }
    }

    val safeContext: Context?

    val isInitialized: Boolean

    val numberOfAppSessions: Int

    val offeringMaxNumber: Int

    val isConfigured: Boolean

    suspend fun planIdentifiers(fetch: Boolean): List<PlanIdentifiers>?

    /**
     * Privacy query set; fail-closed in [NoOp].
     */
    val privacyGates: PrivacyGates

    /**
     * Suspends; in NoOp it answers false without configuring anything, and isConfigured there
     * stays false afterwards.
     */
    suspend fun configure(): Boolean
}
