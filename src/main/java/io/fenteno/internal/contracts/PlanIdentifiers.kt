/*
 * A plan's public and vendor ids, both nullable, with its offers.
 */
package io.fenteno.internal.contracts

data class PlanIdentifiers(val publicId: String?, val vendorId: String?, val offers: List<OfferIdentifiers>)
