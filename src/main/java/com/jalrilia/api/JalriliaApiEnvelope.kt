/*
 * Wraps an API response carrying only an optional message.
 */
package com.jalrilia.api

import androidx.annotation.Keep

@Keep
data class JalriliaApiEnvelope(
        val message: String?
)
