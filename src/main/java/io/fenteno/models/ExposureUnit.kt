/*
 * Time unit for exposure windows; SECONDS is the only constant, serialized as "seconds".
 */
package io.fenteno.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ExposureUnit(val value: String) {
    @SerialName("seconds")
    SECONDS("seconds")
}
