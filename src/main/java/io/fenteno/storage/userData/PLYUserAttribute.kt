/*
 * Serializable record pairing a key with a typed value; its processing legal basis defaults to
 * OPTIONAL when omitted.
 */
package io.fenteno.storage.userData

import io.fenteno.ext.PLYDataProcessingLegalBasis
import kotlinx.serialization.Serializable

@Serializable
data class PLYUserAttribute(
    val key: String,
    val value: PLYUserAttributeValue,
    val processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL
)
