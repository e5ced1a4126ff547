/*
 * Converts Kotlin values, maps and lists into kotlinx.serialization JSON elements, recursing
 * through nested maps and lists. Dates become ISO 8601 strings through DateUtils, and an Instant
 * becomes its string form only on API 26 (O) or later. Unsupported values give null for a single
 * entry, while maps and lists silently drop them.
 */
package io.fenteno.common

import android.os.Build
import io.fenteno.internal.util.DateUtils
import java.time.Instant
import java.util.Date
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Converts one entry's value and ignores the key; `value` is cast explicitly in each branch after
 * its type check.
 */
fun Map.Entry<String, Any?>.mapJsonValue(): JsonElement? {
    return when (value) {
        is Date -> JsonPrimitive(DateUtils.toISO8601(value as Date))
        is String -> JsonPrimitive(value as String)
        is Boolean -> JsonPrimitive(value as Boolean)
        is Int -> JsonPrimitive(value as Int)
        is Float -> JsonPrimitive(value as Float)
        is Array<*> -> {
            // An array converts only if every element has the same supported type, so mixed arrays
            // give null. An empty array passes the first check and becomes an empty JsonArray.
            when {
                (value as Array<*>).all { it is String } -> JsonArray((value as Array<*>).map { JsonPrimitive(it as String) })
                (value as Array<*>).all { it is Int } -> JsonArray((value as Array<*>).map { JsonPrimitive(it as Int) })
                (value as Array<*>).all { it is Float } -> JsonArray((value as Array<*>).map { JsonPrimitive(it as Float) })
                (value as Array<*>).all { it is Boolean } -> JsonArray((value as Array<*>).map { JsonPrimitive(it as Boolean) })
                else -> null
            }
        }
        is List<*> -> (value as List<*>).toJsonElement()
        is Map<*, *> -> (value as Map<*, *>).toJsonElement()
        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && value is Instant) {
            JsonPrimitive((value as Instant).toString())
        } else {
            // Any other type, including Long, Double and null, maps to null.
            null
        }
    }
}

/**
 * Keeps only entries with a String key and a supported, non-null value, so dropped entries are
 * omitted rather than written as JSON null. Example: mapOf("a" to 1, 2 to "x", "b" to null)
 * becomes {"a":1}.
 */
fun Map<*, *>.toJsonElement(): JsonElement {
    return JsonObject(this.mapNotNull { entry ->
        (entry.key as? String)?.let { key ->
            when (val value = entry.value) {
                // Returning null here removes the entry through mapNotNull.
                null -> null
                is Map<*, *> -> key to value.toJsonElement()
                is List<*> -> key to value.toJsonElement()
                is Date -> key to JsonPrimitive(DateUtils.toISO8601(value))
                is String -> key to JsonPrimitive(value)
                is Boolean -> key to JsonPrimitive(value)
                is Int -> key to JsonPrimitive(value)
                is Float -> key to JsonPrimitive(value)
                else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && value is Instant) {
                    key to JsonPrimitive(value.toString())
                } else {
                    null
                }
            }
        }
    }.toMap())
}

/**
 * Null and unsupported elements are skipped rather than kept as JSON null, so the array can come
 * out shorter and later indices shift.
 */
fun List<*>.toJsonElement(): JsonElement {
    return JsonArray(this.mapNotNull { value ->
        when (value) {
            null -> null
            is Map<*, *> -> value.toJsonElement()
            is List<*> -> value.toJsonElement()
            is Date -> JsonPrimitive(DateUtils.toISO8601(value))
            is String -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Int -> JsonPrimitive(value)
            is Float -> JsonPrimitive(value)
            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && value is Instant) {
                JsonPrimitive(value.toString())
            } else {
                null
            }
        }
    })
}
