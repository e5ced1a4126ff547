/*
 * Holds one user attribute value as one of ten serializable subtypes, each storing a string,
 * number, boolean or list. Callers read the stored form back through value(), which turns date
 * strings and lists into richer types. type() maps each subtype to its PLYUserAttributeType tag.
 * Dates and instants stay as strings and are parsed only when value() is called.
 */
package io.fenteno.storage.userData

import android.os.Build
import io.fenteno.internal.util.DateUtils
import java.time.Instant
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
sealed class PLYUserAttributeValue {

    /**
     * Returns Any so each subtype can narrow the return type; callers holding the base type must
     * cast.
     */
    abstract fun value(): Any
    fun type(): PLYUserAttributeType {
        // The when lists every sealed subclass with no else, so a new subclass will not compile
        // until it gets a tag here.
        return when (this) {
            is StringValue -> PLYUserAttributeType.STRING
            is BooleanValue -> PLYUserAttributeType.BOOLEAN
            is IntValue -> PLYUserAttributeType.INT
            is FloatValue -> PLYUserAttributeType.FLOAT
            is DateValue -> PLYUserAttributeType.DATE
            is InstantValue -> PLYUserAttributeType.INSTANT
            is StringArrayValue -> PLYUserAttributeType.STRING_ARRAY
            is IntArrayValue -> PLYUserAttributeType.INT_ARRAY
            is FloatArrayValue -> PLYUserAttributeType.FLOAT_ARRAY
            is BooleanArrayValue -> PLYUserAttributeType.BOOLEAN_ARRAY
        }
    }

    @Serializable
    data class StringValue(val value: String) : PLYUserAttributeValue() {
        override fun value(): String = value
    }

    @Serializable
    data class BooleanValue(val value: Boolean) : PLYUserAttributeValue() {
        override fun value(): Boolean = value
    }

    @Serializable
    data class IntValue(val value: Int) : PLYUserAttributeValue() {
        override fun value(): Int = value
    }

    @Serializable
    data class FloatValue(val value: Float) : PLYUserAttributeValue() {
        override fun value(): Float = value
    }

    @Serializable
    data class DateValue(val value: String) : PLYUserAttributeValue() {
        override fun value(): Date {
            // DateUtils.toDate parses the string on every call; the result is not cached.
            return DateUtils.toDate(value)
        }
    }

    @Serializable
    data class InstantValue(val value: String) : PLYUserAttributeValue() {
        // Falls back to the raw string when parsing fails or java.time is unavailable
        override fun value(): Any {
            // java.time.Instant exists only from API 26 (O).
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // Instant.parse takes an ISO-8601 instant ending in a zone marker such as Z.
                    Instant.parse(value)
                } catch (e: Exception) {
                    value
                }
            } else {
                value
            }
        }
    }

    @Serializable
    data class StringArrayValue(val value: List<String>) : PLYUserAttributeValue() {
        /**
         * toTypedArray copies the list on each call, so changing the returned array leaves the
         * stored list untouched.
         */
        override fun value(): Array<String> = value.toTypedArray()
    }

    @Serializable
    data class IntArrayValue(val value: List<Int>) : PLYUserAttributeValue() {
        /**
         * Array<Int> holds boxed integers, not a primitive IntArray.
         */
        override fun value(): Array<Int> = value.toTypedArray()
    }

    @Serializable
    data class FloatArrayValue(val value: List<Float>) : PLYUserAttributeValue() {
        override fun value(): Array<Float> = value.toTypedArray()
    }

    @Serializable
    data class BooleanArrayValue(val value: List<Boolean>) : PLYUserAttributeValue() {
        override fun value(): Array<Boolean> = value.toTypedArray()
    }
}
