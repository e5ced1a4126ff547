/*
 * Exposure duration as a unit plus a length; the defaults give zero seconds.
 */
package io.fenteno.models

import kotlinx.serialization.Serializable

@Serializable
data class ExposureWindow(val unit: ExposureUnit = ExposureUnit.SECONDS,
                          val value: Long = 0L)
