/*
 * Lists the select kinds, which SerialName reads and writes in JSON as lowercase strings.
 */
package io.fenteno.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SelectType {
    @SerialName("radio")  RADIO,
    @SerialName("unique")  UNIQUE,
    @SerialName("multiple")  MULTIPLE;
}
