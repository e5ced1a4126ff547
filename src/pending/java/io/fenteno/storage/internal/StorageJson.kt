package io.fenteno.storage.internal

import unnamed.JsonFormat
import unnamed.buildJson

/**
 * The storage subsystem's JSON configuration.
 */
internal object StorageJson {

    /**
     * Tolerant reads ignore unknown keys and coerce invalid values. Writes omit nulls.
     */
    val json: JsonFormat = buildJson(JsonFormat.Default) {
        ignoreUnknownKeys = true
        coerceInputValues = true
        encodeDefaults = true
        prettyPrint = false
        isLenient = true
        explicitNulls = false
    }
}
