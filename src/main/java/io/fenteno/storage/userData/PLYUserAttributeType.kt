/*
 * Serializable enum of user attribute value types; each constant is encoded under its SerialName
 * string rather than its Kotlin name.
 */
package io.fenteno.storage.userData

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PLYUserAttributeType {
    @SerialName("string")
    STRING,
    @SerialName("bool")
    BOOLEAN,
    @SerialName("int")
    INT,
    @SerialName("float")
    FLOAT,
    @SerialName("date")
    DATE,
    @SerialName("instant")
    INSTANT,
    /**
     * Array names put "array_" before the element type, the reverse of the constant's order.
     */
    @SerialName("array_string")
    STRING_ARRAY,
    @SerialName("array_int")
    INT_ARRAY,
    @SerialName("array_float")
    FLOAT_ARRAY,
    @SerialName("array_bool")
    BOOLEAN_ARRAY
}
