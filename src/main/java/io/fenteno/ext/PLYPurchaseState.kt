/*
 * Lists the states a store purchase can be in.
 */
package io.fenteno.ext

enum class PLYPurchaseState { PURCHASED, PENDING, UNKNOWN }
