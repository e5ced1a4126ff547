package io.fenteno.ext.presentation

import io.fenteno.common.PlanTagHelper
import io.fenteno.common.fentenoScope
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYLogger
import io.fenteno.internal.util.DateUtils
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import org.json.JSONObject

/**
 * Read-only view over a JSON object of presentation metadata. Every accessor except getJsonObject
 * calls jsonPrimitive, which throws IllegalArgumentException when the value is a nested object or
 * array.
 */
@Serializable
class PLYPresentationMetadata internal constructor(private val content: JsonObject) {

    /**
     * Suspends because string values go through getString, which resolves plan tags. The branch
     * order matches get() and type().
     */
    internal suspend fun log() {
        PLYLogger.log("Metadata", null, LogLevel.DEBUG)
        content.keys.forEach { key ->
            // Strings are logged with their tags resolved
            val value = (content[key] as? JsonPrimitive)?.let {
                when {
                    // Boolean is tested first, on the text alone, so a quoted "true" is logged as
                    // a Boolean. Only an exact "true" or "false" matches.
                    it.jsonPrimitive.content.toBooleanStrictOrNull() != null -> {
                        getBoolean(key)
                    }

                    it.jsonPrimitive.isString -> {
                        getString(key)
                    }

                    // Int is tried before Long, so 42 logs as an Int and 3000000000 (above
                    // Int.MAX_VALUE) logs as a Long.
                    it.jsonPrimitive.intOrNull != null -> {
                        getInt(key)
                    }

                    it.jsonPrimitive.longOrNull != null -> {
                        getLong(key)
                    }

                    it.jsonPrimitive.content.toDoubleOrNull() != null -> {
                        getDouble(key)
                    }

                    it.jsonPrimitive.content.toFloatOrNull() != null -> {
                        getFloat(key)
                    }

                    else -> null
                }
            }
            PLYLogger.log("$key: $value", null, LogLevel.DEBUG)
        }
    }

    /**
     * Includes keys whose values are JSON null or are not primitives.
     */
    fun keys(): Set<String> {
        return content.keys
    }

    /**
     * Get the value associated to the given key in this metadata.
     *
     * @param key The key to search
     * @return The value associated to the key, null if the key is not found
     */
    fun get(key: String): Any? {
        return content[key]?.let {
            // Same order as log(): the Boolean text check wins over isString, so a quoted "false"
            // returns false. A JSON null falls through every branch and returns null, the same as
            // a missing key.
            it.jsonPrimitive.content.toBooleanStrictOrNull()
                ?: when {
                    it.jsonPrimitive.isString -> {
                        it.jsonPrimitive.contentOrNull
                    }

                    it.jsonPrimitive.intOrNull != null -> {
                        it.jsonPrimitive.intOrNull
                    }

                    it.jsonPrimitive.longOrNull != null -> {
                        it.jsonPrimitive.longOrNull
                    }

                    it.jsonPrimitive.content.toDoubleOrNull() != null -> {
                        it.jsonPrimitive.content.toDoubleOrNull()
                    }

                    it.jsonPrimitive.content.toFloatOrNull() != null -> {
                        it.jsonPrimitive.content.toFloatOrNull()
                    }

                    else -> null
                }
        }

    }

    /**
     * Get the type of the value associated to the given key in this metadata.
     * @param key The key to search
     * @return The type of the value associated to the key, null if the key is not found
     */
    fun type(key: String): String? {
        return content[key]?.let {
            when {
                it.jsonPrimitive.content.toBooleanStrictOrNull() != null -> {
                    // Names come from the Java primitive classes, so results are lowercase
                    // ("boolean", "int", "long", "double", "float"), except "String".
                    Boolean::class.javaPrimitiveType?.simpleName
                }

                it.jsonPrimitive.isString -> {
                    "String"
                }

                it.jsonPrimitive.intOrNull != null -> {
                    Int::class.javaPrimitiveType?.simpleName
                }

                it.jsonPrimitive.longOrNull != null -> {
                    Long::class.javaPrimitiveType?.simpleName
                }

                it.jsonPrimitive.content.toDoubleOrNull() != null -> {
                    Double::class.javaPrimitiveType?.simpleName
                }

                it.jsonPrimitive.content.toFloatOrNull() != null -> {
                    Float::class.javaPrimitiveType?.simpleName
                }

                else -> null
            }
        }
    }

    /**
     * Get the value associated to the given key in this metadata.
     * @param key The key to search
     * @return The string associated to the key, null if the key is not found
     */
    suspend fun getString(key: String): String? =
        content[key]?.jsonPrimitive?.contentOrNull?.let { PlanTagHelper.parse(it) }

    /**
     * Callback form for callers outside coroutines, run in fentenoScope. Cancelling the
     * returned Job may stop the callback from being called.
     */
    fun getString(key: String, callback: (String?) -> Unit): Job {
        return fentenoScope.launch { callback(getString(key)) }
    }

    /**
     * Get the value associated to the given key in this metadata.
     * @param key The key to search
     * @return The string associated to the key, null if the key is not found
     */
    fun getStringWithoutTags(key: String): String? =
        content[key]?.jsonPrimitive?.contentOrNull

    /**
     * Get the value associated to the given key in this metadata.
     * @param key The key to search
     * @return The boolean value associated to the key, null if the key is not found or is not a boolean
     */
    fun getBoolean(key: String): Boolean? = content[key]?.jsonPrimitive?.content?.toBooleanStrictOrNull()

    /**
     * Get the value associated to the given key in this metadata.
     * @param key The key to search
     * @return The int value associated to the key, null if the key is not found or is not an int
     */
    fun getInt(key: String): Int? = content[key]?.jsonPrimitive?.intOrNull

    /**
     * Get the value associated to the given key in this metadata.
     * @param key The key to search
     * @return The long value associated to the key, null if the key is not found or is not a long
     */
    fun getLong(key: String): Long? = content[key]?.jsonPrimitive?.longOrNull

    /**
     * Get the value associated to the given key in this metadata.
     * @param key The key to search
     * @return The double value associated to the key, null if the key is not found or is not a double
     */
    fun getDouble(key: String): Double? = content[key]?.jsonPrimitive?.content?.toDoubleOrNull()

    /**
     * Get the value associated to the given key in this metadata.
     * @param key The key to search
     * @return The float value associated to the key, null if the key is not found or is not a float
     */
    fun getFloat(key: String): Float? = content[key]?.jsonPrimitive?.content?.toFloatOrNull()

    /**
     * Get the value associated to the given key in this metadata.
     * @param key The key to search
     * @return The date associated to the key, null if the key is not found
     */
    fun getDate(key: String): Date? {
        // Uses the raw text, so plan tags are not resolved before date parsing.
        return getStringWithoutTags(key)?.let { dateString ->
            DateUtils.toDate(dateString)
        }
    }

    /**
     * Get the value contained in the metadata for the given key or null if the key does not exist
     * @param key The key to search
     * @return The value contained in the metadata for the given key or null if the key does not
     * exist
     */
    fun getInstant(key: String): Instant? {
        return getStringWithoutTags(key)?.let { dateString ->
            try {
                // Accepts only ISO-8601 instant text. Any other text is logged and returns null
                // instead of throwing.
                Instant.parse(dateString)
            } catch (e: Throwable) {
                PLYLogger.log("Error parsing $key: $dateString", e)
                null
            }
        }
    }

    /**
     * Get the JSONObject associated to the given key in this metadata or null if the the key does not
     * exist or the value does not contain a JsonObject
     */
    fun getJsonObject(key: String): JSONObject? {
        // toString gives JSON text, so a string or number primitive fails to parse as an object
        // and yields null. Each call builds a new JSONObject, so edits to it do not change this
        // metadata.
        return content[key]?.toString()?.let { jsonString ->
            try {
                JSONObject(jsonString)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
