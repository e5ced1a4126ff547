/*
 * A serializable enum of the two data processing legal bases, optional or essential.
 */
package io.fenteno.ext

import kotlinx.serialization.Serializable

@Serializable
enum class PLYDataProcessingLegalBasis {
    OPTIONAL,

    ESSENTIAL
}
