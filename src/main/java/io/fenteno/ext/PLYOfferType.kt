/*
 * Lists the kinds of offer a plan can carry, or NONE.
 */
package io.fenteno.ext

enum class PLYOfferType { NONE, FREE_TRIAL, INTRO_OFFER, PROMO_CODE, PROMOTIONAL_OFFER }
