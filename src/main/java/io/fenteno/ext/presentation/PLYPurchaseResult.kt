/*
 * Outcomes a purchase flow can report: purchased, cancelled or restored.
 */
package io.fenteno.ext.presentation

enum class PLYPurchaseResult{
    PURCHASED,
    CANCELLED,
    RESTORED,
}
